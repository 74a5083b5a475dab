/*
 * Runs push-center registration as a scheduled job: build gives the JobInfo a caller schedules,
 * and onStartJob runs the register use case on the io scheduler. When the Completable ends,
 * jobFinished reports back and asks for a retry on error. onStopJob drops the running
 * subscription.
 */
package cz.mitalor.feature.push.domain.data.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.feature.push.domain.usecase.RegisterToPushCentersUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope

class PushRegistrationService : JobService() {

    private val disposableLazy = lazy { CompositeDisposable() }
    /**
     * Looked up from the Koin scope on first use, which happens inside onStartJob.
     */
    private val registerUseCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RegisterToPushCentersUseCase>()
    }

    private val disposables by disposableLazy
    private val registerUseCase by registerUseCaseLazy

    companion object {
        fun build(context: Context): JobInfo = JobInfo
            .Builder(1, ComponentName(context, PushRegistrationService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        registerUseCase.register()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnComplete { jobFinished(params, false) }
            .doOnError { jobFinished(params, true) }
            .subscribeIgnoringError()
            .addTo(disposables)

        // True keeps the job open while the work runs off the main thread, until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        disposables.clear()
        return true
    }
}
