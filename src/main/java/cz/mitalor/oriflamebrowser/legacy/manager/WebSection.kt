/*
 * Lists the pager's five sections in page order; the ordinal is the page index.
 */
package cz.mitalor.oriflamebrowser.legacy.manager

enum class WebSection {
    S_HOMEPAGEPRO, S_PRODUCTS, S_BASKET, S_REGISTER, S_USERPRO;

    companion object {
        fun getDefault(): WebSection {
            return defaultSection
        }

        private val defaultSection: WebSection = S_HOMEPAGEPRO
    }
}
