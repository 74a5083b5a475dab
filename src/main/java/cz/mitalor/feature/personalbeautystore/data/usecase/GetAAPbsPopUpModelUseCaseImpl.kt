/*
 * Builds the pop-up model for the current sponsor's store by combining localized strings with the
 * store's description and photo URL. The sponsor id fills the partner-id label, and a missing id
 * becomes an error emission.
 */
package cz.mitalor.feature.personalbeautystore.data.usecase

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.personalbeautystore.R
import cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAPbsPopUpModelUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetAAPbsPopUpModelUseCaseImpl(
    private val aAPersonalBeautyStoreRepository: AAPersonalBeautyStoreRepository,
    private val sponsorIdRepository: SponsorIdRepository,
    private val stringRepository: StringRepository
) : GetAAPbsPopUpModelUseCase {

    override fun get(): Observable<PbsPopUpModel> {
        return sponsorIdRepository.id?.let { sponsorId ->
            aAPersonalBeautyStoreRepository.getPbsModel(sponsorId)
                .map {
                    // The sponsor id is formatted into the aa_pbs_brand_partner_id string. The
                    // boolean is true only when the store has at least one personal product list.
                    // The final argument is null, where the OA variant passes the model's url.
                    PbsPopUpModel(
                        String.format(stringRepository.getStringById(R.string.aa_pbs_brand_partner_id), sponsorId),
                        stringRepository.getStringById(R.string.aa_pbs_welcome_message),
                        it.description,
                        it.personalProductLists.isNotEmpty(),
                        stringRepository.getStringById(R.string.aa_pbs_description),
                        stringRepository.getStringById(R.string.aa_pbs_btn_lbl_favorite),
                        it.photoUrl,
                        null
                    )
                }
        } ?: Observable.error(NullPointerException("SponsorId is null!"))
    }
}
