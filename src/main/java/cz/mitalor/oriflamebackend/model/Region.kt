/*
 * Groups market codes into regions, each giving its market list and a global API prefix;
 * isMarketInRegion answers membership for one region.
 */
package cz.mitalor.oriflamebackend.model

enum class Region {
    CE {
        override val markets = listOf(
            "cz", "sk", "pl", "ro", "hu", "si",
            "ba", "bg", "rs", "me", "ee", "lt", "lv", "hr", "mk")

        // CE, CIS and AFR have no prefix of their own and return WE's, so changing WE's prefix
        // changes all four.
        override val globalApiPrefix: String
            get() = WE.globalApiPrefix
    },
    WE {
        override val markets = listOf(
            "fi", "se", "no", "dk", "es", "pt",
            "uk", "ie", "gr", "cy", "nl")

        override val globalApiPrefix: String
            get() = "we"
    },
    CIS {
        override val markets = listOf("ge", "ru", "kz", "ua", "by", "am", "az", "md", "kg", "mn")

        override val globalApiPrefix: String
            get() = WE.globalApiPrefix
    },
    ASIA {
        override val markets = listOf("th", "vn", "lk", "id", "in", "pk", "mm", "cn")

        override val globalApiPrefix: String
            get() = "ea"
    },
    LA {
        override val markets = listOf("cl", "mx", "pe", "ec", "co")

        override val globalApiPrefix: String
            get() = "la"
    },
    AFR {
        override val markets = listOf("ma", "tn", "tr", "ke", "ug", "tz", "eg", "ng", "dz", "sa", "sd", "ae")

        override val globalApiPrefix: String
            get() = WE.globalApiPrefix
    };

    abstract val globalApiPrefix: String
    abstract val markets: List<String>

    /**
     * Exact, case-sensitive list lookup: "cz" gives true for CE but "CZ" gives false, and a code
     * absent from every list matches no region.
     */
    fun isMarketInRegion(market:String): Boolean {
        return markets.contains(market)
    }
}
