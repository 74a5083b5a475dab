/*
 * Defines a Room table that holds per-market configuration: feature flags, profile and support
 * URLs, social links and product launch banner text. Each constructor property becomes one column,
 * so this data class is the whole table schema.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class, so renaming the class or any
 * property changes the names Room expects. The table holds at most one row per marketId, its
 * primary key. Nullable String properties become nullable columns, while the Boolean, Long and
 * non-null String columns always need a value.
 */
@Entity
data class MarketSettingsDbEntity(
    @PrimaryKey val marketId: String,
    val timestamp: Long,
    val isEcommerce: Boolean,
    val isMatureMarket: Boolean,
    val isAnonymousAccessEnabled: Boolean,
    val isForgotPasswordEnabled: Boolean,
    val isLoginDisabled: Boolean,
    val forceLogout: Boolean,
    val termsAndConditionsCheckEnabled: Boolean,
    val termsLinkEnabled: Boolean,
    val useOneTimePassword: Boolean,
    val benefitBannerEnabled: Boolean,
    val endCustomerBenefitBannerEnabled: Boolean,
    val endCustomerTermsBannerEnabled: Boolean,
    val endCustomerRegisterButton1Enabled: Boolean,
    val endCustomerRegisterButton2Enabled: Boolean,
    val urlEditProfileEndCustomer: String,
    val urlEditProfileBrandPartner: String,
    val urlOrderHistoryBrandPartner: String,
    val urlOrderHistoryEndCustomer: String,
    val urlClaimsAndReturnsBrandPartner: String,
    val urlClaimsAndReturnsEndCustomer: String,
    val twoTabRegistrationEnabled: Boolean,
    val useNewNotificationHub: Boolean,
    val supportChatUrl: String?,
    val supportCenterUrl: String?,
    val followUsFacebookUrl: String?,
    val followUsInstagramUrl: String?,
    val followUsTelegramUrl: String?,
    val followUsVkUrl: String?,
    val followUsCustomProfileEnabled: Boolean,
    val followUsCustomProfileImageUrl: String?,
    val followUsCustomProfileFacebookUrl: String?,
    val followUsCustomProfileInstagramUrl: String?,
    val productLaunchImageUrl: String?,
    val productLaunchTitle: String?,
    val productLaunchBody: String?,
    val productLaunchButtonText: String?,
    val productLaunchConceptCode: String?,
    val productLaunchButtonUrl: String?,
    val showStickyBanner: Boolean,
    val hideChartsForTitles: String?,
    val resizeNotificationImages: Boolean,
    val novAgeUrl: String?
)
