/*
 * Classifies a match's extra into a ScannerResult, checking actions first, then products, then no
 * content, and falling back to FAILED.
 */
@file:JvmName("ScannerResultKt")

package cz.mitalor.feature.scanner.legacy.flow

import cz.mitalor.synevision.network.model.Extra

fun Extra.toScannerAction(): ScannerResult = when {
    this.hasMultiActions() -> {
        if (hasLegacyAction()) {
            ScannerResult.SINGLE_ACTION
        } else {
            ScannerResult.MULTI_ACTION
        }
    }
    this.hasOneAction() -> {
        // One action with products and no legacy action becomes MULTI_ACTION; with no products it
        // stays SINGLE_ACTION.
        if (hasLegacyAction() || !(hasOneProduct() || hasMultiProducts())) {
            ScannerResult.SINGLE_ACTION
        } else {
            ScannerResult.MULTI_ACTION
        }
    }
    this.hasMultiProducts() -> ScannerResult.MULTI_PRODUCT
    this.hasOneProduct() -> ScannerResult.SINGLE_PRODUCT
    this.hasNoContent() -> ScannerResult.NO_CONTENT
    else -> ScannerResult.FAILED
}
