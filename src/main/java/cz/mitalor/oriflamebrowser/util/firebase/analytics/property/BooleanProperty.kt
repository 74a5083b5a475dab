/*
 * Fixed user properties in which two constants share each key, so setting either one of a pair
 * overwrites the other's value in analytics.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics.property

enum class BooleanProperty: Property {

    /**
     * Paired with SCN_DISABLED under one key.
     */
    SCN_ENABLED {
        override val propertyKey: String = "is_scn_enabled"
        override val property = "true"
    },
    SCN_DISABLED {
        override val propertyKey: String = "is_scn_enabled"
        override val property = "false"
    },
    ARCORE_SUPPORTED {
        override val propertyKey: String = "arcore_supported"
        override val property = "true"
    },
    ARCORE_UNSUPPORTED {
        override val propertyKey: String = "arcore_supported"
        override val property = "false"
    },
}
