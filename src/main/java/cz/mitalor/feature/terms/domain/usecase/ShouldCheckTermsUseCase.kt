/*
 * Contract for a synchronous decision on whether to recheck the terms status.
 */
package cz.mitalor.feature.terms.domain.usecase

interface ShouldCheckTermsUseCase {
    fun shouldCheckTerms(): Boolean
}
