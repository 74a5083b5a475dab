/*
 * Shared market and locale strings, where GLOBAL_LOCALE is derived as en-CC.
 */
package cz.mitalor.oriflamebackend.util

object Constants {
    val GLOBAL_MARKET_ID = "CC"
    val GLOBAL_LOCALE = "en-${GLOBAL_MARKET_ID}"
    val CHINA_TENANT = "cn"
}
