/*
 * One market entry from the JSON asset. Gson maps the spaced key "Country English" to
 * countryEnglish.
 */
package cz.mitalor.feature.initial.data.entity

import com.google.gson.annotations.SerializedName

data class EnabledMarketSortingEntity(
    @SerializedName("Locale")
    val locale: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Country")
    val country: String,
    @SerializedName("Country English")
    val countryEnglish: String
)
