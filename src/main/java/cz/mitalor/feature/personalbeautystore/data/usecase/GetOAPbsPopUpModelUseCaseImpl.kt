/*
 * Builds the pop-up model from the OA store model, which itself carries the sponsor id, sponsor
 * name, list flag and URL, so no sponsor-id lookup or null check happens here.
 */
package cz.mitalor.feature.personalbeautystore.data.usecase

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.personalbeautystore.R
import cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel
import cz.mitalor.feature.personalbeautystore.domain.repository.OAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetOAPbsPopUpModelUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetOAPbsPopUpModelUseCaseImpl(
    private val personalBeautyStoreRepository: OAPersonalBeautyStoreRepository,
    private val stringRepository: StringRepository
) : GetOAPbsPopUpModelUseCase {

    override fun get(): Observable<PbsPopUpModel> {
        return personalBeautyStoreRepository.getPbsModel()
            .map {
                // Two of the localized strings are format strings: the first takes the model's
                // sponsorId and the second its sponsorName. hasPpl is passed through unchanged
                // instead of being derived from the lists.
                PbsPopUpModel(
                    String.format(stringRepository.getStringById(R.string.lbl_inviting_brand_partner_id), it.sponsorId),
                    String.format(stringRepository.getStringById(R.string.lbl_ec_pbs_popup_title), it.sponsorName),
                    it.description,
                    it.hasPpl,
                    stringRepository.getStringById(R.string.lbl_ec_pbs_popup_button_description),
                    stringRepository.getStringById(R.string.lbl_ec_pbs_popup_button),
                    it.photoUrl,
                    it.url
                )
            }
    }
}
