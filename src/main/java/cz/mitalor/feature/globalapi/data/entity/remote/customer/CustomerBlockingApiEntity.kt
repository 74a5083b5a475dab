package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Represents blocking. Blocking is basically a code which was sent to us in the Customer/Blocking
 * response.
 *
 * @property id      The value of the blocking code.
 * @property validTo The timestamp for which is this blocking code valid.
 */
data class CustomerBlockingApiEntity(
        @SerializedName("BlockingId")
        val id: Long,
        @SerializedName("ValidTo")
        val validTo: DateTime
)

/**
 * Whether this blocking code is still valid right now.
 */
val CustomerBlockingApiEntity.isValid: Boolean
    get() = validTo.isAfterNow
