/*
 * Maps a payment-data JSON reply through Gson: each SerializedName key fills its property, and
 * ProviderParameters fills the nested class.
 */
package cz.mitalor.oriflamebackend.model.account

import com.google.gson.annotations.SerializedName

class PaymentDataResponse {
    /**
     * These four properties are internal, so only code in the same module can read them.
     */
    @SerializedName("LocalizedErrorMessage")
    internal var errorMessage: String? = null

    @SerializedName("OnlinePaymentId")
    internal var onlinePaymentId: String? = null

    @SerializedName("PaymentState")
    internal var paymentState: String? = null

    @SerializedName("ProviderId")
    internal var providerId: Int? = null

    @SerializedName("ProviderName")
    var providerName: String? = null

    @SerializedName("ProviderParameters")
    var providerParameters: ProviderParameters? = null

    inner class ProviderParameters {

        @SerializedName("appid")
        var appId: String? = null

        @SerializedName("noncestr")
        var noncestr: String? = null

        /**
         * Kotlin reserves package as a keyword, so the property has another name while the JSON
         * key stays package.
         */
        @SerializedName("package")
        var sPackage: String? = null

        @SerializedName("partnerid")
        var partnerId: String? = null

        @SerializedName("prepayid")
        var prepayId: String? = null

        @SerializedName("sign")
        var sign: String? = null

        @SerializedName("timestamp")
        var timestamp: String? = null
    }
}
