@file:JvmName("ScannerResultKt")

package cz.mitalor.oriflamebrowser.camera.flow

import cz.mitalor.synevision.network.model.Extra

/**
 * Branch order matters: action checks win over product checks, and multiple over single.
 */
fun Extra.toScannerAction() = when {
    hasMultiActions() -> {
        when {
            !hasLegacyAction() -> {
                // New actions page
                ScannerResult.MULTI_ACTION
            }
            hasLegacyAction() -> {
                // Legacy parsing for old actions
                ScannerResult.SINGLE_ACTION
            }
            else -> ScannerResult.FAILED
        }
    }
    hasOneAction() -> {
        // A single action only opens the new actions page when it is not legacy and some product
        // exists.
        if (!hasLegacyAction() && (hasOneProduct() || hasMultiProducts())) {
            // New actions page with product
            ScannerResult.MULTI_ACTION
        } else {
            // Legacy parsing for old actions
            ScannerResult.SINGLE_ACTION
        }
    }
    hasMultiProducts() -> {
        // Multiproducts page
        ScannerResult.MULTI_PRODUCT
    }
    hasOneProduct() -> {
        // Single product page
        ScannerResult.SINGLE_PRODUCT
    }
    hasNoContent() -> {
        // Empty page
        ScannerResult.NO_CONTENT
    }
    else -> ScannerResult.FAILED
}
