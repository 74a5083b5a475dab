/*
 * Runs the landing screen: it inflates one data-bound layout that carries a main view model, nine
 * section view models and two list adapters, then turns their one-shot events into navigation,
 * analytics logging and popups. onCreateView builds the binding and gives the fragment itself to
 * all ten view models as lifecycle owner. onViewCreated then registers every observer on
 * viewLifecycleOwner, so each one lives only as long as the current view. Most navigation goes
 * through the internal router, while external browser links and bottom-navigation visibility go
 * through the shared router. Image sizes derived from the screen width are computed lazily and
 * shared by the adapters and the product-detail route.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoaderProvider
import cz.mitalor.app.presentation.ui.ext.changeStatusBarColor
import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter
import cz.mitalor.feature.aa.landing.BR
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.databinding.FragmentLandingAaLandingBinding
import cz.mitalor.feature.aa.landing.presentation.model.ClickedView
import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView
import cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFooterViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.LandingBenefitBannerViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AALeaveRowViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AANeedHelpViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AASignInRowViewModel
import cz.mitalor.feature.aa.landing.router.InternalLandingRouter
import cz.mitalor.feature.aa.landing.router.LandingRouter
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.analytics.domain.model.EventAaBrandClick
import cz.mitalor.feature.analytics.domain.model.EventAaLandingHighlighted
import cz.mitalor.feature.analytics.domain.model.EventAaLandingPageOpen
import cz.mitalor.feature.analytics.domain.model.EventAaLandingVideo
import cz.mitalor.feature.analytics.domain.model.EventAaWeRecommendClicked
import cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter
import cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Analytics event objects created in this class are sent by calling log() on them from inside this
 * fragment.
 */
class LandingFragment : AnalyticsFragment() {

    /** ServiceLocator **/
    private val internalRouter: InternalLandingRouter by inject()
    /**
     * Shared router, used for external browser links and for bottom-navigation visibility; all
     * other screens are opened through internalRouter.
     */
    private val router: LandingRouter by inject()
    /**
     * Main screen model: it receives URL, badge and footer clicks, and its clickEvents and
     * dialogEvent streams are turned into navigation here.
     */
    private val viewModel: LandingFragmentViewModel by viewModel()
    private val benefitBannerViewModel: LandingBenefitBannerViewModel by viewModel()
    private val followUsViewModel: AAFollowUsViewModel by viewModel()
    private val registerViewModel: AARegisterViewModel by viewModel()
    private val needHelpViewModel: AANeedHelpViewModel by viewModel()
    private val signInViewModel: AASignInRowViewModel by viewModel()
    private val leaveViewModel: AALeaveRowViewModel by viewModel()
    private val footerViewModel: AAFooterViewModel by viewModel()
    private val novAgeViewModel: NovAgeBannerViewModel by viewModel()

    /**
     * Unlike the other view models it is public and is built with parameters from
     * LandingFragmentParametersProvider; the layout binds it under the name stickyBannerModel.
     */
    val stickyBannerViewModel by viewModel<StickyBannerViewModel>(
        parameters = LandingFragmentParametersProvider
    )

    /**
     * Read only by restartApp, after the user confirms the logout popup.
     */
    private val restartAppRouter by inject<RestartAppRouter>()

    private val screenSizeHelper by inject<ScreenSizeHelper>()
    private val imageUrlUseCase by inject<GetImageUrlUseCase>()
    /**
     * Passed only to the concept adapter.
     */
    private val savedProductsQuantityRepository by inject<SavedProductsQuantityRepository>()

    /** Lazy loaded properties **/
    // Defines valid image parameters for this Fragment.
    private val screenImageParameters: ImageParameters by lazy {
        // Square, with both sides equal to the screen width, e.g. 1080 x 1080 on a 1080 px wide
        // screen; its width and quality become the thumbnail hints for every product-detail route.
        ImageParameters(
            width = screenSizeHelper.getScreenWidth(), height = screenSizeHelper.getScreenWidth()
        )
    }

    private val conceptImageParameters: ImageParameters by lazy {
        // getDimension returns pixels as a float, and toInt truncates it, e.g. 16.5 px becomes 16.
        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        // Half the width minus padding on both sides, e.g. (1080 / 2) - (16 * 2) = 508 px with
        // integer division; this size is used to load concept images.
        val conceptItemWidth = (screenSizeHelper.getScreenWidth() / 2) - (padding * 2)
        ImageParameters(
            width = conceptItemWidth, height = conceptItemWidth
        )
    }

    /**
     * Computed on first access by ImageParametersProvider and used only for the brand image
     * loader.
     */
    private val brandImageParameters: ImageParameters
            by lazy(ImageParametersProvider)

