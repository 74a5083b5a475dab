/*
 * Runs the onboarding pager screen: once the view model exists, the fragment observes two of its
 * LiveData streams, and once data binding exists, it connects a pager adapter and indicator dots.
 * A market-selection event pops the fragment back stack. A page event is passed to PageObserver,
 * which scrolls the pager and keeps the Espresso idling counter busy until the target page is
 * reached. Pausing clears the focused view and hides the keyboard, and back presses are not
 * consumed here.
 */
package cz.mitalor.initialscreens.fragment

import android.app.Activity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.adapter.ViewPagerAdapter
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.util.OnboardingDotFactory
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel
import javax.inject.Inject

class OnboardingFragment : BaseFragment<OnboardingViewModel, ViewDataBinding>() {
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var rxBus: RxBus
    override val backgroundDrawable: Int = R.color.water_blue
    override val layoutId: Int = R.layout.fragment_onboarding

    init {
        // Injection runs at construction. If libraryComponent is null, router and rxBus stay
        // uninitialized, and reading either one throws.
        Builder.libraryComponent?.inject(this)
    }

    override fun onPause() {
        // Focus and keyboard are cleared before super.onPause, while the activity is still
        // reachable.
        clearFocus()
        hideKeyboard()
        super.onPause()
    }

    private fun clearFocus() {
        if (view != null) {
            view?.findFocus()?.clearFocus()
        }
    }

    private fun hideKeyboard() {
        // Skipped for a detached or finishing activity, so no keyboard call is made during
        // teardown.
        if (activity != null && !activity!!.isFinishing) {
            Util.hideKeyboardAndClearFocus(activity as Activity)
        }
    }

    override fun onViewModelCreated() {
        super.onViewModelCreated()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.goToMarketSelectionLd?.observe(this, Observer<Void> { aVoid: Void? ->
            EspressoIdlingResource.increment()
            if (fragmentManager != null) {
                fragmentManager!!.popBackStack()
            }
        })
        viewModel?.goToPage?.observe(this, PageObserver(this))
    }

    override fun onDataBindingCreated() {
        super.onDataBindingCreated()
        if (viewModel != null && dataBinding != null && activity != null) {
            // Reuses the adapter stored in the view model if one exists, so recreated views keep
            // the same pages. Otherwise it builds one from the onboarding screens configured in
            // InitialScreens.
            val adapter = if (viewModel!!.adapter.get() != null) viewModel!!.adapter.get() as ViewPagerAdapter else ViewPagerAdapter(childFragmentManager, InitialScreens.get(activity!!).onboardingScreens)
            viewModel!!.init(adapter, dataBinding!!)
            // One indicator dot is made per adapter page, inside the binding's indicator
            // container.
            OnboardingDotFactory.createDots(adapter.count, viewModel!!, activity!!, dataBinding!!.root.findViewById(R.id.ll_onboarding_view_pager_indicator_container))
            EspressoIdlingResource.setIdling()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun tryToGoBack(): Boolean {
        return false
    }

    /**
     * Holds the fragment and looks up the pager from its current binding on every event, so a
     * recreated view is still found.
     */
    class PageObserver(private val fragment: OnboardingFragment) : Observer<Int> {

        override fun onChanged(value: Int) {
            scrollToPage(value)
        }

        fun scrollToPage(integer: Int?) {
            EspressoIdlingResource.getIdlingResource().isIdleNow
            if (integer != null) {
                val pager = fragment.dataBinding?.root?.findViewById<ViewPager>(R.id.vp_onboarding)
                if (pager != null && pager.adapter != null && pager.adapter!!.count >= integer) {
                    EspressoIdlingResource.increment()
                    // A one-shot listener balances the increment above. For example, if 2 is
                    // emitted while on page 0, the callbacks report 0 and 1 during the swipe and 2
                    // when it settles, so decrement runs once and the listener removes itself.
                    pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            if (integer != null && position == integer) {
                                EspressoIdlingResource.decrement()
                                pager.removeOnPageChangeListener(this)
                            }
                        }

                        override fun onPageSelected(position: Int) {}

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                    pager.currentItem = integer
                }
            }
        }
    }
}
