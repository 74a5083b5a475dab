/*
 * Pairs each bracelet's Sceneform model file with its product code, and maps a gender letter to a
 * model.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality

enum class AugmentedRealityModelEnum(val modelName: String, val productCode: String) {

    GOLD_BRACELET("Gold.sfb", "37875"),
    LEATHER_BRACELET("Leather.sfb", "37876");

    companion object {

        /**
         * The match ignores case, so "F" gives GOLD_BRACELET and "m" gives LEATHER_BRACELET; null
         * or any other value gives null.
         */
        fun mapGenderToModel(gender: String?): AugmentedRealityModelEnum? {
            return when (gender?.lowercase()) {
                "f" -> GOLD_BRACELET
                "m" -> LEATHER_BRACELET
                else -> null
            }
        }

    }

}
