/*
 * Contract for a help section: LiveData for labels, expansion and per-channel visibility, plus
 * click actions. Support center and delete clicks do nothing by default, while the other clicks
 * must be implemented.
 */
package cz.mitalor.app.ui.viewmodel.components

import android.net.Uri
import androidx.lifecycle.LiveData

interface NeedHelpViewModel {
    val contactUs: LiveData<String>
    val supportCenter: LiveData<String>
    val deleteAccount: LiveData<String?>
    val expanded: LiveData<Boolean>
    val emailVisible: LiveData<Boolean>
    val phoneNumberVisible: LiveData<Boolean>
    val chatVisible: LiveData<Boolean>
    val supportCenterVisible: LiveData<Boolean>
    val deleteAccountVisible: LiveData<Boolean>
    val wholeSectionVisible: LiveData<Boolean>

    fun onEmailClicked()
    fun onPhoneClicked()
    fun onChatClicked()
    fun onSupportCenterClicked() {

    }
    fun onDeleteClicked() {

    }

    /**
     * Same rule as the follow-us check: null is false, and otherwise the parsed URI needs a
     * scheme.
     */
    fun isValid(url: String?): Boolean =
        if (url != null) {
            val uri = Uri.parse(url)
            uri != null && uri.isAbsolute
        } else false
}
