/*
 * Room row holding one market's settings, keyed by its locale string so there is one row per
 * locale: visibility and registration flags, optional banner, video, support, legal and social
 * links, and a Long timestamp saved with the row.
 */
package cz.mitalor.app.data.entity.database.aa

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName, Room names the table after the class; Kotlin defaults apply only when
 * constructing objects in code, not as SQL column defaults, and a repeated locale collides on the
 * primary key.
 */
@Entity
data class AAMarketSettingsDbEntity(
    @PrimaryKey
    val locale: String,
    val isProductStandardsVisible: Boolean = true,
    val benefitBannerText: String?,
    val benefitBannerUrl: String?,
    val landingVideoUrl: String? = null,
    val landingVideoThumbnailUrl: String? = null,
    val catalogUrl: String? = null,
    val businessOpportunityUrl: String? = null,
    val supportPhoneNumber: String? = null,
    val supportEmail: String? = null,
    val supportChatUrl: String? = null,
    val termsOfUseUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val chooseActionRegistrationFlow: String? = null,
    val registerAsVipEnabled: Boolean,
    val registerAsVipLearnMoreUrl: String?,
    val registerAsVipRegisterUrl: String?,
    val registerAsBpEnabled: Boolean,
    val registerAsBpLearnMoreUrl: String?,
    val registerAsBpRegisterUrl: String?,
    val iconicProductConceptCode: String?,
    val iconicProductImageUrl: String?,
    val followUsFacebookUrl: String?,
    val followUsInstagramUrl: String?,
    val followUsCustomProfileEnabled: Boolean,
    val followUsCustomProfileImageUrl: String?,
    val followUsCustomProfileFacebookUrl: String?,
    val followUsCustomProfileInstagramUrl: String?,
    val novAgeUrl: String?,
    val timestamp: Long
)
