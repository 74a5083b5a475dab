/*
 * Hosts the main tab screen. It inflates a data-bound layout with the view model, connects the
 * bottom navigation to the nested nav host, and reacts to three view model streams. The product
 * count sets a badge on menu item 3, a wishlist image url starts the add-to-wishlist animation,
 * and undo events spring an undo bar in or out. The fragment adds itself as a lifecycle observer
 * in onAttach and removes itself in onDetach. Stream observers are tied to viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package cz.mitalor.feature.aa.main.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import cz.mitalor.app.ui.view.BeautyBottomNavigationView
import cz.mitalor.app.ui.view.BoldFontedTextView
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.aa.main.BR
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.main.R
import cz.mitalor.feature.aa.main.databinding.FragmentMainAaMainBinding
import cz.mitalor.feature.aa.main.presentation.ui.binding.showAddedToWishlistAnimation
import cz.mitalor.feature.aa.main.presentation.ui.event.AnimationEvent
import cz.mitalor.feature.aa.main.presentation.ui.ext.springAnimationOf
import cz.mitalor.feature.aa.main.presentation.viewmodel.MainFragmentViewModel
import cz.mitalor.feature.aa.wishlist.domain.model.UndoEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class MainFragment : Fragment(), LifecycleObserver {

    /**
     * Set in onCreateView, so it must not be read before then.
     */
    private lateinit var dataBinding: FragmentMainAaMainBinding

    /**
     * Holds the last spring started on the undo bar, so a new spring is not started while it is
     * still running.
     */
    private var springAnimation: SpringAnimation? = null

    private val viewModel: MainFragmentViewModel by viewModel()
    /**
     * The lookup runs on first use and needs the activity layout to contain mainTabsNavFragment,
     * so the first access happens on resume.
     */
    val navController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.mainTabsNavFragment)
    }

    /**
     * Runs when the fragment is constructed, before onCreateView first reads the lazily resolved
     * view model.
     */
    init {
        MainFeatureModule.load()
    }

    private fun observeViewModel() {
        // For example, a count of 2 shows a badge of 2 on item index 3, while 0 or less hides the
        // badge.
        viewModel.productCountBadge.observe(viewLifecycleOwner, { productCount ->
            if (productCount > 0) {
                view!!.findViewById<BeautyBottomNavigationView>(R.id.bottomNavigationView)
                    ?.showBadgeOnMenuItem(3, productCount)
            } else {
                view!!.findViewById<BeautyBottomNavigationView>(R.id.bottomNavigationView)
                    ?.hideBadgeOnMenuItem(3)
            }
        })
        // Each emitted url, including null, becomes an event, so the animation plays even when
        // there is no image.
        viewModel.wishlistAnimate.observe(viewLifecycleOwner, { wishlistProductImageUrl ->
            view!!.findViewById<ImageView>(R.id.iv_wishlist_animation)?.showAddedToWishlistAnimation(
                AnimationEvent(
                    wishlistProductImageUrl
                )
            )
        })

        // Null undo events are ignored.
        viewModel.wishlistUndo.observe(viewLifecycleOwner, { wishlistUndoEvent ->
            wishlistUndoEvent?.let {
                animateUndoBar(it)
            }
        })
    }

    /**
     * A translationY of 0 means the bar is shown, and any other offset means it is hidden. For
     * example, a show request at 500 springs the bar to 0, and a hide request at 0 springs it to
     * 500. A matching request, or one made while a spring runs, is dropped and not queued.
     */
    private fun animateUndoBar(it: UndoEvent) {
        val wishlistUndoText = it.undoText
        // The label text is updated even when no animation follows.
        wishlistUndoText?.let { text ->
            view!!.findViewById<BoldFontedTextView>(R.id.tv_products_deleted)?.text =
                text
        }

        val undoBar = view!!.findViewById<ConstraintLayout>(R.id.cl_wishlist_undo)
        undoBar?.let { wishlistBar ->
            val hideBar = wishlistBar.translationY != 0f
            val showBar = wishlistBar.translationY == 0f
            val needToAnimate =
                (it.showOrHide && hideBar) || (!it.showOrHide && showBar)
            // On the first call springAnimation is null, so isRunning is null, which is not true,
            // and the spring may start.
            if (needToAnimate && springAnimation?.isRunning != true) {
                val to = if (it.showOrHide) 0f else 500f
                val spring = SpringForce(to)
                // Low stiffness and medium-bouncy damping give a slow slide that overshoots its
                // target before settling.
                spring.stiffness = SpringForce.STIFFNESS_VERY_LOW
                spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY

                // A new animation is built each time and starts at the helper's velocity of 500.
                springAnimation =
                    wishlistBar.springAnimationOf(DynamicAnimation.TRANSLATION_Y)
                        .apply { setSpring(spring) }
                springAnimation?.start()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here lets the ON_RESUME handler below run.
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The layout is inflated with the view model bound to its viewModel variable.
        dataBinding = setupDataBinding(
            R.layout.fragment_main_aa_main,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onDetach() {
        // Removed before super.onDetach, so lifecycle callbacks stop once the fragment is
        // detached.
        lifecycle.removeObserver(this)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar and the navigation bar both get the same color.
        setupStatusBarColor(view.context)
        observeViewModel()
    }

    private fun setupStatusBarColor(context: Context) {
        val statusBarColor = ContextCompat.getColor(context, R.color.colorStatusBar)
        activity?.window?.apply {
            // The window applies statusBarColor and navigationBarColor only while this flag is
            // set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = statusBarColor
            navigationBarColor = statusBarColor
        }
    }

    /**
     * Despite its name, this runs on every resume and connects the bottom navigation to
     * navController again, which also triggers the lazy lookup on first resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onActivityCreated() {
        view!!.findViewById<BeautyBottomNavigationView>(R.id.bottomNavigationView)
            ?.setupWithNavController(navController)
    }

    companion object
}
