/*
 * One order line, sent under the JSON keys ItemCode and Quantity.
 */
package cz.mitalor.app.data.entity.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EndCustomerOrderProductModel(
    @SerializedName("ItemCode")
    val productCode: String,
    @SerializedName("Quantity")
    val quantity: Int
)
