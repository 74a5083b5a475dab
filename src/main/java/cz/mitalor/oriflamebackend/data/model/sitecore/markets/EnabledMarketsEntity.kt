/*
 * Gson root of the enabled-markets response; its Markets list is declared non-null.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore.markets

import com.google.gson.annotations.SerializedName

data class EnabledMarketsEntity(
    @SerializedName("Markets")
    val markets: List<MarketEntity>
)
