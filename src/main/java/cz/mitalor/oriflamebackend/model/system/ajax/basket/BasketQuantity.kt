/*
 * Carries the basket item count that Gson reads from ItemsCount.
 */
package cz.mitalor.oriflamebackend.model.system.ajax.basket

import com.google.gson.annotations.SerializedName

class BasketQuantity {
    @SerializedName("ItemsCount")
    var itemsCount: Int? = null
}
