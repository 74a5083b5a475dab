/*
 * Gson model of an AbTest result; appId and marketId read snake_case keys, the other fields match
 * their own names.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class AbTestResultApiEntity(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("market_id")
    val marketId: String,
    val antecedent: String,
    val consequent: String,
    val added: Boolean
)
