/*
 * Exposes the repository's store-model stream reshaped into one initials string per emitted model,
 * using RxJava 2 types.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.personalbeautystore.domain.model.OAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.repository.OAPersonalBeautyStoreRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class GetPbsSponsorInitialsByBrandPartnerUseCaseImpl(
    private val personalBeautyStoreRepository: OAPersonalBeautyStoreRepository,
) : GetPbsSponsorInitialsByBrandPartnerUseCase {

    override fun getInitials(): Observable<String> {
        // Each model the repository emits yields its sponsorInitials value; errors and completion
        // pass through map untouched.
        return personalBeautyStoreRepository.pbsModel.map(SponsorInitialsMapper)
    }

    private object SponsorInitialsMapper : Function<OAPersonalBeautyStoreModel, String> {
        override fun apply(it: OAPersonalBeautyStoreModel) = it.sponsorInitials
    }
}
