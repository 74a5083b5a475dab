/*
 * Holds the identity and API base URLs, each in a public and an internal form, which Gson reads
 * from PascalCase JSON keys.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.system

import com.google.gson.annotations.SerializedName

data class IdentityServerEndpointsEntity(

    @SerializedName("IdentityUrl") val identityUrl: String,
    @SerializedName("ApiUrl") val apiUrl: String,
    @SerializedName("InternalIdentityUrl") val internalIdentityUrl: String,
    @SerializedName("InternalApiUrl") val internalApiUrl: String
)
