/*
 * Number-format settings read from the API: decimal places, separators, group sizes and the
 * negative-number pattern.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * groupSizes is an Array, so the generated equals and hashCode compare it by reference, not by
 * content.
 */
data class NumberFormatApiEntity(

    @SerializedName("Decimals")
    val decimals: Int,

    @SerializedName("DecimalSeparator")
    val decimalSeparator: String,

    @SerializedName("GroupSizes")
    val groupSizes: Array<Int>,

    @SerializedName("GroupSeparator")
    val groupSeparator: String,

    @SerializedName("NegativePattern")
    val negativePattern: String
)
