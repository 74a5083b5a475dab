/*
 * Hosts a Sceneform ArFragment inside this fragment, loads the view model's model file, anchors
 * the model on a tracked plane near the screen centre, and spins it on every frame. onViewCreated
 * schedules the ArFragment to be added after a delay. Once that transaction commits, the model
 * starts loading and this fragment registers as the scene's update listener. onUpdate then places
 * a node when none exists, or rotates the node it has. The placedNode and model fields link the
 * asynchronous loader to the per-frame code. Failures and missing data fall back to opening a
 * product page through callback.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode

import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.fragment.BaseFragment
import cz.mitalor.translations.Translator

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.function.Function

/**
 * The whole class needs API 24 or later, which also covers the java.util.function.Function used by
 * the load error handler.
 */
@RequiresApi(Build.VERSION_CODES.N)
class AugmentedRealityFrameFragment : BaseFragment<AugmentedRealityViewModel, ViewDataBinding>(), Scene.OnUpdateListener {

    override fun getLayoutId(): Int = R.layout.fragment_scanner_ar

    override fun tryToGoBack(): Boolean {
        return false
    }

    /**
     * Stays null until the asynchronous load in loadModel completes, and placeNode may run before
     * that happens.
     */
    private var model: ModelRenderable? = null
    /**
     * A null value means onUpdate tries to place a new node on the next frame.
     */
    private var placedNode: TransformableNode? = null
    /**
     * Set by newInstance; when it is unset, openProductPage calls are skipped through the safe
     * calls.
     */
    var callback: AugmentedRealityCallback? = null
    /**
     * The inner ArFragment is added and later looked up under this tag, and the tag is also used
     * for logging.
     */
    private val fragmentTag = "AugmentedRealityFrameFr"
    /**
     * Created once per instance, and addArFragment adds this same object, so every scene access
     * goes through it.
     */
    private var arFragment: ArFragment = AugmentedRealityNonFullScreenFragment()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addArFragment()
    }

    override fun onViewModelCreated() {
        super.onViewModelCreated()

        viewModel?.onProductButtonClickedLE?.observe(this, object : Observer<Void?> {

            override fun onChanged(aVoid: Void?) {
                onProductButtonClicked(aVoid)
            }

            private fun onProductButtonClicked(aVoid: Void?) {
                // If the view model, its model or the product code is null, handleError runs; it
                // reads the same code, so it then opens the GOLD_BRACELET page.
                viewModel?.augmentedRealityModel?.productCode?.let { productCode ->
                    callback?.openProductPage(productCode)
                } ?: handleError(IllegalStateException("ViewModel not found"))
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Detaching the anchor stops its tracking and unparenting removes it from the scene;
        // clearing placedNode makes onUpdate place a fresh node.
        val anchorNode = placedNode?.parent as? AnchorNode
        anchorNode?.anchor?.detach()
        anchorNode?.setParent(null)
        placedNode = null
    }

    /**
     * Logs the error and still navigates: it opens the current model's product page, or code 37875
     * (GOLD_BRACELET) when no code is available.
     */
    private fun handleError(e: Throwable) {
        LegacyApp.logger.logException(fragmentTag, e)
        val productCode = viewModel?.augmentedRealityModel?.productCode
        if (productCode != null) {
            callback?.openProductPage(productCode)
        } else {
            callback?.openProductPage(AugmentedRealityModelEnum.GOLD_BRACELET.productCode)
        }
    }

    private fun addArFragment() {
        // Builds and commits the transactions on a new RxJava thread after
        // slide_animation_duration milliseconds.
        Schedulers.newThread().scheduleDirect({
            // Any fragment already under fragmentTag is removed first, in its own transaction,
            // before the new one is added.
            activity?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.findFragmentByTag(fragmentTag)?.let { exitingFragment ->
                    fragmentManager.beginTransaction().remove(exitingFragment).commitAllowingStateLoss()
                }

                activity?.supportFragmentManager?.beginTransaction()
                        ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        ?.add(R.id.fl_augmented_reality, arFragment, fragmentTag)
                        ?.runOnCommit {
                            // Runs only after the add has committed; arSceneView may still be null
                            // here, which the safe calls allow for.
                            loadModel()

                            // Detected planes are not drawn.
                            arFragment.arSceneView?.planeRenderer?.isEnabled = false
                            // From now on onUpdate runs for every scene frame, until onDestroyView
                            // removes the listener.
                            arFragment.arSceneView?.scene?.addOnUpdateListener(this)
                        }
                        ?.commitAllowingStateLoss()
            }
        }, resources.getInteger(R.integer.slide_animation_duration).toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Does nothing while the fragment has no context.
     */
    private fun showProductButton() {
        context?.let { context ->
            viewModel?.productButtonText?.set(Translator.get(context).getString(R.string.txt_mode_selector_inspirational_button))
            viewModel?.productButtonVisible?.set(true)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadModel() {
        // A null model name skips loading and goes straight to handleError.
        val modelName = viewModel?.augmentedRealityModel?.modelName
        // The condition is true only when modelName is null or the chained future is null; load
        // failures go through RenderableLoadErrorHandler instead.
        if (modelName == null || ModelRenderable.builder()
                        .setSource(context, Uri.parse(modelName))
                        .build()
                        .thenAccept({ renderable ->
                            model = renderable
                            // A node placed before loading finished gets the mesh here; otherwise
                            // placeNode picks up model later.
                            placedNode?.setRenderable(renderable)
                        })
                        .exceptionally(RenderableLoadErrorHandler(modelName, this)) == null) {
            handleError(IllegalStateException("Could not build renderable"))
        }
    }

    /**
     * Calls are serialized on the fragment's monitor.
     */
    @Synchronized
    override fun onUpdate(frameTime: FrameTime) {
        // Read once into a local, so the null check and the rotation use the same node.
        val node = placedNode
        if (node != null) {
            rotateNode(node)
        } else {
            placeNode()
        }
    }

    private fun rotateNode(node: TransformableNode) {
        // Turns the node one degree about the Y axis per frame; at 60 frames a second that is a
        // full turn every 6 seconds.
        val rotation = Quaternion.axisAngle(Vector3(0f, 1f, 0f), 1f)
        // Multiplying adds the step to the current rotation rather than replacing it.
        node.localRotation = Quaternion.multiply(node.localRotation, rotation)
    }

    private fun placeNode() {
        // Without a current frame, placement waits for a later update.
        arFragment.arSceneView?.arFrame?.let { frame ->
            if (frame.updatedAnchors.isNotEmpty()) {
                // A frame in which any anchor was updated is skipped.
                return
            }

            // The hit test uses the centre of the content view; a 1080×1920 view tests at (540,
            // 960).
            activity?.findViewById<View>(android.R.id.content)?.let { view ->
                val center = Vector3(view.width / 2f, view.height / 2f, 0f)

                val hitResults = frame.hitTest(center.x, center.y)

                // Only planes that were updated in this frame and are tracking qualify, and only
                // the first of them is used.
                frame.getUpdatedTrackables(Plane::class.java)
                        .asSequence()
                        .filter(PlaneTrackingFilter.instance::isTracking)
                        .filterNotNull()
                        .iterator().run {
                            if (this.hasNext()) {
                                val plane = this.next()

                                // The anchor is made on the chosen plane at the pose of the first
                                // non-null hit result.
                                hitResults
                                        .filterNotNull()
                                        .firstOrNull()
                                        ?.let {
                                            it.hitPose?.let { hitPose ->
                                                val anchor = plane.createAnchor(hitPose)
                                                // The anchor node joins the scene and becomes the
                                                // parent of a transformable node driven by the
                                                // ArFragment's transformation system.
                                                AnchorNode(anchor).run {
                                                    setParent(arFragment.arSceneView?.scene)
                                                    placedNode = TransformableNode(arFragment.transformationSystem)
                                                    placedNode?.setParent(this)

                                                    //move node further up a bit, so it's not in the plane
                                                    val nodePosition = Vector3.add(this.worldPosition, Vector3(0f, 0.05f, 0f))
                                                    // Sceneform units are metres, so the node sits 5 cm
                                                    // above the anchor.
                                                    placedNode?.worldPosition = nodePosition
                                                    // If the model has not loaded yet, model is null and
                                                    // loadModel sets the mesh once it has loaded.
                                                    placedNode?.setRenderable(model)
                                                    // After this, onUpdate only rotates the node until
                                                    // onResume clears placedNode.
                                                    showProductButton()
                                                }
                                            }
                                        }
                            }
                        }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering first stops further onUpdate calls from touching the scene during
        // teardown.
        arFragment.arSceneView?.scene?.removeOnUpdateListener(this)
        activity?.supportFragmentManager?.let { fragmentManager ->
            if (!fragmentManager.isDestroyed) {
                fragmentManager.findFragmentByTag(fragmentTag)?.let { existingFragment ->
                    fragmentManager.beginTransaction().remove(existingFragment).commitAllowingStateLoss()
                }
            }
        }

        super.onDestroyView()
    }

    /*---------------------------- Companion object ----------------------------*/

    companion object {

        /**
         * A fragment that the system recreates without this factory has a null callback.
         */
        fun newInstance(callback: AugmentedRealityCallback): AugmentedRealityFrameFragment {
            val fragment = AugmentedRealityFrameFragment()
            fragment.callback = callback
            return fragment
        }

    }

    /**
     * In debug builds it logs the error and shows a toast, then always falls back through
     * handleError; returning null completes the recovered future.
     */
    private class RenderableLoadErrorHandler(private val modelName: String, private val fragment: AugmentedRealityFrameFragment) : Function<Throwable, Void?> {

        override fun apply(throwable: Throwable): Void? {
            if (LegacyApp.appBuildConfig.debug) {
                Log.e(fragment.fragmentTag, "ModelRenderable", throwable)
                Toast.makeText(fragment.context, "Unable to load $modelName renderable", Toast.LENGTH_LONG).show()
            }

            fragment.handleError(throwable)

            return null
        }

    }

    /**
     * Holds no state; its shared instance serves as a method reference in the plane filter inside
     * placeNode.
     */
    private class PlaneTrackingFilter {

        companion object {
            val instance = PlaneTrackingFilter()
        }

        fun isTracking(plane: Plane) : Boolean {
            return plane.trackingState == TrackingState.TRACKING
        }
    }

}
