/*
 * Persists a LandingPageContentsModel into StorageManager as separate key-value entries and
 * rebuilds it on read. Plain fields are stored as booleans, strings and string sets. The benefit
 * banner, iconic product, product launch and each registration button are serialized to JSON with
 * Gson. A boolean under KEY_LANDING_PAGE_CONTENT_STORED marks that a write has happened: the
 * getter checks it first and throws NoLandingPageContentStored when it is missing or false. clear
 * removes it along with every other key.
 */
package cz.mitalor.feature.aa.landing.data.datasource.local

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.aa.landing.domain.model.BenefitBanner
import cz.mitalor.feature.aa.landing.domain.model.IconicProductModel
import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel
import cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel
import cz.mitalor.feature.aa.landing.domain.model.RegistrationButton

class LandingPageContentsLocalDataSourceImpl(
    private val storageManager: StorageManager,
    private val gson: Gson = Gson()
) : LandingPageContentsLocalDataSource {

    @get:Throws(NoLandingPageContentStored::class)
    override var landingPageContents: LandingPageContentsModel
        get() {
            // The flag check comes first. A missing flag gives null from getBoolean, and null !=
            // true, so an empty store throws instead of returning a model built only from
            // defaults.
            if (storageManager.getBoolean(KEY_LANDING_PAGE_CONTENT_STORED) != true) throw NoLandingPageContentStored()

            // Defaults apply per key when an entry is absent: scanning off, product standards
            // visible, empty lists, and null for the plain strings.
            val scanningEnabled = storageManager.getBoolean(KEY_SCANNING_ENABLED) ?: false
            val benefitBanner = loadBenefitBanner()
            val productStandardsVisible = storageManager.getBoolean(KEY_PRODUCT_STANDARDS_VISIBLE) ?: true
            // Sets are turned back into lists, so the list order seen on read comes from the
            // stored set rather than from the model that was written.
            val recommended = storageManager.getStringSet(KEY_RECOMMENDED)?.toList() ?: emptyList()
            val brands = storageManager.getStringSet(KEY_BRANDS)?.toList() ?: emptyList()
            val landingVideoUrl = storageManager.getString(KEY_LANDING_VIDEO_URL)
            val landingVideoThumbnailUrl = storageManager.getString(KEY_LANDING_VIDEO_THUMBNAIL_URL)
            val businessOpportunityUrl = storageManager.getString(KEY_BUSINESS_URL)
            val supportPhoneNumber = storageManager.getString(KEY_SUPPORT_PHONE_NUMBER)
            val supportEmail = storageManager.getString(KEY_SUPPORT_EMAIL)
            val termsOfUseUrl = storageManager.getString(KEY_TERMS_URL)
            val privacyPolicyUrl = storageManager.getString(KEY_PRIVACY_URL)
            val registrations = storageManager.getString(KEY_REGISTRATIONS) ?: "none"
            val registrationButtons = loadRegistrationButtons()
            val iconicProduct = loadIconicProduct()
            val productLaunch = loadProductLaunch()

            return LandingPageContentsModel(
                scanningEnabled,
                productStandardsVisible,
                benefitBanner,
                recommended,
                brands,
                landingVideoUrl,
                landingVideoThumbnailUrl,
                businessOpportunityUrl,
                supportPhoneNumber,
                supportEmail,
                termsOfUseUrl,
                privacyPolicyUrl,
                registrations,
                registrationButtons,
                iconicProduct,
                productLaunch
            )
        }
        set(contents) {
            val enabled: Boolean = contents.isScanningEnabled
            val isProductStandardsVisible: Boolean = contents.isProductStandardsVisible
            // Converting to sets drops duplicates. For example, recommendedConcepts ["a", "a",
            // "b"] is stored as {"a", "b"} and reads back as two entries.
            val recommendedConcepts: Set<String> = contents.recommendedConcepts.toSet()
            val brands: Set<String> = contents.brands.toSet()
            val landingVideoUrl = contents.landingVideoUrl
            val landingVideoThumbnailUrl = contents.landingVideoThumbnailUrl
            val businessOpportunityUrl = contents.businessOpportunityUrl
            // The value named locale holds the terms-of-use URL and is written under
            // KEY_TERMS_URL.
            val locale = contents.termsOfUseUrl
            val supportPhoneNumber = contents.supportPhoneNumber
            val supportEmail = contents.supportEmail
            val privacyPolicyUrl = contents.privacyPolicyUrl
            val registrations = contents.registrations
            // Gson writes a null banner or launch as the text null, which parses back to null on
            // read.
            val benefitBannerJson = gson.toJson(contents.benefitBanner)
            val iconicProductJson = gson.toJson(contents.iconicProduct)
            val productLaunchJson = gson.toJson(contents.productLaunchModel)
            // Each registration button becomes its own JSON string inside one string set, so two
            // equal buttons collapse into a single entry.
            val registrationButtonsJson = contents.registrationButtons.map {
                gson.toJson(it)
            }.toSet()

            storageManager.storeBoolean(enabled, KEY_SCANNING_ENABLED)
            storageManager.storeString(benefitBannerJson, KEY_BENEFIT_BANNER)
            storageManager.storeBoolean(isProductStandardsVisible, KEY_PRODUCT_STANDARDS_VISIBLE)
            storageManager.storeStringSet(recommendedConcepts, KEY_RECOMMENDED)
            storageManager.storeStringSet(brands, KEY_BRANDS)
            storageManager.storeString(landingVideoUrl, KEY_LANDING_VIDEO_URL)
            storageManager.storeString(landingVideoThumbnailUrl, KEY_LANDING_VIDEO_THUMBNAIL_URL)
            storageManager.storeString(businessOpportunityUrl, KEY_BUSINESS_URL)
            storageManager.storeString(supportPhoneNumber, KEY_SUPPORT_PHONE_NUMBER)
            storageManager.storeString(supportEmail, KEY_SUPPORT_EMAIL)
            storageManager.storeString(locale, KEY_TERMS_URL)
            storageManager.storeString(privacyPolicyUrl, KEY_PRIVACY_URL)
            storageManager.storeString(registrations, KEY_REGISTRATIONS)
            // Setting this flag is what makes the getter return data instead of throwing.
            storageManager.storeBoolean(true, KEY_LANDING_PAGE_CONTENT_STORED)
            storageManager.storeStringSet(registrationButtonsJson, KEY_REGISTRATION_BUTTONS)
            storageManager.storeString(iconicProductJson, KEY_ICONIC_PRODUCT)
            storageManager.storeString(productLaunchJson, KEY_PRODUCT_LAUNCH)
        }

    /**
     * Removes each of the 17 keys the setter writes, including the stored flag, so the next read
     * throws NoLandingPageContentStored.
     */
    override fun clear() {
        storageManager.remove(KEY_SCANNING_ENABLED)
        storageManager.remove(KEY_PRODUCT_STANDARDS_VISIBLE)
        storageManager.remove(KEY_BENEFIT_BANNER)
        storageManager.remove(KEY_RECOMMENDED)
        storageManager.remove(KEY_BRANDS)
        storageManager.remove(KEY_LANDING_VIDEO_URL)
        storageManager.remove(KEY_LANDING_VIDEO_THUMBNAIL_URL)
        storageManager.remove(KEY_BUSINESS_URL)
        storageManager.remove(KEY_SUPPORT_PHONE_NUMBER)
        storageManager.remove(KEY_SUPPORT_EMAIL)
        storageManager.remove(KEY_TERMS_URL)
        storageManager.remove(KEY_PRIVACY_URL)
        storageManager.remove(KEY_REGISTRATIONS)
        storageManager.remove(KEY_LANDING_PAGE_CONTENT_STORED)
        storageManager.remove(KEY_REGISTRATION_BUTTONS)
        storageManager.remove(KEY_ICONIC_PRODUCT)
        storageManager.remove(KEY_PRODUCT_LAUNCH)
    }

    /**
     * Malformed JSON yields null instead of failing the whole read. An absent entry reaches
     * fromJson as null, which Gson also returns as null.
     */
    private fun loadBenefitBanner(): BenefitBanner? =
        try {
            gson.fromJson(
                storageManager.getString(KEY_BENEFIT_BANNER),
                BenefitBanner::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

    /**
     * Unlike the other loaders, malformed JSON falls back to an IconicProductModel with an empty
     * code and null fields rather than to null.
     */
    private fun loadIconicProduct(): IconicProductModel =
        try {
            gson.fromJson(
                storageManager.getString(KEY_ICONIC_PRODUCT),
                IconicProductModel::class.java
            )
        } catch (e: JsonSyntaxException) {
            IconicProductModel("", null, null)
        }

    /**
     * Same handling as the benefit banner: absent or malformed JSON gives null.
     */
    private fun loadProductLaunch(): ProductLaunchModel? =
        try {
            gson.fromJson(
                storageManager.getString(KEY_PRODUCT_LAUNCH),
                ProductLaunchModel::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

    /**
     * A missing set reads as empty and each entry is parsed on its own. A JsonSyntaxException from
     * an entry is not caught here, so it propagates out of the getter.
     */
    private fun loadRegistrationButtons(): List<RegistrationButton> {
        return storageManager.getStringSet(KEY_REGISTRATION_BUTTONS)
            .orEmpty().toList().map {
                gson.fromJson(
                    it,
                    RegistrationButton::class.java
                )
            }
    }

    /**
     * Each key's value equals its constant name, so changing a value leaves data already saved
     * under the old key unreachable.
     */
    companion object {
        private const val KEY_SCANNING_ENABLED = "KEY_SCANNING_ENABLED"
        private const val KEY_PRODUCT_STANDARDS_VISIBLE = "KEY_PRODUCT_STANDARDS_VISIBLE"
        private const val KEY_BENEFIT_BANNER = "KEY_BENEFIT_BANNER"
        private const val KEY_RECOMMENDED = "KEY_RECOMMENDED"
        private const val KEY_BRANDS = "KEY_BRANDS"
        private const val KEY_LANDING_VIDEO_URL = "KEY_LANDING_VIDEO_URL"
        private const val KEY_LANDING_VIDEO_THUMBNAIL_URL = "KEY_LANDING_VIDEO_THUMBNAIL_URL"
        private const val KEY_BUSINESS_URL = "KEY_BUSINESS_URL"
        private const val KEY_SUPPORT_PHONE_NUMBER = "KEY_SUPPORT_PHONE_NUMBER"
        private const val KEY_SUPPORT_EMAIL = "KEY_SUPPORT_EMAIL"
        private const val KEY_TERMS_URL = "KEY_TERMS_URL"
        private const val KEY_PRIVACY_URL = "KEY_PRIVACY_URL"
        private const val KEY_REGISTRATIONS = "KEY_REGISTRATIONS"
        private const val KEY_LANDING_PAGE_CONTENT_STORED = "KEY_LANDING_PAGE_CONTENT_STORED"
        private const val KEY_REGISTRATION_BUTTONS = "KEY_REGISTRATION_BUTTONS"
        private const val KEY_ICONIC_PRODUCT = "KEY_ICONIC_PRODUCT"
        private const val KEY_PRODUCT_LAUNCH = "KEY_PRODUCT_LAUNCH"
    }
}
