/*
 * Log payload naming the app, market and selected products, which Gson writes with snake_case
 * keys.
 */
package cz.mitalor.app.domain.model

import com.google.gson.annotations.SerializedName

data class SelectedProductsLogModel(
    @SerializedName("app_id")
    val appId: String,

    @SerializedName("market_id")
    val marketId: String,

    @SerializedName("products")
    val products: String
)
