/*
 * Runs the basket-persist use case as an Android scheduled job. build describes the job, and
 * onStartJob subscribes to the use case's Completable on the io scheduler, calling jobFinished
 * when it terminates. onStopJob cancels in-flight work by clearing the shared disposable
 * container.
 */
package cz.mitalor.feature.browser.data.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.feature.browser.domain.usecase.PersistBasketUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject

class PersistBasketService : JobService() {

    companion object {

        /**
         * Job id 3 is fixed, so scheduling this again replaces a pending persist job (ids 1 and 2
         * are the push registration's and the mark-as-shown job's). The job waits for any network
         * connection.
         */
        fun build(context: Context): JobInfo =
            JobInfo.Builder(3, ComponentName(context, PersistBasketService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
    }

    private val disposables by lazy { CompositeDisposable() }
    private val persistBasketUseCase: PersistBasketUseCase by inject()

    /**
     * Returns true because the work continues asynchronously. jobFinished is called with
     * reschedule false after either completion or error, so a failed persist is not retried.
     */
    override fun onStartJob(params: JobParameters?): Boolean =
        persistBasketUseCase.persist()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doAfterTerminate { jobFinished(params, false) }
            .subscribeIgnoringError()
            .addTo(disposables)
            .let { true }

    /**
     * Returning false tells the system not to reschedule a job stopped before it finished.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        disposables.clear()
        return false
    }
}
