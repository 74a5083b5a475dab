/*
 * Lists the browser's web sections, with HOMEPAGE as the default, and maps each section to its
 * position in the list.
 */
package cz.mitalor.feature.browser.presentation.ui

enum class WebSection {
    HOMEPAGE, PRODUCTS, BASKET, REGISTER, USER;

    companion object {
        val default: WebSection = HOMEPAGE

        /**
         * Gives the same result as ordinal by scanning values(). For example, BASKET gives 2.
         */
        fun WebSection.getIndex(): Int {
            values().forEachIndexed { index, section ->
                if (this == section) {
                    return index
                }
            }
            return 0
        }
    }
}
