/*
 * Produces the landing model from the current sponsor id, which is read once per get() call. With
 * an id, the store repository's model for that sponsor is mapped; without one, a single fallback
 * value is emitted.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.model.LandingPBSModel
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import io.reactivex.rxjava3.core.Observable

internal class GetLandingPBSModelImpl(
        private val sponsorIdRepository: SponsorIdRepository,
        private val personalBeautyStoreRepository: AAPersonalBeautyStoreRepository
) : GetLandingPBSModel {

    override fun get(): Observable<LandingPBSModel> {
        val sponsorId = sponsorIdRepository.id

        return if (sponsorId != null) {
            personalBeautyStoreRepository.getPbsModel(sponsorId)
                    .map(ToLandingPBSModelMapper)
        } else {
            // No sponsor: emits one model with the flag false and a null photo, then completes.
            Observable.just(LandingPBSModel(false, null))
        }
    }

    private object ToLandingPBSModelMapper : (AAPersonalBeautyStoreModel) -> LandingPBSModel {
        /**
         * The flag is true only when the description has non-whitespace text, so a description of
         * "  " gives false.
         */
        override fun invoke(model: AAPersonalBeautyStoreModel) =
                LandingPBSModel(
                        model.description.isNotBlank(),
                        model.photoUrl
                )
    }
}
