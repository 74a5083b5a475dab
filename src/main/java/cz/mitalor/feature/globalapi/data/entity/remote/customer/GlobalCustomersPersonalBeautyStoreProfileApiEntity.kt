package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * @property photoUrl The url of the customer's avatar.
 */
internal data class GlobalCustomersPersonalBeautyStoreProfileApiEntity(
        @SerializedName("PhotoUrl") val photoUrl: String
)
