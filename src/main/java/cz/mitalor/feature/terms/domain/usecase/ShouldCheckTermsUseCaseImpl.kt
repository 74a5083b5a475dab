package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.feature.terms.domain.repository.LastCheckOfTermsRepository

class ShouldCheckTermsUseCaseImpl(
    private val lastCheckOfTermsRepository: LastCheckOfTermsRepository
) : ShouldCheckTermsUseCase {

    /**
     * True when no check is stored, or the last check is over 48 hours old.
     */
    override fun shouldCheckTerms(): Boolean =
        lastCheckOfTermsRepository.lastCheck?.let {
            it.time < System.currentTimeMillis() - ONE_DAY_2X
        } ?: true
}
