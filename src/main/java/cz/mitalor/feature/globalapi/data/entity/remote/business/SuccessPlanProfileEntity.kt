/*
 * Gson maps the DiscountRate key to a whole-number Int, so the JSON must hold an integer there.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.business

import com.google.gson.annotations.SerializedName

data class SuccessPlanProfileEntity(
    @SerializedName("DiscountRate") val discountRate: Int,
)
