/*
 * Shows onboarding pages in a ViewPager whose data, status bar color and click events come from
 * OnboardingFragmentViewModel through LiveData. The observers are registered in onCreate, and the
 * pager is wired to the adapter and the page-change listener in onViewCreated. The listener sends
 * each selected position back to the view model and can end onboarding. Ending onboarding, whether
 * by the skip button or through the listener, asks the router to leave and then marks onboarding
 * completed in the view model.
 */
package cz.mitalor.feature.aa.onboarding.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cz.mitalor.app.presentation.ui.ext.changeStatusBarColor
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.onboarding.BR
import cz.mitalor.feature.aa.onboarding.OnboardingFeatureModule
import cz.mitalor.feature.aa.onboarding.OnboardingRouter
import cz.mitalor.feature.aa.onboarding.R
import cz.mitalor.feature.aa.onboarding.databinding.FragmentOnboardingAaOnboardingBinding
import cz.mitalor.feature.aa.onboarding.domain.OnboardingPageChangeListener
import cz.mitalor.feature.aa.onboarding.presentation.ui.adapter.OnboardingAdapter
import cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment: AnalyticsFragment() {

    private val router: OnboardingRouter by inject()

    private val viewModel: OnboardingFragmentViewModel by viewModel()
    private lateinit var dataBinding: FragmentOnboardingAaOnboardingBinding
    /**
     * Lazy, so the first pages emission in the observer creates the adapter with the view model
     * before or after the pager exists.
     */
    private val adapter by lazy {
        OnboardingAdapter(viewModel)
    }

    /**
     * The listener reports selections to onPageChanged and completion to finishOnboarding, and it
     * gets the page count through changeSize.
     */
    private val pageChangeListener by lazy {
        OnboardingPageChangeListener(::onPageChanged, ::finishOnboarding)
    }

    /**
     * Loads the feature's dependency module at construction, before the lazily resolved router and
     * view model are first read.
     */
    init {
        OnboardingFeatureModule.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers use the fragment rather than the view as lifecycle owner, so they are
        // registered once for each fragment instance.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding<FragmentOnboardingAaOnboardingBinding>(
            R.layout.fragment_onboarding_aa_onboarding, BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()

        // Publishes the starting position 0 so the view model has a current position before any
        // swipe.
        onPageChanged(0)
    }

    private fun observeViewModel() {
        viewModel.clickEvent.observe(this, SpecificEventObserver(::onClickEvent))
        viewModel.pages.observe(
            this,
            { pages ->
                adapter.setData(pages)
                // Keeps the listener's page count equal to the number of pages just given to the
                // adapter.
                pageChangeListener.changeSize(pages.size)
            }
        )

        viewModel.changeColor.observe(
            this,
            { resId -> changeStatusBarColor(resId) }
        )
    }

    private fun setupPager() {
        // Both lookups use the same id, and ?. skips wiring when no view with that id exists.
        requireView().findViewById<ViewPager>(R.id.vp_onboarding_pager)?.adapter = adapter
        requireView().findViewById<ViewPager>(R.id.vp_onboarding_pager)?.addOnPageChangeListener(pageChangeListener)
    }

    private fun onClickEvent(clickEvent: OnboardingFragmentViewModel.OnClickEvent) {
        when (clickEvent) {
            is OnboardingFragmentViewModel.OnClickEvent.OnSkipButtonClick -> finishOnboarding()
        }.let {}
    }

    private fun finishOnboarding() {
        // Routes away first and then stores the completed flag.
        router.onOnboardingFinished(this)
        viewModel.setOnboardingCompletedFlag()
    }

    private fun onPageChanged(position: Int) {
        // postValue hands the position to the main thread asynchronously, so observers see it on a
        // later main-thread pass.
        viewModel.currentPosition.postValue(position)
    }
}
