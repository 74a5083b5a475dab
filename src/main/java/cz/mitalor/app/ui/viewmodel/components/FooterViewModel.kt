/*
 * Footer contract: version label text and clickability, translated texts, and version-click,
 * privacy policy and terms actions.
 */
package cz.mitalor.app.ui.viewmodel.components

import androidx.lifecycle.LiveData
import cz.mitalor.app.domain.model.FooterTextsModel

interface FooterViewModel {
    val versionLabelText: LiveData<String>
    val versionLabelClickEnabled: LiveData<Boolean>
    val translatedTexts: LiveData<FooterTextsModel>
    fun onVersionLabelClick()
    fun openPrivacyPolicy()
    fun openTermsOfUse()
}
