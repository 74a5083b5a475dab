/*
 * Immutable customer type record that Gson fills from capitalized keys. Any absent key leaves its
 * value null. With Gson's default enum handling, a category string that matches no constant also
 * becomes null.
 */
package cz.mitalor.oriflamebackend.model.customers

import com.google.gson.annotations.SerializedName

data class CustomerType(
        @SerializedName("CustomerCategory")
        val customerCategory: CustomerCategory?,
        @SerializedName("CustomerTypeId")
        val customerTypeId: Long?,
        @SerializedName("Description")
        val description: String?,
        @SerializedName("IsVipCustomer")
        val isVipCustomer: Boolean?
)
