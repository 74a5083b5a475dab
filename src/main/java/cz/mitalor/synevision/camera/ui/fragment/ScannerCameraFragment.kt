/*
 * Hosts the camera preview in fragment_camera and forwards the camera callbacks from
 * BaseCameraFragment to a ScannerCameraViewModel. It also lays an animated scanner overlay over
 * the preview. onViewCreated inflates the overlay and adds it to the texture wrapper. Each
 * onResume takes a fresh view model from provideViewModel before resuming it. onPause pauses that
 * view model before calling super. Opening the camera enables auto-take, and the view model shows
 * or hides the overlay through ScannerCameraView.
 */
package cz.mitalor.synevision.camera.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import cz.mitalor.synevision.R
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView
import cz.mitalor.synevision.camera.viewmodel.ScannerCameraViewModel

/**
 * Abstract fragment that can only take pictures periodically and display loading animation otherwise
 *
 * Does not account for user interaction
 */
abstract class ScannerCameraFragment : BaseCameraFragment(), ScannerCameraView{

    /**
     * Stays null until the first onResume and is replaced on every resume, so callbacks that
     * arrive before then are dropped.
     */
    var viewModel : ScannerCameraViewModel? = null
    /**
     * Stays null until addScannerOverlay runs from onViewCreated; showScanner and hideScanner do
     * nothing while it is null.
     */
    var scannerOverlay: View? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera
    }

    override fun getAutoFitTextureView(): AutoFitTextureView? {
        return view?.findViewById(R.id.texture)
    }

    override fun onPhotoTaken() {
        viewModel?.onPhotoTaken()
    }

    override fun onCameraOpened() {
        viewModel?.enableAutoTake()
    }

    override fun onPhotoFailed() {
        viewModel?.onPhotoFailed()
    }

    override fun onPhotoFinished(bitmap: Bitmap) {
        viewModel?.onPhotoFinished(bitmap)
    }

    override fun onPause() {
        viewModel?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Asks the subclass again on every resume, so each resume may bind a different instance.
        viewModel = provideViewModel()
        viewModel?.onResume()
    }

    abstract fun provideViewModel() : ScannerCameraViewModel?

    fun startScannerAnimation(){
        // Animation for fullscreen scanner
        val mIvScanner: ImageView = scannerOverlay?.findViewById(R.id.iv_scanner) ?: return
        val animation = AnimationUtils.loadAnimation(activity, R.anim.scanner_animation)
        mIvScanner.animation = animation
    }

    override fun showScanner(){
        // Posting to the UI thread lets callers on any thread change visibility; if the fragment
        // has no activity, nothing happens.
        activity?.runOnUiThread{ scannerOverlay?.visibility = View.VISIBLE }
    }
    override fun hideScanner(){
        activity?.runOnUiThread{ scannerOverlay?.visibility = View.GONE }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addScannerOverlay()
    }

    fun addScannerOverlay() {
        val inflater = activity?.layoutInflater
        // Inflated without a parent, so its size comes from the layout params given to addView
        // below.
        scannerOverlay = inflater?.inflate(R.layout.scanner_overlay, null, false)
        val mRlTextureWrapper = view?.findViewById<RelativeLayout>(R.id.rl_texture_wrapper)
        if (mRlTextureWrapper != null) {
            // The overlay fills the whole texture wrapper.
            mRlTextureWrapper.addView(scannerOverlay, ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
        startScannerAnimation()
    }
}
