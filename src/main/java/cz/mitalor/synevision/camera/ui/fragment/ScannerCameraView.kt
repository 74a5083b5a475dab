/*
 * Lets a view model show or hide the scanner overlay.
 */
package cz.mitalor.synevision.camera.ui.fragment

interface ScannerCameraView{
    fun showScanner()
    fun hideScanner()
}
