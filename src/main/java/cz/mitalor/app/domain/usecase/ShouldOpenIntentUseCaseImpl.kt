/*
 * Decides whether a URL should open externally by checking for intent, mail, phone, Facebook and
 * Instagram markers, and then for the repository's provider schemes.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.repository.PaymentProvidersRepository

class ShouldOpenIntentUseCaseImpl(
    private val paymentProvidersRepository: PaymentProvidersRepository
) : ShouldOpenIntentUseCase {

    override fun shouldOpenIntent(url: String): Boolean {
        return when {
            url.contains("intent://") -> true
            url.contains("mailto:") -> true
            url.contains("tel:") -> true
            url.contains("fb://") -> true
            url.contains("fb://") -> true
            url.contains("instagram.com") -> true
            // An empty providerSchemes list makes any() false, so the URL falls through to false.
            paymentProvidersRepository.providerSchemes.any { url.contains(it) } -> true
            else -> false
        }
    }

    companion object
}
