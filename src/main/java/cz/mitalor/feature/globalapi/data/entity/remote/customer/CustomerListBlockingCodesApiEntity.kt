package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * Container for multiple customer Blocking.
 * See [CustomerBlockingApiEntity]
 */
data class CustomerListBlockingCodesApiEntity(
        /** List of the blocking codes. */
        @SerializedName("Collection")
        val list: List<CustomerBlockingApiEntity>
)
