package cz.mitalor.feature.scanner.legacy

// used by ScannerViewModelImpl to display hint notifications about scanning state to user
interface HintView {
    /**
     * ScannerViewModelImpl calls clearHint on every reset, pause and restart of scanning.
     */
    fun setStabilizeHint()
    fun setProcessingHint()
    fun setRedirectingHint()
    fun clearHint()
}
