/*
 * Kinds of scan outcome that toScannerAction picks from a match's extra.
 */
package cz.mitalor.feature.scanner.legacy.flow

enum class ScannerResult {
    FAILED,
    NO_CONTENT,
    SINGLE_PRODUCT,
    SINGLE_ACTION,
    MULTI_PRODUCT,
    MULTI_ACTION
}
