/*
 * Decides how sponsor details are presented on a screen by combining the stored sponsor ID with
 * the sponsor's personal store name. When an ID is stored, it passes the name from the first
 * emitted store model to the helper. Without an ID, the helper gets neither ID nor name, and the
 * result is emitted at once.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import cz.mitalor.shared.GetSponsorInfoMethodHelper
import cz.mitalor.shared.ScreenWithShownSponsorID
import cz.mitalor.shared.SponsorInfoMethod
import io.reactivex.rxjava3.core.Single

internal class GetSponsorInfoMethodUseCaseImpl(
    private val sponsorIdRepository: SponsorIdRepository,
    private val aaPersonalBeautyStoreRepository: AAPersonalBeautyStoreRepository
) : GetSponsorInfoMethodUseCase {

    private val sponsorInfoHelper: GetSponsorInfoMethodHelper = GetSponsorInfoMethodHelper()

    override fun get(screen: ScreenWithShownSponsorID): Single<SponsorInfoMethod> {
        val sponsorId = sponsorIdRepository.id
        return if (sponsorId != null) {
            aaPersonalBeautyStoreRepository.getPbsModel(sponsorId)
                .firstOrError()
                .map { sponsorModel ->
                    sponsorInfoHelper.getSponsorInfoMethod(
                        screen,
                        sponsorId,
                        sponsorModel.name
                    )
                }
                .onErrorReturn {
                    // Any lookup failure still yields a result, with the ID but no name.
                    sponsorInfoHelper.getSponsorInfoMethod(
                        screen,
                        sponsorId,
                        null
                    )
                }
        } else {
            Single.just(
                sponsorInfoHelper.getSponsorInfoMethod(
                    screen,
                    null,
                    null
                )
            )
        }
    }
}
