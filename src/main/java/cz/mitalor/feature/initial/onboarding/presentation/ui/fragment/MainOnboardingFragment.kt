/*
 * Hosts the onboarding pager. On construction it loads the feature's Koin module, and it binds the
 * layout to the view model. It passes the view model's pages to the adapter and turns its click
 * events into router navigation. Besides explicit skip and back events, dragging past the end also
 * skips: the first zero-offset scroll callback on the last page arms a flag, the next one calls
 * skipOnboarding, and any page selection disarms it.
 */
package cz.mitalor.feature.initial.onboarding.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.initial.onboarding.InitialOnboardingFeatureModule
import cz.mitalor.feature.initial.onboarding.presentation.OnboardingRouter
import cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel
import cz.mitalor.feature.initial.onboarding.presentation.ui.adapter.OnboardingAdapter
import cz.mitalor.feature.initial.onboarding.presentation.viewmodel.MainOnboardingFragmentViewModel
import cz.mitalor.feature.is_onboarding.BR
import cz.mitalor.feature.is_onboarding.R
import cz.mitalor.feature.is_onboarding.databinding.FragmentInitialOnboardingMainBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainOnboardingFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var dataBinding: FragmentInitialOnboardingMainBinding
    private val router by inject<OnboardingRouter>()

    private val viewModel: MainOnboardingFragmentViewModel by viewModel()
    /**
     * Lazy, so it is built on first use with this fragment as the lifecycle owner for page
     * bindings.
     */
    private val adapter: OnboardingAdapter by lazy { OnboardingAdapter(this) }

    // Set when the last page has settled once; a second settle skips the onboarding.
    private var skipArmed = false

    /**
     * Runs at construction, before the lazy viewModel delegate is first read in onCreate, so the
     * factory is registered by the time it is resolved.
     */
    init {
        InitialOnboardingFeatureModule.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_initial_onboarding_main,
            BR.viewModel to viewModel
        )

        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as owner and are registered once per instance. Pages arriving
        // before the view exists are stored in the adapter and shown once setupPager attaches it.
        observeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun observeEvents() {
        viewModel.pages.observe(this, this::observePages)
        viewModel.clickEvents.observe(
                this, SpecificEventObserver {
            when (it) {
                is MainOnboardingFragmentViewModel.ClickEvent.SkipOnboarding -> router.openLoginFromOnboarding(this)
                is MainOnboardingFragmentViewModel.ClickEvent.ArrowBack -> router.navigateUp(this)
            }
        }
        )
    }

    private fun observePages(list: List<OnboardingPresentationModel>) {
        adapter.setData(list)
    }

    private fun setupPager() {
        // The safe call means a layout without this pager silently gets no adapter.
        requireView().findViewById<ViewPager2>(R.id.vp_is_onboarding)?.adapter = adapter

        requireView().findViewById<ViewPager2>(R.id.vp_is_onboarding)?.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Example: with 3 pages lastPage is 2. With no pages it is -1, which no
                    // position matches, so the skip never arms.
                    val lastPage = (requireView().findViewById<ViewPager2>(R.id.vp_is_onboarding)
                            ?.adapter?.itemCount ?: 0) - 1
                    if (position == lastPage) {
                        // Zero offset means the pager rests exactly on the last page rather than
                        // mid-swipe.
                        if (positionOffset == .0f) {
                            if (!skipArmed) {
                                skipArmed = true
                            } else {
                                // Disarms the flag before skipping, so a later zero-offset
                                // callback must arm it again before it can skip a second time.
                                skipArmed = false
                                viewModel.skipOnboarding()
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // postValue delivers asynchronously, so observers see the new position on a
                    // later main-thread pass.
                    viewModel.currentPosition.postValue(position)
                    // Clears any arm left from an earlier settle, so reaching the last page always
                    // needs a fresh settle before a skip.
                    skipArmed = false
                    super.onPageSelected(position)
                }
            })
        }
    }
}