    /**
     * The adapter's item width subtracts the padding only once, e.g. 540 - 16 = 524 px, so it is
     * larger than the 508 px concept image size derived above.
     */
    private val conceptItemsAdapter by lazy {
        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        // Half of the screen width without padding
        val conceptItemWidth = (screenSizeHelper.getScreenWidth() / 2) - padding
        ConceptItemsAdapter(
            lifecycleOwner = this,
            imageLoader = ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(
                fragment = this, imageParameters = conceptImageParameters
            ),
            imageParameters = conceptImageParameters,
            getImageUrlUseCase = imageUrlUseCase,
            savedProductsQuantityRepository = savedProductsQuantityRepository,
            adapterItemWidthInPx = conceptItemWidth
        )
    }

    private val brandItemsAdapter by lazy {
        // The brand image loader is tied to this fragment and sized by brandImageParameters.
        BrandItemsAdapter(lifecycleOwner = this,
            imageLoader = ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(
                fragment = this, imageParameters = brandImageParameters
            )
        )
    }

    /** Property allowing to access ViewModel from XML layout **/
    private lateinit var binding: FragmentLandingAaLandingBinding

    init {
        // Runs when the fragment is constructed, before any of the delegated properties above is
        // first read.
        LandingFeatureModule.load()
    }

    /**
     * Observe brand and concept related events
     */
    private fun observeBrandBadgeAndConceptEvents() {
        // Each brand click first logs the brand id, then opens that brand's page with the same id.
        brandItemsAdapter.brandClickedEvent.observe(viewLifecycleOwner, SpecificEventObserver { event ->
            EventAaBrandClick(event.data).log()
            internalRouter.openBrandPage(fragment = this, id = event.data)
        })
        // Multi-product concepts open a product chooser. Single-product concepts are handed to the
        // view model together with their saved state and image URL.
        conceptItemsAdapter.badgeClickedEvent.observe(viewLifecycleOwner, SpecificEventObserver { event ->
            if (event.data.isMultiProduct) {
                internalRouter.openChooseProduct(
                    fragment = this, conceptCode = event.data.conceptCode
                )
            } else {
                // When a single-product concept has no default product code, the badge click does
                // nothing.
                event.data.defaultProductCode?.let { productCode ->
                    viewModel.handleBadgeClicked(
                        conceptCode = event.data.conceptCode, productCode = productCode,
                        isSaved = event.data.isSaved, imageUrl = event.data.imageUrl
                    )
                }
            }
        })
        // Logs the item's list position and concept code, then opens the product detail page using
        // the concept code as the product code.
        conceptItemsAdapter.conceptClickedEvent.observe(viewLifecycleOwner, SpecificEventObserver { event ->
            EventAaWeRecommendClicked(event.data.position, event.data.conceptCode)
                .log()
            internalRouter.openPdp(
                fragment = this, productCode = event.data.conceptCode,
                thumbnailWidth = screenImageParameters.width, thumbnailQuality = screenImageParameters.quality
            )
            // Of the observers in this method, only this one calls consume() on the event.
            event.consume()
        })
    }

