/*
 * Holds the items array of market entries, in file order.
 */
package cz.mitalor.feature.initial.data.entity

import com.google.gson.annotations.SerializedName

data class EnabledMarketsDataEntity(
    @SerializedName("items")
    val items: List<EnabledMarketSortingEntity>
)
