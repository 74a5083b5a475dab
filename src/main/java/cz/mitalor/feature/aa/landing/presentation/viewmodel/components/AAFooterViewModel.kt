package cz.mitalor.feature.aa.landing.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.FooterTextsModel
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import cz.mitalor.app.ui.viewmodel.components.FooterViewModel
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.R

/**
 * ViewModel for the Footer Component
 *
 * @property currentVersionRepository returns current app version
 * @property stringRepository returns platform agnostic string
 */
class AAFooterViewModel(
    currentVersionRepository: CurrentVersionRepository,
    stringRepository: AAStringRepository
) : LifecycleViewModel(), FooterViewModel {

    /**
     * Translated texts of the Footer Component
     */
    private val footerTexts: LiveData<FooterTextsModel> = MutableLiveData<FooterTextsModel>().default(
            FooterTextsModel(
                    stringRepository.getStringById(R.string.aa_landing_copyright),
                    stringRepository.getStringById(R.string.aa_landing_terms_of_use),
                    stringRepository.getStringById(R.string.aa_landing_privacy_policy)
            )
    )

    /**
     * Version label that is shown in Footer Component
     */
    private val versionLabel: LiveData<String> = MutableLiveData<String>().default(currentVersionRepository.currentVersion)
    /**
     * Always false, which matches onVersionLabelClick doing nothing.
     */
    private val versionLabelEnabled: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /*** Navigation for Footer Component  */
    private val navigationData = MutableLiveData<FooterNavigation>()
    /**
     * Exposed read-only so only this ViewModel emits navigation events.
     */
    val footerNavigation: LiveData<FooterNavigation> = navigationData

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns translation to Footer Component
     */
    override val translatedTexts: LiveData<FooterTextsModel> get() {
        // Texts are resolved once at construction and do not refresh if the language changes
        // later.
        return footerTexts
    }

    /**
     * Whether clicking the version label is enabled
     */
    override val versionLabelClickEnabled: LiveData<Boolean> get() {
        return versionLabelEnabled
    }

    override val versionLabelText: LiveData<String> get() {
        // The version is read once at construction.
        return versionLabel
    }

    /**
     * Clicks on the version label are ignored
     */
    override fun onVersionLabelClick() {}

    /**
     * Tells view that Privacy Policy was clicked
     */
    override fun openPrivacyPolicy() {
        // postValue keeps only the latest pending value, so a second click posted before the main
        // thread runs replaces this one.
        navigationData.postValue(FooterNavigation.PrivacyPolicyClicked())
    }

    /**
     * Tells view that Terms of Use was clicked
     */
    override fun openTermsOfUse() {
        // A new instance per click keeps each click a distinct value.
        navigationData.postValue(FooterNavigation.TermsClicked())
    }

    /**
     * Base Footer navigation
     */
    sealed class FooterNavigation : Event() {
        /** Navigation to Privacy Policy  */
        class PrivacyPolicyClicked : FooterNavigation()
        /** Navigation to Terms of Use  */
        class TermsClicked : FooterNavigation()
    }
}
