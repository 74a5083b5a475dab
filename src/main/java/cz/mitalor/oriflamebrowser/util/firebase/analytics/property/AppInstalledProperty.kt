/*
 * Maps known app ids to user properties whose value records whether each app is installed. Each
 * constant is a single shared instance, so getPropertiesFromAppIds overwrites its property before
 * returning it.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics.property

enum class AppInstalledProperty(
        override var property: String
): Property {

    MAKEUP_WIZARD("") {
        override val propertyKey: String = "makeup_wizard"
    },
    BUSSINES("") {
        override val propertyKey: String = "tallavia_business"
    },
    SKINEXPERT("") {
        override val propertyKey: String = "skinexpert"
    };


    companion object {
        fun getPropertiesFromAppIds(appIds: Map<String, Boolean>): ArrayList<Property> {
            val properties = arrayListOf<Property>()
            appIds.forEach {
                // Unknown ids give null and are skipped. For a recognised id mapped to false, the
                // property becomes "false".
                getPropertyByAppId(it.key)?.apply {
                    property = "${it.value}"
                }?.let {
                    properties.add(it)
                }
            }
            return properties
        }

        /**
         * Matches exact id strings only.
         */
        private fun getPropertyByAppId(appId: String) =
                when (appId) {
                    "com.tallavia.makeupwizard" -> MAKEUP_WIZARD
                    "com.norbsoft.tallavia.businessapp" -> BUSSINES
                    "com.tallavia.skinexpert" -> SKINEXPERT
                    else -> null
                }

    }

}
