/*
 * Pairs each bracelet model file with its product code and picks one by gender letter.
 */
package cz.mitalor.oriflamebrowser.camera.augmentedreality

enum class AugmentedRealityModelEnum(val modelName: String, val productCode: String) {

    GOLD_BRACELET(modelName = "Gold.sfb", productCode = "37875"),
    LEATHER_BRACELET(modelName = "Leather.sfb", productCode = "37876");

    companion object {

        fun mapGenderToModel(gender: String?): AugmentedRealityModelEnum? {
            // Case-insensitive: "M" or "m" gives LEATHER_BRACELET, "F" or "f" GOLD_BRACELET, and
            // anything else or null gives null.
            return when (gender?.lowercase()) {
                "m" -> LEATHER_BRACELET
                "f" -> GOLD_BRACELET
                else -> null
            }
        }
    }
}
