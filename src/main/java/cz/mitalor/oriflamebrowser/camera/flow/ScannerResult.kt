/*
 * Categories into which a scanned result's content is classified.
 */
package cz.mitalor.oriflamebrowser.camera.flow

enum class ScannerResult() {
    FAILED,
    NO_CONTENT,
    SINGLE_PRODUCT,
    SINGLE_ACTION,
    MULTI_PRODUCT,
    MULTI_ACTION
}
