/*
 * Runs the use case that marks a push notification as shown by the app, as a system-scheduled job
 * that needs a network connection. onStartJob subscribes to the use case on IO threads and returns
 * true so the job stays running until the stream ends. When the stream ends it reports completion
 * without rescheduling. onStopJob drops the subscription, and build describes the job for
 * scheduling.
 */
package cz.mitalor.feature.fcm.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import cz.mitalor.app.domain.usecase.MarkPushNotificationAsShownByAppUseCase
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class MarkNotificationAsShownByAppJobService : JobService() {

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val useCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MarkPushNotificationAsShownByAppUseCase>()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // doAfterTerminate runs after either completion or error, so jobFinished is reported in
        // both cases; it does not run when the stop handler disposes the subscription.
        useCase.mark()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doAfterTerminate { jobFinished(params, false) }
            .subscribeIgnoringError()
            .addTo(disposables)

        // True means the work continues asynchronously after this returns.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        disposables.clear()

        // False asks the system not to retry an interrupted job.
        return false
    }

    companion object {

        fun build(context: Context): JobInfo {
            // Scheduling again with id 2 replaces any pending job with that id; id 1 is the push
            // registration job. Any network connection is enough.
            return JobInfo.Builder(2, ComponentName(context, MarkNotificationAsShownByAppJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
        }
    }
}
