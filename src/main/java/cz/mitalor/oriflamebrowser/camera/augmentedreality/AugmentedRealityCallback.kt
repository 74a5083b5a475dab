/*
 * Lets the AR screen hand a product code to its host for opening.
 */
package cz.mitalor.oriflamebrowser.camera.augmentedreality

interface AugmentedRealityCallback {

    fun openProductPage(productCode: String)
}
