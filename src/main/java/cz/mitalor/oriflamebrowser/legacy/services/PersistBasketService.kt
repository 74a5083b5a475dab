/*
 * Runs a background job that sends the stored session cookies to the backend's persist-basket call
 * once any network is available. The job is scheduled with `build`, which copies the current
 * cookies into the job extras. When the job runs, `onStartJob` reads them back, starts the call on
 * the io scheduler and tracks it in `calls`. `onStopJob` clears `calls`, which cancels a call
 * still in flight.
 */
package cz.mitalor.oriflamebrowser.legacy.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PersistBasketService : JobService() {

    companion object {
        const val COOKIES_KEY = "cookies"
        const val JOB_ID = 1

        /**
         * If there are no cookies, the key is left out, and `onStartJob` then starts no call.
         */
        private fun createBundle(interactor: CookieInteractor): PersistableBundle {
            return PersistableBundle().apply {
                interactor.getTallaviaCookies()?.let {
                    putString(COOKIES_KEY, it)
                }
            }
        }

        fun build(context: Context, cookieInteractor: CookieInteractor): JobInfo {
            // A fixed `JOB_ID` means scheduling this again replaces the pending job instead of
            // queuing a second one.
            return JobInfo.Builder(JOB_ID, ComponentName(context, PersistBasketService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(createBundle(cookieInteractor))
                .build()
        }
    }

    @Inject
    lateinit var backendLibrary: TallaviaBackendLibrary

    @Inject
    lateinit var sessionManager: SessionManager

    private val calls by lazy { CompositeDisposable() }

    /**
     * The injected fields are filled at construction, so they are ready before any lifecycle
     * callback.
     */
    init {
        LegacyApp.appComponent.inject(this)
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        calls.clear()
        // Returning false asks the system not to reschedule a stopped job.
        return false
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        params?.extras?.getString(COOKIES_KEY)?.let { cookies ->
            calls.add(backendLibrary.persistBasket(sessionManager.getMarketOrDefault(), cookies)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doAfterTerminate { jobFinished(params, false) }
                .subscribe(NoOpAction, LogErrorConsumer)
            )
        }
        // Returning true tells the system the work goes on asynchronously. `doAfterTerminate`
        // calls `jobFinished` after either success or error.
        return true
    }

    private object NoOpAction : Action {

        override fun run() { }

    }

    private object LogErrorConsumer : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            LegacyApp.logger.logException("PersistBasketService", throwable)
        }

    }
}
