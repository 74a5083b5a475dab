/*
 * Sends the browser's stored cookies to the backend's basket persistence call as a scheduled
 * background job. The companion's build puts the cookies into the job extras and requires a
 * network connection, so the system starts the job only once the device is online. onStartJob
 * reads them back, runs the request on the IO scheduler and reports completion itself; onStopJob
 * drops any request still in flight.
 */
package cz.mitalor.oriflamebrowser.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.util.CrashLogger
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * JobService to send cookies to middle tier when connection is established
 */

class PersistBasketService : JobService() {

    /**
     * Both injected fields are set only by the init block, so the app component must exist before
     * the system creates this service.
     */
    @Inject lateinit var backendLibrary: TallaviaBackendLibrary
    @Inject lateinit var sessionManager: SessionManager

    /**
     * Holds the in-flight request so onStopJob can dispose of it.
     */
    private val calls: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    init {
        TallaviaApp.appComponent?.inject(this)
    }

    /**
     * Clearing disposes the pending request, and returning false asks the scheduler not to
     * reschedule the stopped job.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        calls.clear()
        return false
    }

    /**
     * Returns true so the job stays active until jobFinished is called; doAfterTerminate makes
     * that call after either success or error, with false so nothing is retried.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        // The job is finished asynchronously once the request terminates
        params?.extras?.getString(COOKIES_KEY)?.let { cookies ->
            calls.add(RxJavaBridge.toV2Completable(backendLibrary.persistBasket(sessionManager.marketOrDefault, cookies))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate { jobFinished(params, false) }
                    .subscribe({}, {
                        // Errors only reach the crash log when CrashLogger.isEnabled is true.
                        CrashLogger.logException("PersistBasketService", it)
                    }))
        }

        return true
    }

    companion object {

        /**
         * Scheduling again with the same fixed id replaces a job still pending under that id.
         */
        const val JOB_ID = 1
        const val COOKIES_KEY = "cookies"

        fun build(context: Context, cookieInteractor: CookieInteractor): JobInfo {
            val jobBuilder =
                    JobInfo.Builder(JOB_ID, ComponentName(
                            context,
                            PersistBasketService::class.java))
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .setExtras(getCookiesBundle(cookieInteractor))

            return jobBuilder.build()
        }

        /**
         * When the interactor has no cookies the bundle stays empty, so onStartJob finds no string
         * and starts no request.
         */
        private fun getCookiesBundle(cookieInteractor: CookieInteractor): PersistableBundle {
            val bundle = PersistableBundle()
            cookieInteractor.tallaviaCookies?.let {
                bundle.putString(COOKIES_KEY, it)
            }
            return bundle
        }
    }
}
