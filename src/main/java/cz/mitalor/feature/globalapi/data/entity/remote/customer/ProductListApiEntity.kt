/*
 * Gson model of one product list, carrying only its ProductListId.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

internal data class ProductListApiEntity(
    @SerializedName("ProductListId")
    val id: String,
)
