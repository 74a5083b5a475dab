/*
 * Decides whether the user must still accept terms. It skips any lookup when
 * ShouldCheckTermsUseCase returns false. Otherwise it fetches the required terms and stores their
 * id for later reads.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.feature.terms.domain.repository.LastCheckOfTermsRepository
import cz.mitalor.feature.terms.domain.repository.TermsIdRepository
import io.reactivex.rxjava3.core.Single
import java.util.Date

class CheckHasRequiredTermsUseCaseImpl(
    private val shouldCheckTermsUseCase: ShouldCheckTermsUseCase,
    private val hasRequiredTermsUseCase: GetRequiredTermsUseCase,
    private val lastCheckOfTermsRepository: LastCheckOfTermsRepository,
    private val termsIdRepository: TermsIdRepository,
) : CheckHasRequiredTermsUseCase {
    override fun check(): Single<Boolean> =
        if (shouldCheckTermsUseCase.shouldCheckTerms()) {
            hasRequiredTermsUseCase.get().map {
                // The id is stored before the acceptance branch, so it is written in both
                // outcomes.
                termsIdRepository.termsId = it.id
                if (it.isAccepted) {
                    // Accepted terms refresh the last check timestamp and emit false, meaning
                    // nothing is left to accept.
                    lastCheckOfTermsRepository.lastCheck = Date(System.currentTimeMillis())
                    false
                } else {
                    true
                }
            }
        } else {
            // Emits false immediately, with no fetch and no storage writes.
            Single.just(false)
        }
}
