/*
 * Receives retry clicks, separately for a failed scan and for no content.
 */
package cz.mitalor.oriflamebrowser.camera;

public interface ScannerTryAgainCallback {
    void tryAgainClickedOnScanningFailed();

    void tryAgainClickedOnNoContent();
}
