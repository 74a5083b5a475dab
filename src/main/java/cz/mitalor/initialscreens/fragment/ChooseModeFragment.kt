/*
 * Screen offering guest entry or sign-in. Its router and bus are injected at construction, so both
 * are set before any view model event fires. On resume it publishes its background colour on the
 * bus and lowers the Espresso idling counter. Sign-in raises the counter and replaces this
 * fragment with OnboardingFragment. Guest clicks go to InitialScreens, and URL events open a
 * browser or show a toast.
 */
package cz.mitalor.initialscreens.fragment

import androidx.lifecycle.Observer
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxEventChangeBackground
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel
import javax.inject.Inject
import androidx.databinding.ViewDataBinding

class ChooseModeFragment : BaseFragment<ChooseModeViewModel, ViewDataBinding>() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var rxBus: RxBus

    private val backgroundColorRes = R.color.washed_out_purple
    private val layoutRes = R.layout.fragment_choose_mode

    init {
        // Runs before onCreate; if libraryComponent is null nothing is injected, and the first use
        // of router or rxBus throws UninitializedPropertyAccessException.
        Builder.libraryComponent?.inject(this)
    }

    override val backgroundDrawable: Int
        get() = backgroundColorRes

    override fun tryToGoBack(): Boolean {
        return false
    }

    override val layoutId: Int
        get() = layoutRes

    override fun onViewModelCreated() {
        super.onViewModelCreated()
        // The super call already subscribes to the shared events; this adds the screen-specific
        // ones.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        rxBus.publish(RxEventChangeBackground(backgroundDrawable))
        EspressoIdlingResource.decrement()
    }

    private fun observeViewModel() {
        // A null URL is ignored.
        viewModel?.openBrowserOrShowToastLd?.observe(this, Observer { it?.let { url -> Util.openBrowserOrShowToast(activity, url) } })
        viewModel?.onGuestClicked?.observe(this, Observer { InitialScreens.get().onAnonymousClicked(activity) })
        viewModel?.onSignInClicked?.observe(this, Observer {
            EspressoIdlingResource.increment()
            router.replaceFragment(OnboardingFragment::class.java, true)
        })
    }
}
