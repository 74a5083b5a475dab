/*
 * Carries two parallel registration options, VIP and Bp, each with an enabled flag and two
 * optional URLs.
 */
package cz.mitalor.app.domain.model.aa

data class RegistrationModel (
    val registerAsVipEnabled: Boolean,
    val registerAsVipLearnMoreUrl: String?,
    val registerAsVipRegisterUrl: String?,
    val registerAsBpEnabled: Boolean,
    val registerAsBpLearnMoreUrl: String?,
    val registerAsBpRegisterUrl: String?
)
