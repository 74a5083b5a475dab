/*
 * Shows a 3D product model in an AR camera view, places it on a tracked surface at the screen
 * centre and spins it, then offers a button that opens the product page. After the view is created
 * it waits, adds a Sceneform ArFragment, and once that commit runs it starts loading the model and
 * registers itself for per-frame updates. Each frame either tries to place the node, while none
 * exists, or rotates it. Loading and placement can finish in either order, because each side
 * assigns the renderable to whatever the other has already produced. Failures are logged and
 * turned into opening a product page through the callback.
 */
package cz.mitalor.oriflamebrowser.camera.augmentedreality

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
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
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.fragment.BaseFragment
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.translations.Translator
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@RequiresApi(Build.VERSION_CODES.N)
class AugmentedRealityFrameFragment : BaseFragment<AugmentedRealityViewModel,
        ViewDataBinding>(), Scene.OnUpdateListener {

    override fun getLayoutId() = R.layout.fragment_scanner_ar

    override fun tryToGoBack(): Boolean = false

    /**
     * Receives the product code to open; while it is null, button clicks and errors open nothing.
     */
    var callback: AugmentedRealityCallback? = null

    val TAG = "AugmentedRealityFrameFr"
    var arFragment: ArFragment = AugmentedRealityNonFullScreenFragment()

    /**
     * Loaded renderable; stays null until the asynchronous build in buildModel completes, which
     * may happen after the node already exists.
     */
    private var model: ModelRenderable? = null

    /**
     * Placed model node; null means nothing is placed yet, so each update tries a placement.
     */
    private var transformableNode: TransformableNode? = null

    companion object {
        fun newInstance(callback: AugmentedRealityCallback): AugmentedRealityFrameFragment {
            val fragment = AugmentedRealityFrameFragment()
            fragment.callback = callback
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setArFragment()
    }

    override fun onViewModelCreated() {
        super.onViewModelCreated()
        // A click with no product code or no callback goes to onError, which opens the default
        // gold bracelet code when only the code is missing.
        viewModel?.onProductButtonClickedLE?.observe(this, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                if (viewModel?.augmentedRealityModel?.productCode != null && callback != null) {
                    callback!!.openProductPage(viewModel?.augmentedRealityModel?.productCode!!)
                } else {
                    onError(IllegalStateException("ViewModel not found"))
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Detaches the anchor node from the scene and clears the reference, so the next frame
        // update places the model afresh.
        transformableNode?.parent?.setParent(null)
        transformableNode = null
    }

    override fun onDestroyView() {
        // Unregisters before teardown so the scene stops calling onUpdate on this fragment.
        arFragment.arSceneView?.scene?.removeOnUpdateListener(this)
        super.onDestroyView()
    }

    /**
     * Logs the error, then opens the current model's product page, or GOLD_BRACELET's code when
     * there is none; with no callback it only logs.
     */
    fun onError(e: Throwable) {
        CrashLogger.logException(TAG, e)
        if (viewModel?.augmentedRealityModel?.productCode != null && callback != null) {
            callback!!.openProductPage(viewModel?.augmentedRealityModel?.productCode!!)
        } else {
            if (callback != null) {
                callback!!.openProductPage(AugmentedRealityModelEnum.GOLD_BRACELET.productCode)
            }
        }
    }

    private fun setArFragment() {
        // Runs on a new thread after a delay equal to the slide animation duration.
        Schedulers.newThread().scheduleDirect({
            // Removes any earlier fragment under the same tag before adding, so only one AR
            // fragment sits in the container.
            val fragment = activity?.supportFragmentManager?.findFragmentByTag(TAG)
            if (fragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
            }
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                ?.add(R.id.fl_augmented_reality, arFragment, TAG)
                ?.runOnCommit {
                    // These steps run only once the add has been committed.
                    buildModel()
                    // Hides the overlay drawn on detected planes.
                    arFragment.arSceneView?.planeRenderer?.isEnabled = false
                    arFragment.arSceneView?.scene?.addOnUpdateListener(this)
                }?.commitAllowingStateLoss()
        }, resources.getInteger(R.integer.slide_animation_duration).toLong(), TimeUnit.MILLISECONDS)
    }

    private fun setButton() {
        context?.let { context ->
            viewModel?.productButtonText?.set(Translator.get(context)
                .getString(R.string.txt_mode_selector_inspirational_button))
            viewModel?.productButtonVisible?.set(true)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun buildModel() {
        // onError runs when the view model, its AR model or the model name is null; with all three
        // present the let yields the build future, which is non-null.
        viewModel?.augmentedRealityModel?.let { model ->
            model.modelName?.let { modelName ->
                ModelRenderable.builder().setSource(context, Uri.parse(modelName))
                    .build().thenAccept { renderable ->
                        this.model = renderable
                        // If the node was placed before loading finished, it gets the renderable
                        // here; otherwise tryToSetNode takes it from model.
                        transformableNode?.renderable = renderable
                    }
                    .exceptionally { e ->
                        onError(e)
                        // Completes the future with null after the error is handled.
                        null
                    }
            }
        } ?: onError(IllegalStateException("Could not build renderable"))
    }

    @Synchronized
    override fun onUpdate(frameTime: FrameTime) {
        if (transformableNode != null) {
            rotateNode(transformableNode!!)
        } else {
            tryToSetNode()
        }
    }

    private fun rotateNode(node: TransformableNode) {
        // Adds one degree about the vertical Y axis per frame, so a full turn takes 360 frames,
        // about six seconds at 60 frames per second.
        node.localRotation = Quaternion.multiply(node.localRotation, Quaternion.axisAngle(Vector3(0f, 1f, 0f), 1f))
    }

    // Places the model on the first tracked plane hit at the centre of the screen.
    private fun tryToSetNode() {
        val frame = arFragment.arSceneView?.arFrame
        // Proceeds only when a frame exists and no anchors were updated in it; a null frame makes
        // the comparison null, which is not false, so it returns.
        if (frame?.updatedAnchors?.isNotEmpty() != false) return
        val view = activity?.findViewById<View>(android.R.id.content) ?: return
        // Centre in view pixels, e.g. a 1080 by 1920 view gives (540, 960).
        val screenCenter = Vector3(view.width / 2f, view.height / 2f, 0f)
        frame?.let {
            val hitResultList = frame.hitTest(screenCenter.x, screenCenter.y)
            // Needs at least one plane updated and tracking in this frame and at least one hit at
            // the centre; otherwise nothing is placed and the next frame retries.
            frame.getUpdatedTrackables(Plane::class.java)
                .asSequence()
                .filter { it.trackingState == TrackingState.TRACKING }
                .filterNot { it == null }
                .firstOrNull()
                ?.let { plane ->
                    hitResultList.filterNot { it == null }.firstOrNull()?.hitPose?.let { pose ->
                        val anchor = plane.createAnchor(pose)
                        // The anchor node joins the scene, and the transformable node under it
                        // becomes the node that onUpdate rotates.
                        val anchorNode = AnchorNode(anchor).apply {
                            setParent(arFragment.arSceneView?.scene)
                        }
                        transformableNode = TransformableNode(arFragment.transformationSystem).apply {
                            setParent(anchorNode)
                        }
                        // Lifts the model 0.05 units, 5 cm at Sceneform's metre scale, above the
                        // anchor.
                        val worldPosition = Vector3.add(anchorNode.worldPosition,
                            Vector3(0.0f, 0.05f, 0f))
                        transformableNode?.worldPosition = worldPosition
                        // May still be null if loading is unfinished; buildModel's completion
                        // fills it in.
                        transformableNode?.renderable = model
                        // Shows the product button only once the model is placed.
                        setButton()
                    }
                }
        }
    }
}
