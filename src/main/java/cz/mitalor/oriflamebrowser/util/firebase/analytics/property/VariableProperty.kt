/*
 * User properties whose value is written into the shared enum constant at runtime.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics.property

enum class VariableProperty(
        override var property: String
): Property {

    MARKET("") {
        override val propertyKey: String = "market_tenant"
    },
    LOCALE("") {
        override val propertyKey: String = "locale"
    };


    companion object {

        /**
         * Each call replaces the value any earlier caller saw, since MARKET is one instance.
         */
        fun getMarketProperty(tenant: String): VariableProperty {
            MARKET.property = tenant
            return MARKET
        }

        fun getLocaleProperty(locale: String): VariableProperty {
            LOCALE.property = locale
            return LOCALE
        }
    }
}
