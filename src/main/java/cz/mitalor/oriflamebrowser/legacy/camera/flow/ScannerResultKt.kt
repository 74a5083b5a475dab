/*
 * Classifies an Extra into a ScannerResult by checking actions first, then products, then
 * no-content, and falls back to FAILED.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow

import cz.mitalor.synevision.network.model.Extra

internal fun Extra.toScannerAction(): ScannerResult {
    return if (this.hasMultiActions()) {
        // A legacy action forces SINGLE_ACTION even when multiple actions are reported.
        if (!this.hasLegacyAction()) {
            ScannerResult.MULTI_ACTION
        } else {
            ScannerResult.SINGLE_ACTION
        }
    } else if (this.hasOneAction()) {
        // One action without a legacy action still yields MULTI_ACTION when any product is
        // present.
        if (!this.hasLegacyAction() && (this.hasOneProduct() || this.hasMultiProducts())) {
            ScannerResult.MULTI_ACTION
        } else {
            ScannerResult.SINGLE_ACTION
        }
    } else if (this.hasMultiProducts()) {
        ScannerResult.MULTI_PRODUCT
    } else if (this.hasOneProduct()) {
        ScannerResult.SINGLE_PRODUCT
    } else if (this.hasNoContent()) {
        ScannerResult.NO_CONTENT
    } else {
        ScannerResult.FAILED
    }
}
