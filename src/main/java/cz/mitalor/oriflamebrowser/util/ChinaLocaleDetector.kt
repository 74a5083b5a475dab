/*
 * True only for exactly "zh-CN"; null and other variants give false.
 */
package cz.mitalor.oriflamebrowser.util

private const val CHINA_LOCALE = "zh-CN"

object ChinaLocaleDetector {

    fun isChinaLocale(locale: String?)
            = locale?.let { it == CHINA_LOCALE } == true

}
