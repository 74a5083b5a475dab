package cz.mitalor.initialscreens.domain.usecase

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase.Action.BECOME_CONSULTANT_LABEL_CLICKED
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase.Action.TERMS_LABEL_CLICKED
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.translations.LocaleUtils
import cz.mitalor.translations.Translator

/**
 * Resolves action URLs from translated link strings. The terms link is prefixed with the e-shop
 * base URL for the session market's country, while the consultant link is used as it is. Both read
 * the global Translator.
 */
class MapActionToUrlUseCaseImpl(val sessionManager: SessionManager) : MapActionToUrlUseCase {

    override fun map(action: MapActionToUrlUseCase.Action): String {
        // The when is exhaustive over Action, so a new enum value will not compile until it gets a
        // branch.
        return when (action) {
            TERMS_LABEL_CLICKED -> getTermsUrl()
            BECOME_CONSULTANT_LABEL_CLICKED -> getConsultantUrl()
        }   
    }
    
    private fun getTermsUrl(): String {
        val marketItem = sessionManager.marketItem
        // The market item may be null, and its locale is passed to getCountryCode either way.
        val countryCode = LocaleUtils.getCountryCode(marketItem?.locale)
        return InitialScreens.get().urlInteractor.getEshopUrl(countryCode) + Translator.get().getString(R.string.link_terms_conditions)
    }

    private fun getConsultantUrl(): String {
        return Translator.get().getString(R.string.link_become_consultant)
    }
}
