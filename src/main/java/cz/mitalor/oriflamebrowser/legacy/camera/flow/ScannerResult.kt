/*
 * Lists the outcome kinds that handleResult uses to dispatch a matched scan.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow

internal enum class ScannerResult {
    FAILED, NO_CONTENT, SINGLE_PRODUCT, SINGLE_ACTION, MULTI_PRODUCT, MULTI_ACTION
}
