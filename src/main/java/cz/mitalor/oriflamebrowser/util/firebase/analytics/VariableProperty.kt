/*
 * Analytics user properties whose value is only known at runtime. Each constant supplies its own
 * key, and the factory methods write the value into the constant itself. Enum constants are
 * singletons, so each call replaces the value seen by every holder of that constant.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics

enum class VariableProperty(override var property: String) : Property {

    MARKET                      ("") {
        override val propertyKey: String
            get() = "market_tenant" },
    LOCALE			            ("") {
        override val propertyKey: String
            get() = "locale" };

    abstract override val propertyKey: String

    companion object {
        /**
         * For example, getMarketProperty("a") followed by getMarketProperty("b") leaves both
         * returned references reading "b".
         */
        fun getMarketProperty(tenant: String): VariableProperty {
            val variableProperty = MARKET
            variableProperty.property = tenant
            return variableProperty
        }

        fun getLocaleProperty(locale: String): VariableProperty {
            val variableProperty = LOCALE
            variableProperty.property = locale
            return variableProperty
        }
    }
}
