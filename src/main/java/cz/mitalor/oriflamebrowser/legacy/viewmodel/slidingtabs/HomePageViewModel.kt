/*
 * Adds nothing of its own; it passes the use case without the true argument the VIP page gives.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.ui.viewmodel.LegacyBenefitBannerViewModel

class HomePageViewModel(
    getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase
) : LegacyBenefitBannerViewModel(getLegacyBenefitBannerUseCase)
