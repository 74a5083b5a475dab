/*
 * Declares the results a successful scan can hand back: a page URL, a product code with its URL, a
 * page with several products, a multi-actions model, or an augmented-reality page for a locale.
 */
package cz.mitalor.feature.scanner.legacy

import cz.mitalor.feature.scanner.legacy.multiproduct.Product
import cz.mitalor.multipleaction.data.model.MultiActionsModel

// used by ScannerViewModelImpl as a callback upon successful scanning
interface PageRecognizedCallback {
    fun onScannerPageRecognized(url: String)
    fun onScannerProductRecognized(productCode: String, url: String)
    fun onScannerMultiProductPageRecognized(pageUrl: String, products: ArrayList<Product>)
    fun onScannerMultiActionsRecognized(multiActionsModel: MultiActionsModel?)
    fun onScannerAugmentedRealityPageRecognized(locale: String)
}
