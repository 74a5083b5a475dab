/*
 * Fixed true or false user properties, with two constants per key, one for each value. Setting
 * SCN_ENABLED and then SCN_DISABLED leaves is_scn_enabled as false, because both write the same
 * key.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property

enum class BooleanProperty : Property {
    SCN_ENABLED {
        override val propertyKey: String
            get() = "is_scn_enabled"

        override val property: String
            get() = "true"
    },
    SCN_DISABLED {
        override val propertyKey: String
            get() = "is_scn_enabled"

        override val property: String
            get() = "false"
    },
    ARCORE_SUPPORTED {
        override val propertyKey: String
            get() = "arcore_supported"

        override val property: String
            get() = "true"
    },
    ARCORE_UNSUPPORTED {
        override val propertyKey: String
            get() = "arcore_supported"

        override val property: String
            get() = "false"
    }
}
