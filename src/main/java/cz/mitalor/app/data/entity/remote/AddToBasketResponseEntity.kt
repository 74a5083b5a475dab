/*
 * Gson model of the add-to-basket reply, reading only the basket item count.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class AddToBasketResponseEntity(
    @SerializedName("BasketItemsCount")
    val basketItemsCount: Int,
)
