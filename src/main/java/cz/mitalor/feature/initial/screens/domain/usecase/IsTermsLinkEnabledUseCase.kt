/*
 * Answers a Boolean for a TermsSeenFrom value, whose two cases are CHOOSE_MODE and LOGIN.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Single

interface IsTermsLinkEnabledUseCase {
    fun get(termsSeenFrom: TermsSeenFrom): Single<Boolean>

    enum class TermsSeenFrom {
        CHOOSE_MODE,
        LOGIN
    }
}
