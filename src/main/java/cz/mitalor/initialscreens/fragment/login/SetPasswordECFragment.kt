/*
 * Screen for setting a password that is driven by its view model. Once the view model exists, the
 * fragment registers its observers and passes in the user name from its arguments. The view model
 * publishes string resource ids through three LiveData streams. The fragment turns these into a
 * translated toast, an error dialog or a success dialog. Confirming the success dialog hides the
 * keyboard and asks the injected router to return to the login screen.
 */
package cz.mitalor.initialscreens.fragment.login

import android.content.DialogInterface
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.fragment.BaseFragment
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel
import cz.mitalor.translations.Translator
import javax.inject.Inject

class SetPasswordECFragment : BaseFragment<SetPasswordViewModel, ViewDataBinding>() {
    /**
     * Filled by the init block from the library component; it must be set before returnToLogin
     * runs, or the lateinit access throws.
     */
    @Inject
    lateinit var router: Router

    @get:ColorRes
    override val backgroundDrawable: Int get() = backgroundColorRes

    @get:LayoutRes
    override val layoutId: Int get() = layoutRes

    override fun onViewModelCreated() {
        super.onViewModelCreated()
        observeViewModel()
        // Null when the arguments bundle or that key is absent, in which case the view model gets
        // a null user name.
        viewModel?.username = arguments?.getString("BUNDLE_USER_NAME_SET_PASSWORD_KEY")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun tryToGoBack(): Boolean {
        return false
    }

    /**
     * Each observer uses the fragment as its lifecycle owner and skips a null id or a fragment
     * that currently has no context or activity.
     */
    private fun observeViewModel() {
        viewModel?.translateAndShowToastLd?.observe(this, Observer { resId ->
            resId?.let { context?.let { context -> Util.showToast(context, Translator.get(context).getString(it)) } }
        })

        viewModel?.translateAndShowErrorDialogLd?.observe(this, Observer { resId ->
            resId?.let { activity?.let { activity -> Util.translateAndShowErrorDialog(activity, it) } }
        })

        viewModel?.translateAndShowSuccessDialogLd?.observe(this, Observer { resId ->
            resId?.let {
                activity?.let { activity ->
                    Util.translateAndShowSuccessDialog(activity, DialogInterface.OnClickListener { _, _ ->
                        returnToLogin()
                    }, it)
                }
            }
        })

    }

    private fun returnToLogin() {
        // Marks the app busy for Espresso tests before navigation starts.
        EspressoIdlingResource.increment()
        activity?.let { Util.hideKeyboardAndClearFocus(it) }
        router.returnToLoginFromSetPasswordEC()
    }

    /**
     * The private resource fields are declared below, but the overriding getters read them only
     * when called, so this order does not matter.
     */
    init {
        Builder.libraryComponent?.inject(this)

    }

    @ColorRes
    private val backgroundColorRes = R.color.pastel_orange

    @LayoutRes
    private val layoutRes = R.layout.fragment_set_password_ecommerce
}
