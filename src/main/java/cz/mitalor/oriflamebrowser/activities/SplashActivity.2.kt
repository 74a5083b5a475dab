package cz.mitalor.oriflamebrowser.activities

/**
 * Flavor name that identifies the China market build.
 */
private const val CHINA_MARKET_FLAVOR = "store_china"
