/*
 * Declares every URL and setting lookup the backend asks for, keyed by country, market, locale or
 * app, with ConstantsProvider picking the live, mock or custom implementation. Callers get one
 * object and query it. Nullable results must be handled by callers; UrlInteractor, for example,
 * turns a missing eshop URL into an empty string.
 */
package cz.mitalor.oriflamebackend.util.constants

interface BackendConstants{

    /**
     * This and setIdentityApiUrl are the interface's two setters, so implementations hold identity
     * state that can change at runtime and later lookups may return different URLs.
     */
    fun setIdentityBaseUrl(url: String)

    /**
     * Unlike getVersionsUrl and getMarketdataSettingsUrl, app may be null here, and the result may
     * be null as well.
     */
    fun getSitecoreUrl(app:String?): String?

    fun getEshopUrl(country: String): String?
    fun getEshopApiUrl(country: String): String?
    fun getUrlWithCountry(country: String): String?

    fun getEshopApiSso(): String
    fun getEshopApiForgot(): String
    fun getEshopApiLogin(): String
    fun getAppSuiteUrl(country: String) : String

    fun getVersionsUrl(app: String): String

    fun getOauthAccessTokenUrl(): String
    fun getAccessTokenUrl(): String?

    fun getLoginTokenUrl(): String

    fun getMarketsTimestampUrl(locale: String): String
    fun getMarketsUrl(): String

    fun getLabelsTimestampUrl(locale: String): String
    fun getLabelsUrl(locale: String): String

    fun getMarketdataSettingsUrl(app: String, locale: String): String

    fun getIdentityLoginStatusUrl(locale: String): String
    fun getIdentityConfigUrl(locale: String): String

    fun getResetPasswordUrl(country: String): String

    fun getPaymentDataUrl(country: String, customerId: String, orderId: String): String

    /**
     * These two per-user lookups return nullable URLs, so callers must handle a missing result.
     */
    fun getAccountInfoUrl(country: String, username: String): String?
    fun getEcommerceAccountSendTemporaryPasswordUrl(country: String, username: String): String?

    fun getCloudRecoApiUrl(market: String, catalogueId: String, pageId: String): String

    fun getGlobalLocale(): String

    fun getGlobalMarketId(): String

    fun getIdentityApiUrl(): String?
    fun setIdentityApiUrl(url: String)

    fun getBasketUrl(country: String): String?
    fun getBasketQuantityUrl(country: String): String

    fun getOrisalesSetCookie(): String
    /**
     * Both the input and the output may be null, so callers can pass a missing market id straight
     * through.
     */
    fun replaceUkMarket(inputMarketId: String?): String?


    fun getAzureRegisterTemplatePath(): String
    fun getModeSelectorEnabled(): String
    fun getModeSelectorDisabled(): String
    fun getDefaultIdentityUrl(): String?
    fun isIdentityUrlChanged(newIdentityUrl: String, newIdentityApiUrl: String) : Boolean

    fun isUat(url: String) : Boolean

    fun getApiDefaultPrefix(): String
    fun getAzureServerUrl(): String
    fun getDefaultCredentialsPassword(): String
    fun getDefaultCredentialsUsername(): String
}
