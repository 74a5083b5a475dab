/*
 * Mirrors the nested JSON shape Items.AppLinks: a string-to-string Values map plus a LastUpdated
 * string.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class PaymentProvidersEntity(
    @SerializedName("Items")
    val items: Items
) {
    data class Items(
        @SerializedName("AppLinks")
        val appLinks: AppLinks
    ) {
        /**
         * lastUpdated stays a raw string, and nothing here parses it as a date.
         */
        data class AppLinks(
            @SerializedName("Values")
            val values: Map<String, String>,
            @SerializedName("LastUpdated")
            val lastUpdated: String
        )
    }
}
