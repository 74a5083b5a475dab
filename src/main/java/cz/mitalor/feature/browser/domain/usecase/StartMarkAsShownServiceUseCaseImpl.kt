/*
 * On each invoke, fetches a Context from getContext, looks up the system JobScheduler and
 * schedules the JobInfo that MarkNotificationAsShownByAppJobService.build makes.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.app.job.JobScheduler
import android.content.Context
import cz.mitalor.feature.fcm.service.MarkNotificationAsShownByAppJobService

/**
 * Hands the "mark as shown" work to JobScheduler, which runs it once a network is available.
 */
class StartMarkAsShownServiceUseCaseImpl(
    private val getContext: () -> Context
) : StartMarkAsShownServiceUseCase {

    override fun invoke() {
        val context = getContext()
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // JobScheduler replaces an already scheduled job that has the same id, so repeated invokes
        // do not stack jobs.
        scheduler.schedule(MarkNotificationAsShownByAppJobService.build(context))
    }
}
