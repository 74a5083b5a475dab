/*
 * Gson wrapper that reads the ProductLists JSON array into ProductListApiEntity items.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

internal data class ProductListsApiEntity(
    @SerializedName("ProductLists")
    val lists: List<ProductListApiEntity>,
)
