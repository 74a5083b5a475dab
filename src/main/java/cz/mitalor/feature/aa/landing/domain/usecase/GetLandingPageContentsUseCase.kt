/*
 * Declares the landing page contents as one Observable of LandingPagePresentationModel.
 */
package cz.mitalor.feature.aa.landing.domain.usecase

import cz.mitalor.feature.aa.landing.presentation.model.LandingPagePresentationModel
import io.reactivex.rxjava3.core.Observable

interface GetLandingPageContentsUseCase {
    val contents: Observable<LandingPagePresentationModel>
}
