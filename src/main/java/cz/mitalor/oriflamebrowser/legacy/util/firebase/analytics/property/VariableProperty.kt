/*
 * User properties whose values are supplied at runtime: the market tenant and the locale.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property

enum class VariableProperty(override var property: String) : Property {
    MARKET("") {
        override val propertyKey: String
            get() = "market_tenant"
    },
    LOCALE("") {
        override val propertyKey: String
            get() = "locale"
    };

    companion object {
        /**
         * Returns the shared LOCALE constant after overwriting its value, so any earlier reference
         * to LOCALE also sees the new locale.
         */
        fun getLocaleProperty(locale: String): VariableProperty {
            val localeModel = LOCALE
            localeModel.property = locale
            return localeModel
        }

        fun getMarketProperty(tenant: String): VariableProperty {
            val marketModel = MARKET
            marketModel.property = tenant
            return marketModel
        }
    }
}
