/*
 * Holds a joining fee's title and text, plus an optional product label and price, read from JSON
 * by Gson.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.joiningfee

import com.google.gson.annotations.SerializedName

/**
 * The label and price are nullable, so the JSON may omit them. The price is kept as a string, not
 * a number.
 */
data class JoiningFeeEntity(
    @SerializedName("Title")
    val title: String,
    @SerializedName("Text")
    val text: String,
    @SerializedName("ProductLabel")
    val productLabel: String?,
    @SerializedName("ProductPrice")
    val productPrice: String?
)
