/*
 * Carries one A/B test outcome for a market, with snake_case JSON keys for both ids.
 */
package cz.mitalor.app.domain.model

import com.google.gson.annotations.SerializedName

data class AbTestResult(
  @SerializedName("app_id")
  val appId: String,
  @SerializedName("market_id")
  val marketId: String,
  val antecedent: String,
  val consequent: String,
  val added: Boolean
)
