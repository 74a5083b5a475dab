/*
 * Hosts the choose-action screen. It binds the layout to ChooseActionViewModel through data
 * binding and turns the view model's navigation events into calls on the internal wishlist router.
 * Navigation events are observed from onCreate with the fragment as lifecycle owner, before any
 * view exists, while the binding is built later in onCreateView. Image parameters for product
 * detail navigation are derived lazily from the screen width.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.wishlist.BR
import cz.mitalor.feature.aa.wishlist.InternalWishlistRouter
import cz.mitalor.feature.aa.wishlist.R
import cz.mitalor.feature.aa.wishlist.WishlistRouter
import cz.mitalor.feature.aa.wishlist.databinding.FragmentChooseActionAaWishlistBinding
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.ChooseActionViewModel
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.ChooseActionViewModel.ChooseActionEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment responsible for the choose action screen.
 */
class ChooseActionFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentChooseActionAaWishlistBinding

    private val wishlistRouter: WishlistRouter by inject()
    private val internalWishlistRouter: InternalWishlistRouter by inject()

    private val viewModel: ChooseActionViewModel by viewModel()

    private val screenSizeHelper: ScreenSizeHelper by inject()

    // Half of the screen width, quality 75
    private val imageParameters by lazy {
        // Computed on first access, which here is only an OpenPdp event. Example: a 1080-pixel
        // width gives a 540 by 540 image; integer division drops the remainder, so 1081 also gives
        // 540.
        val imageSize = screenSizeHelper.getScreenWidth() / 2
        ImageParameters(imageSize, imageSize, 75)
    }

    /**
     * @see [Fragment.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment itself as owner, not its view lifecycle, registers a single
        // observer per fragment instance that stays active across view recreation.
        observeNavigationEvents()
    }

    /**
     * @see [Fragment.onCreateView]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
                this,
                R.layout.fragment_choose_action_aa_wishlist,
                BR.viewModel to viewModel
        )

        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    private fun observeNavigationEvents() {
        // Each ChooseActionEvent subtype maps to one router call. OpenPdp passes the concept code
        // as both product code and share code, marks the target as a feature concept, and supplies
        // the lazily computed image width and quality.
        viewModel.navigationEvent.observe(this, SpecificEventObserver<ChooseActionEvent> { event ->
            when (event) {
                is ChooseActionEvent.NavigateUp -> internalWishlistRouter.navigateUp(this@ChooseActionFragment)
                is ChooseActionEvent.OpenShare -> internalWishlistRouter.openShareForm(this@ChooseActionFragment)
                is ChooseActionEvent.OpenLogin -> internalWishlistRouter.openLoginActivity(
                        fragment = this@ChooseActionFragment,
                        alias = event.userName
                )
                is ChooseActionEvent.OpenShoppingBasket -> internalWishlistRouter.openShoppingBag(this@ChooseActionFragment)
                is ChooseActionEvent.OpenRegistration -> internalWishlistRouter.openRegistrationWebView(this@ChooseActionFragment, event.url)
                is ChooseActionEvent.OpenPdp -> internalWishlistRouter.openPdp(
                    fragment = this@ChooseActionFragment,
                    productCode = event.conceptCode,
                    shareCode = event.conceptCode,
                    imageSize = imageParameters.width,
                    imageQuality = imageParameters.quality,
                    isFeatureConcept = true
                )
            }
        })
    }
}
