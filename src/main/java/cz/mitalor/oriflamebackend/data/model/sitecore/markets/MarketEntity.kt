/*
 * Gson model of one market in the Markets list; every field defaults to null, so a missing key
 * stays null until toModel checks it.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore.markets

import com.google.gson.annotations.SerializedName

data class MarketEntity(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Locale")
    val locale: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Language")
    val language: String? = null,
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Currency")
    val currency: String? = null,
    @SerializedName("Ecommerce")
    val isEcommerce: Boolean? = null
)
