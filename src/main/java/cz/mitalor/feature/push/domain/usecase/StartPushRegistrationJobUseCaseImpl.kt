/*
 * The context is taken from a supplier on every start, and JobScheduler is asked to schedule the
 * job that PushRegistrationService.build describes.
 */
package cz.mitalor.feature.push.domain.usecase

import android.app.job.JobScheduler
import android.content.Context
import cz.mitalor.feature.push.domain.data.service.PushRegistrationService

/**
 * Hands the push registration to JobScheduler, which runs PushRegistrationService once a network
 * is available.
 */
class StartPushRegistrationJobUseCaseImpl(
    private val context: () -> Context
) : StartPushRegistrationJobUseCase {

    override fun start() {
        // The supplier is called each time start runs, so the context is fetched when the job is
        // scheduled, not when the use case is built.
        val context = context()
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(PushRegistrationService.build(context))
    }
}
