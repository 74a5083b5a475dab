/*
 * Maps known app package names to user properties that record whether each app is installed.
 * getPropertiesFromAppIds looks up each map entry and writes the Boolean as text into the matching
 * enum constant, then collects that constant. AnalyticsManagerImpl.logAppsInstalled then sets each
 * collected property.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property

enum class AppInstalledProperty(override var property: String) : Property {

    MAKEUP_WIZARD("") {
        override val propertyKey: String
            get() = "makeup_wizard"
    },
    BUSSINES("") {
        override val propertyKey: String
            get() = "tallavia_business"
    },
    SKINEXPERT("") {
        override val propertyKey: String
            get() = "skinexpert"
    };

    companion object {

        /**
         * Only exact string matches count. Any other package name returns null, and the caller
         * drops that entry.
         */
        private fun findByPackageName(packageName: String): AppInstalledProperty? {
            return when (packageName) {
                "com.tallavia.makeupwizard" ->  AppInstalledProperty.MAKEUP_WIZARD
                "com.norbsoft.tallavia.businessapp" ->  AppInstalledProperty.BUSSINES
                "com.tallavia.skinexpert" ->  AppInstalledProperty.SKINEXPERT

                else -> null
            }
        }

        /**
         * Unknown package names are skipped; each known one gets "true" or "false", e.g.
         * {"com.tallavia.skinexpert": false} yields SKINEXPERT holding "false".
         */
        fun getPropertiesFromAppIds(appIds: Map<String, Boolean>): ArrayList<Property> {
            val properties = arrayListOf<Property>()

            appIds.entries.forEach { (key, value) ->
                val property = findByPackageName(key)
                if(property != null) {
                    // The value is stored on the enum constant itself, which is one shared
                    // instance, so it replaces whatever an earlier call wrote.
                    property.property = value.toString()
                    properties.add(property)
                }
            }

            return properties
        }
    }

}
