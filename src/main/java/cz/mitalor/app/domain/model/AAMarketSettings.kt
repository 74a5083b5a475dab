/*
 * Holds a market's locale, currency and e-commerce flag; for example, "cs-CZ" yields language "cs"
 * and country "CZ".
 */
package cz.mitalor.app.domain.model

data class AAMarketSettings(
  val locale: String,
  val currency: String,
  val ecommerce: Boolean
){
    /**
     * A locale without "-", such as "cs", throws here.
     */
    fun getCountryCode() =
      locale.split("-").getOrNull(1) ?: throw IllegalArgumentException("Locale format is not valid. locale = $locale")
    fun getLanguageCode() = locale.split("-")[0]
}