    /**
     * Observes ViewModel events
     */
    private fun observeViewModelEvents() {
        // A null concept code is ignored, so nothing is logged and no screen opens.
        viewModel.onHighlightedProductClicked.observe(viewLifecycleOwner, DataEventObserver { conceptCode ->
            conceptCode?.let {
                EventAaLandingHighlighted().log()
                internalRouter.openPdp(fragment = this, productCode = it,
                    thumbnailWidth = screenImageParameters.width, thumbnailQuality = screenImageParameters.quality
                )
            }
        })

        // Click events are routed to handleClickEvent through a method reference.
        viewModel.clickEvents.observe(viewLifecycleOwner, SpecificEventObserver(::handleClickEvent))

        // Pass we recommend concepts list to adapter so it can start observing
        viewModel.recommendedConcepts.observe(viewLifecycleOwner, conceptItemsAdapter)

        // Pass the list of brands to observe to adapter
        viewModel.brands.observe(viewLifecycleOwner, brandItemsAdapter)

        // Observe benefit banner events
        benefitBannerViewModel.offerClicked.observe(viewLifecycleOwner, DataEventObserver { url ->
            Uri.parse(url)?.let {
                // Benefit banner links are not opened here; the parsed Uri goes back to the main
                // view model, the same way as novAge links.
                viewModel.onUrlClicked(uri = it)
            }
        })

        // Sticky banner links open in an external browser. If the fragment has no activity at that
        // moment, the event is dropped.
        stickyBannerViewModel.navigationEvent.observe(viewLifecycleOwner, DataEventObserver { uri ->
            uri?.let {
                activity?.let { activityContext ->
                    router.openExternalBrowser(activity = activityContext, uri = it)
                }
            }
        })

        novAgeViewModel.navigationEvent.observe(viewLifecycleOwner, DataEventObserver { uri ->
            uri?.let {
                viewModel.onUrlClicked(uri = it)
            }
        })

        // The when block covers two dialog kinds: a product-launch popup and the PBS screen.
        viewModel.dialogEvent.observe(viewLifecycleOwner,
            SpecificEventObserver<LandingFragmentViewModel.Dialogs> {
                when (it) {
                    is LandingFragmentViewModel.Dialogs.ProductLaunchEvent -> {
                        internalRouter.openProductLaunchPopUp(fragment = this)
                    }
                    is LandingFragmentViewModel.Dialogs.PBSDialogEvent -> {
                        internalRouter.openPbs(fragment = this)
                    }
                }
            })

        // Follow-us links also need an attached activity and open in an external browser.
        followUsViewModel.openUrl.observe(viewLifecycleOwner, DataEventObserver { uri ->
            uri?.let {
                activity?.let { activityContext ->
                    router.openExternalBrowser(activity = activityContext, uri = it)
                }
            }
        })

        // Only this path opens the web view with isRegistrationUrl set to true; every other
        // web-view route here passes false.
        registerViewModel.openUrl.observe(viewLifecycleOwner, DataEventObserver { uri ->
            uri?.let {
                internalRouter.openWebView(fragment = this, url = it, isRegistrationUrl = true)
            }
        })

        // Email and phone targets need an activity to start the external app, while URLs open in
        // the in-app web view.
        needHelpViewModel.navigationEvent.observe(viewLifecycleOwner, SpecificEventObserver { navigation ->
            when (navigation) {
                is AANeedHelpViewModel.NeedHelpNavigation.OpenEmail -> {
                    activity?.let {
                        internalRouter.openMailApp(activity = it, email = navigation.email)
                    }
                }
                is AANeedHelpViewModel.NeedHelpNavigation.OpenPhone -> {
                    activity?.let {
                        internalRouter.openPhoneApp(activity = it,
                            phoneNumber = navigation.phoneNumber
                        )
                    }
                }
                is AANeedHelpViewModel.NeedHelpNavigation.OpenUrl -> {
                    internalRouter.openWebView(
                        fragment = this, url = navigation.uri, isRegistrationUrl = false
                    )
                }
            }
        })

        // Bottom navigation is hidden before login opens; onViewCreated makes it visible again
        // whenever this view is created anew.
        signInViewModel.signInEvent.observe(viewLifecycleOwner, EventObserver {
            // Hide bottom navigation before opening the login screen.
            router.changeBottomNavigationVisibility(caller = this, shouldBeVisible = false,
                updateLayout = {}
            )
            internalRouter.openLoginFragment(fragment = this)
        })

        leaveViewModel.onLogoutEvent.observe(viewLifecycleOwner, EventObserver {
            // Opens log-out popup.
            activity?.let {
                // Confirming logout restarts the app, and the try-later button has an empty
                // handler.
                LogoutPopup(activityContext = it, buttonLogoutClick = { restartApp() },
                    buttonTryLaterClick = {}
                ).show()
            }
        })

        // Footer links are not opened here; they are forwarded to the main view model as
        // ClickedView values.
        footerViewModel.footerNavigation.observe(viewLifecycleOwner, SpecificEventObserver { navigation ->
            when (navigation) {
                is AAFooterViewModel.FooterNavigation.PrivacyPolicyClicked -> {
                    viewModel.onClick(ClickedView.PRIVACY_POLICY_CLICKED)
                }
                is AAFooterViewModel.FooterNavigation.TermsClicked -> {
                    viewModel.onClick(ClickedView.TERMS_OF_USE_CLICKED)
                }
            }
        })
    }

    /**
     * Handles click events from [LandingFragmentViewModel.ClickEvent]
     */
    private fun handleClickEvent(clickEvent: LandingFragmentViewModel.ClickEvent) {
        // A play click only logs a video event, a URL opens in the web view, and a product URL
        // opens the product detail page with the full-screen thumbnail hints.
        when (clickEvent) {
            is LandingFragmentViewModel.ClickEvent.PlayClickEvent -> {
                EventAaLandingVideo().log()
            }
            is LandingFragmentViewModel.ClickEvent.UrlClickedEvent -> {
                internalRouter.openWebView(fragment = this, url = clickEvent.url, isRegistrationUrl = false)
            }
            is LandingFragmentViewModel.ClickEvent.ProductUrlClickedEvent -> {
                internalRouter.openPdp(
                    fragment = this, productCode = clickEvent.productCode,
                    thumbnailWidth = screenImageParameters.width, thumbnailQuality = screenImageParameters.quality
                )
            }
        }
    }

