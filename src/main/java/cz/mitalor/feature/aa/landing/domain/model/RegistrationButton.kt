/*
 * Describes one registration button by title, target URL and key string, with the known key values
 * kept as constants.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class RegistrationButton(
    val title: String,
    val url: String,
    val key: String
) {
    /**
     * Known key strings; data class equality still compares title and url as well.
     */
    companion object {
        const val KEY_AA_BUTTON_REGISTRATION = "aa_button_registration"
        const val KEY_AA_BUTTON_CONSULTANT_REGISTRATION = "aa_button_consultant_registration"
        const val KEY_AA_BUTTON_VIP_REGISTRATION = "aa_button_vip_registration"
    }
}
