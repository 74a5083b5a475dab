package cz.mitalor.feature.personalbeautystore.domain.usecase

import io.reactivex.Observable

/**
 * Gives the sponsor initials as a stream rather than once.
 */
interface GetPbsSponsorInitialsByBrandPartnerUseCase {

    /**
     * @return the sponsor initials from the personal beauty store model
     */
    fun getInitials(): Observable<String>
}