    /**
     * Handles click events from [CustomLayoutSearchView.SearchViewEvent]
     */
    private fun handleSearchViewEvent(event: CustomLayoutSearchView.SearchViewEvent) {
        // Up navigation is deliberately ignored. Focusing the field opens search with a
        // shared-element transition, pairing the search view with the transition name
        // products_search_view.
        when (event) {
            is CustomLayoutSearchView.SearchViewEvent.NavigateUpEvent -> {
                /*NOOP*/
            }
            is CustomLayoutSearchView.SearchViewEvent.SearchFieldFocusedEvent -> {
                // Opens the Search Fragment from the binding.clsvProductsSearch
                // View using shared element animation.
                internalRouter.openSearch(
                    fragment = this,
                    extras = FragmentNavigatorExtras(
                        binding.clsvProductsSearch to "products_search_view"
                    )
                )
            }
            is CustomLayoutSearchView.SearchViewEvent.PBSCLicked -> {
                // Same destination as the PBS dialog event from the main view model.
                internalRouter.openPbs(fragment = this)
            }
            is CustomLayoutSearchView.SearchViewEvent.ScannerClicked -> {
                // Opens the scanner screen.
                internalRouter.openScanner(fragment = this)
            }
        }
    }

    /**
     * The lazy adapters and image parameters are first created here, while the binding is being
     * set up.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The value returned by the superclass call is discarded; the view comes from the data
        // binding instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Each pair links a layout variable to an object; needHelpViewModel is bound under two
        // variable names, needHelpRowViewModel and needHelpViewModel.
        binding = setupDataBinding(
            R.layout.fragment_landing_aa_landing,
            BR.viewModel to viewModel,
            BR.benefitBannerViewModel to benefitBannerViewModel,
            BR.followUsViewModel to followUsViewModel,
            BR.registerViewModel to registerViewModel,
            BR.needHelpRowViewModel to needHelpViewModel,
            BR.needHelpViewModel to needHelpViewModel,
            BR.signInViewModel to signInViewModel,
            BR.leaveViewModel to leaveViewModel,
            BR.footerViewModel to footerViewModel,
            BR.conceptItemsAdapter to conceptItemsAdapter,
            BR.brandItemsAdapter to brandItemsAdapter,
            BR.stickyBannerModel to stickyBannerViewModel,
            BR.novageViewModel to novAgeViewModel,
        )

        // Assign Lifecycle Owner to ViewModels to observe LiveData
        viewModel.setLifecycleOwner(this)
        // These calls pass the fragment, not viewLifecycleOwner, so every view model gets an owner
        // that outlives a single view instance.
        benefitBannerViewModel.setLifecycleOwner(this)
        followUsViewModel.setLifecycleOwner(this)
        needHelpViewModel.setLifecycleOwner(this)
        registerViewModel.setLifecycleOwner(this)
        signInViewModel.setLifecycleOwner(this)
        leaveViewModel.setLifecycleOwner(this)
        footerViewModel.setLifecycleOwner(this)
        novAgeViewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)

        // The bound root becomes the fragment's view, and observers are attached to it in
        // onViewCreated.
        return binding.root
    }

    /**
     * Observers are registered here because viewLifecycleOwner only exists after onCreateView has
     * returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register events
        observeViewModelEvents()
        // Brand and concept observers read the same lazy adapters that were already bound to the
        // layout.
        observeBrandBadgeAndConceptEvents()

        // If the layout has no search view with this id, no search events are observed.
        view.findViewById<CustomLayoutSearchView>(R.id.clsv_products_search)?.let {
            it.searchViewEvents.observe(
                viewLifecycleOwner, SpecificEventObserver(::handleSearchViewEvent)
            )
        }

        // Disable change animations of the recommended concepts list
        view.findViewById<RecyclerView>(R.id.rv_we_recommend_concepts)?.itemAnimator.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Sets the status bar color each time the view is created.
        changeStatusBarColor(resId = R.color.colorStatusBar)
        // Counterpart of the hide call made before login: the landing screen always shows the
        // bottom navigation.
        router.changeBottomNavigationVisibility(
            caller = this, shouldBeVisible = true, updateLayout = {}
        )
        // Logged on every view creation, so returning from a back-stack entry logs the page-open
        // event again.
        EventAaLandingPageOpen().log()
    }

    /**
     * Restart entire app.
     */
    private fun restartApp() {
        // Without an attached activity the restart request is skipped.
        activity?.let {
            restartAppRouter.restartAppRequested(caller = it)
        }
    }
}
