/*
 * Lets the AR screen ask its host to open a product's page by product code.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality

interface AugmentedRealityCallback {
    fun openProductPage(productCode: String)
}
