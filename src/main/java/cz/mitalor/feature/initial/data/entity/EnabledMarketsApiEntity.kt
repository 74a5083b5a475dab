/*
 * Top-level JSON wrapper whose data object holds the market list.
 */
package cz.mitalor.feature.initial.data.entity

import com.google.gson.annotations.SerializedName

data class EnabledMarketsApiEntity(
    @SerializedName("data")
    val data: EnabledMarketsDataEntity
)
