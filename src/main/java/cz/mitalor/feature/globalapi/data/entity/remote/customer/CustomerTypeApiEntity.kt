/*
 * Customer type record read from API JSON, with each field keyed by its serialized name.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so callers must handle absent values.
 */
internal data class CustomerTypeApiEntity(
        @SerializedName("CustomerCategory") val customerCategory: CustomerCategoryApiEntity?,
        @SerializedName("CustomerTypeId") val customerTypeId: Long?,
        @SerializedName("Description") val description: String?,
        @SerializedName("IsVipCustomer") val isVipCustomer: Boolean?)
