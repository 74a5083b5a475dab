/*
 * Contract for deciding whether a URL should be handed to an external handler.
 */
package cz.mitalor.app.domain.usecase

interface ShouldOpenIntentUseCase {
    fun shouldOpenIntent(url: String): Boolean
}
