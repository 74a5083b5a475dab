/*
 * Holds a flat set of settings values read from JSON by Gson. Each property is bound to its wire
 * key through @SerializedName, not through its Kotlin name. Every property is nullable and has no
 * default, so a key missing from the payload leaves that property null. Flags come in two shapes:
 * some are Boolean?, while others, such as vuforiaEnabled, useOneTimePassword and
 * twoTabRegistration, are String?, so callers must read those strings themselves.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

/**
 * The first five properties are var and can be reassigned after parsing, while the rest are val
 * and fixed once built. As a data class it gets equals, hashCode and copy over all constructor
 * properties. The keys support_center_link and url_support_center fill two separate properties,
 * supportCenterUrl and supportCenterUrlFallback.
 */
data class SettingsValues(
    @SerializedName("VuforiaEnabled") var vuforiaEnabled: String?,
    @SerializedName("disable_login") var disableLogin: Boolean?,
    @SerializedName("force_logout") var forceLogout: Boolean?,
    @SerializedName("TermsEnabled") var termsEnabled: Boolean?,
    @SerializedName("forgotPasswordDisabled") var forgotPasswordDisabled: Boolean?,
    @SerializedName("aa_enabled") val anonymousAccessEnabled: Boolean?,
    @SerializedName("tac_enabled") val termsAndConditionsEnabled: Boolean?,
    @SerializedName("is_MM") val isMatureMarket: Boolean?,
    @SerializedName("use_new_notification_hub") val useNewNotificationHub: Boolean?,
    @SerializedName("benefit_banner") val benefitBanner: String?,
    @SerializedName("ec_benefit_banner") val endCustomerBenefitBanner: String?,
    @SerializedName("ec_tc_alert_banner") val endCustomerTermsAlertBanner: String?,
    @SerializedName("use_one_time_password") val useOneTimePassword: String?,
    @SerializedName("two_tab_registration") val twoTabRegistration: String?,
    @SerializedName("ec_register_btn1_enabled") val ecRegisterButton1Enabled: String?,
    @SerializedName("ec_register_btn2_enabled") val ecRegisterButton2Enabled: String?,
    @SerializedName("url_edit_profile_page_bp") val urlEditProfilePageBrandPartner: String?,
    @SerializedName("url_edit_profile_page_ec") val urlEditProfilePageEndCustomer: String?,
    @SerializedName("url_order_history_bp") val urlOrderHistoryBrandPartner: String?,
    @SerializedName("url_order_history_ec") val urlOrderHistoryEndCustomer: String?,
    @SerializedName("url_claims_and_returns_bp") val urlClaimsAndReturnsBrandPartner: String?,
    @SerializedName("url_claims_and_returns_ec") val urlClaimsAndReturnsEndCustomer: String?,
    @SerializedName("support_chat_link") val supportChatUrl: String?,
    @SerializedName("support_center_link") val supportCenterUrl: String?,
    @SerializedName("url_support_center") val supportCenterUrlFallback: String?,
    @SerializedName("new_oriapp_show_sticky") val showStickyBanner: Boolean?,
    @SerializedName("hide_charts_for_titles") val hideChartsForTitles: String?,
    @SerializedName("notifications_resizing_images") val resizeNotificationImages: Boolean?,
    @SerializedName("novageplus_url") val novageUrl: String?
)
