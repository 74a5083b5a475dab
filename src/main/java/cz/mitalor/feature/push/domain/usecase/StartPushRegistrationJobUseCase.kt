/*
 * Contract for starting the push registration job. start returns nothing.
 */
package cz.mitalor.feature.push.domain.usecase

interface StartPushRegistrationJobUseCase {
    fun start()
}
