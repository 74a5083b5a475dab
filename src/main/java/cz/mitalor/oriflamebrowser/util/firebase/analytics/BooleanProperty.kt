/*
 * Fixed analytics user properties, where each boolean key appears twice: once with the value
 * "true" and once with "false".
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics

enum class BooleanProperty(
    override val propertyKey: String,
    override val property: String) : Property {

    SCN_ENABLED		            ("is_scn_enabled", "true"),
    SCN_DISABLED		        ("is_scn_enabled", "false"),
    ARCORE_SUPPORTED            ("arcore_supported", "true"),
    ARCORE_UNSUPPORTED          ("arcore_supported", "false")
}
