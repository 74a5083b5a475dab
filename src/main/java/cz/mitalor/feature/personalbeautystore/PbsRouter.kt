/*
 * Declares navigation from a fragment to the store detail, a product page and a product-choice
 * screen.
 */
package cz.mitalor.feature.personalbeautystore

import androidx.fragment.app.Fragment

interface PbsRouter {
    fun toPbsDetail(fragment: Fragment)
    fun openPdp(fragment: Fragment, conceptCode: String,
                thumbnailWidth: Int,
                thumbnailQuality: Int)
    fun openChooseProduct(fragment: Fragment, conceptCode: String)
}
