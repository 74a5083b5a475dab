package cz.mitalor.feature.scanner.legacy

// callbacks for the "Try again" action of the "Scanning failed" and the "No content" dialogs
interface ScannerTryAgainCallback {
    /**
     * Implementations reset the failure counter, so scanning gets a fresh retry budget.
     */
    fun tryAgainClickedOnScanningFailed()
    fun tryAgainClickedOnNoContent()
}
