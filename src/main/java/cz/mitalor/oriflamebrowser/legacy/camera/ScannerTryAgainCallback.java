/*
 * Callbacks for the retry action after a scan found no content or failed.
 */
package cz.mitalor.oriflamebrowser.legacy.camera;

public interface ScannerTryAgainCallback {

    void tryAgainClickedOnNoContent();

    void tryAgainClickedOnScanningFailed();
}
