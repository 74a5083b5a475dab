/*
 * Declares callbacks an implementer must supply: logout, back navigation, notification list,
 * account deletion, store, and opening URLs in several ways.
 */
package cz.mitalor.app.domain.model

interface NativeFragmentsCallback {
    fun onLogout()
    fun openNotificationList()
    fun onBackClicked()
    fun openDeleteAccount()
    fun openIntent(url: String)
    fun openPlayStore()
    fun openExternalBrowser(url: String)
    fun openUrl(url: String)
}
