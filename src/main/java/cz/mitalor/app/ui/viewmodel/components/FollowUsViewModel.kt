/*
 * Describes a social links section: LiveData for titles, labels and per-network visibility, plus
 * two URL models. Each click handler reads the current model value and passes the matching URL to
 * openIfValid, which implementers supply. isValid is a shared absolute-URI check.
 */
package cz.mitalor.app.ui.viewmodel.components

import android.net.Uri
import androidx.lifecycle.LiveData
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel

interface FollowUsViewModel {
    val title: LiveData<String>
    val customProfileTitle: LiveData<String>
    val customProfileFacebookText: LiveData<String>
    val customProfileInstagramText: LiveData<String>
    val facebookVisible: LiveData<Boolean>
    val instagramVisible: LiveData<Boolean>
    val telegramVisible: LiveData<Boolean>
    val vkVisible: LiveData<Boolean>
    val facebookCustomProfileVisible: LiveData<Boolean>
    val instagramCustomProfileVisible: LiveData<Boolean>

    val followUsButtons: LiveData<FollowUsButtonsModel>
    val followUsCustomProfile: LiveData<FollowUsCustomProfileModel>

    /**
     * Before a model value has been set, value is null, so null reaches openIfValid.
     */
    fun onFacebookClicked() {
        openIfValid(followUsButtons.value?.facebookUrl)
    }
    fun onInstagramClicked() {
        openIfValid(followUsButtons.value?.instagramUrl)
    }
    fun onTelegramClicked() {
        openIfValid(followUsButtons.value?.telegramUrl)
    }
    fun onVkClicked() {
        openIfValid(followUsButtons.value?.vkUrl)
    }
    fun onCustomProfileFacebookClicked() {
        openIfValid(followUsCustomProfile.value?.facebookUrl)
    }
    fun onCustomProfileInstagramClicked() {
        openIfValid(followUsCustomProfile.value?.instagramUrl)
    }

    fun isValid(url: String?): Boolean =
        if (url != null) {
            val uri = Uri.parse(url)
            uri != null && uri.isAbsolute
        } else false

    fun openIfValid(url: String?)
}
