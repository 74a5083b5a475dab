/*
 * Handles the forgot-password step. When the view model is created, it receives the user name
 * passed in the fragment arguments. The fragment then observes four view-model streams: fragment
 * replacement, error dialogs, the success dialog, and a move to the set-password step. Back
 * navigation always routes to login and reports the press as handled.
 */
package cz.mitalor.initialscreens.fragment.login

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.fragment.BaseFragment
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.viewmodel.login.ForgotViewModel
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment<ForgotViewModel, ViewDataBinding>() {
    @Inject
    lateinit var router: Router
    override val backgroundDrawable: Int = R.color.pastel_orange
    override val layoutId: Int = R.layout.fragment_forgot_password

    init {
        Builder.libraryComponent?.inject(this)
    }

    public override fun onViewModelCreated() {
        super.onViewModelCreated()
        // A missing argument bundle or key passes null to the view model.
        viewModel?.init(this.arguments?.getString("BUNDLE_USER_NAME_KEY"))
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.replaceFragmentLd?.observe(this, Observer { stringIntPair -> replaceFragment(stringIntPair) })
        viewModel?.showErrorDialogStringLd?.observe(this, Observer { integer -> showError(integer) })
        viewModel?.showSuccessDialogLd?.observe(this, Observer { listener -> showSuccess(listener) })
        viewModel?.moveToSecondStepLe?.observe(this, Observer { username -> moveToSecondStep(username) })
    }

    private fun showError(resourceId: Int?) {
        if (resourceId != null && activity != null) {
            // Nothing is shown if the id is null or the fragment is detached.
            Util.translateAndShowErrorDialog(activity!!, resourceId)
        }
    }

    private fun showSuccess(onClickListener: DialogInterface.OnClickListener?) {
        if (onClickListener != null && activity != null) {
            Util.translateAndShowSuccessDialog(activity!!, onClickListener, R.string.txt_alert_forgot_checkinbox)
            // Releases the Espresso idling counter only after the success dialog was actually
            // shown.
            EspressoIdlingResource.decrement()
        }
    }

    private fun moveToSecondStep(username: String?) {
        val data = Bundle()
        // Passes the user name to SetPasswordECFragment under its own key. A null name is stored
        // as null.
        data.putString("BUNDLE_USER_NAME_SET_PASSWORD_KEY", username)
        router.replaceFragment(SetPasswordECFragment::class.java, true, data)
    }

    override fun tryToGoBack(): Boolean {
        // Returning true tells the caller the back press was handled by routing to login.
        router.returnToLoginFromForgotPassword()
        return true
    }

    private fun replaceFragment(classAndAnimationPair: Pair<Class<out Fragment>, Boolean>?) {
        if (classAndAnimationPair != null) {
            // The pair's Boolean is forwarded unchanged as the router's second argument. A null
            // pair is ignored.
            router.replaceFragment(classAndAnimationPair.first, classAndAnimationPair.second)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
