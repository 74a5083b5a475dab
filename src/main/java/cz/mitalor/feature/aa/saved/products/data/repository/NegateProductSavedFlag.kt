/*
 * Flips a boolean so an empty product lookup reads as not saved.
 */
package cz.mitalor.feature.aa.saved.products.data.repository

internal object NegateProductSavedFlag : (Boolean) -> Boolean {
    override fun invoke(flag: Boolean): Boolean = !flag
}
