/*
 * Groups lowercase two-letter market codes into regions and gives each region a prefix string; CE,
 * CIS and AFR return the WE prefix, so four regions share "we".
 */
package cz.mitalor.feature.globalapi.domain.model

enum class GlobalApiRegion {
    CE {
        override val markets = listOf("cz", "sk", "pl", "ro", "hu", "si", "ba", "bg", "rs", "me", "ee", "lt", "lv", "hr", "mk")
        // Delegating to WE means that changing WE's prefix also changes CE, CIS and AFR.
        override fun getGlobalApiPrefix() = WE.getGlobalApiPrefix()
    },
    WE {
        override val markets = listOf("fi", "se", "no", "dk", "es", "pt", "uk", "ie", "gr", "cy", "nl")
        override fun getGlobalApiPrefix() = "we"
    },
    CIS {
        override val markets = listOf("ge", "ru", "kz", "ua", "by", "am", "az", "md", "kg", "mn")
        override fun getGlobalApiPrefix() = WE.getGlobalApiPrefix()
    },
    ASIA {
        override val markets = listOf("th", "vn", "lk", "id", "in", "pk", "mm", "cn")
        override fun getGlobalApiPrefix() = "ea"
    },
    LA {
        override val markets = listOf("cl", "mx", "pe", "ec", "co")
        override fun getGlobalApiPrefix() = "la"
    },
    AFR {
        override val markets = listOf("ma", "tn", "tr", "ke", "ug", "tz", "eg", "ng", "dz", "sa", "sd", "ae")
        override fun getGlobalApiPrefix() = WE.getGlobalApiPrefix()
    };

    abstract val markets: List<String>

    abstract fun getGlobalApiPrefix(): String

    /**
     * Matches by exact, case-sensitive string, so "CZ" is not in CE, and a code listed in no
     * region gives false for every region.
     */
    fun isMarketInRegion(market: String) = markets.contains(market)
}
