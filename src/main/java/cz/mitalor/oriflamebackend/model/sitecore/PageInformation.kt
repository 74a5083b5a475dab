/*
 * Splits a lowercased name of the form market_catalogueId_pageId into its three parts, and any
 * other number of parts gives null. For example, "CZ_Cat1_P7" gives cz, cat1 and p7.
 */
package cz.mitalor.oriflamebackend.model.sitecore

class PageInformation(var market: String?, var catalogueId: String?, var pageId: String?) {
    companion object {
        fun parsePageInformation(name: String): PageInformation? {
            val uuidSplit = name.lowercase().split("_")
            return if (uuidSplit.size == 3) {
                PageInformation(
                        uuidSplit[0],
                        uuidSplit[1],
                        uuidSplit[2],
                )
            } else {
                null
            }

        }
    }
}
