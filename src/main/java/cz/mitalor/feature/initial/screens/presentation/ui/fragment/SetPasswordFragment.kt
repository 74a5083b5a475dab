/*
 * Runs the set-password screen. It reads the navigation arguments, builds the view model from them
 * through Koin and binds the layout to it. Its one-shot navigation events become router calls or
 * alert dialogs. Dismissing the success dialog reports back to the view model through
 * onSuccessDialogClosed.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.presentation.ui.ext.changeStatusBarColor
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.initial.screens.BR
import cz.mitalor.feature.initial.screens.InternalInitialScreensRouter
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialSetPasswordBinding
import cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel.NavigationEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SetPasswordFragment : Fragment() {
    private lateinit var dataBinding: FragmentInitialSetPasswordBinding
    private val args: SetPasswordFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments bundle is read only on first use, which is when the view model
     * factory below asks for these values.
     */
    private val isFromAA: Boolean by lazy { args.isFromAA }
    private val username: String by lazy { args.username }
    private val isChangingOneTimePassword: Boolean by lazy { args.isChangingOneTimePassword }

    private val router by inject<InternalInitialScreensRouter>()
    private val stringRepository by inject<LegacyStringRepository>()
    /**
     * parametersOf is positional, so these three values reach the view model's Koin definition in
     * exactly this order; reordering them would hand it mismatched values.
     */
    private val viewModel: SetPasswordFragmentViewModel by viewModel {
        parametersOf(
            username,
            isFromAA,
            isChangingOneTimePassword
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here, with the fragment as owner, registers the observer once per fragment
        // instance rather than again on every view recreation.
        observeNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base implementation has no layout here, so its result is ignored and the binding's
        // root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_initial_set_password,
            BR.viewModel to viewModel,
        )
        viewModel.setLifecycleOwner(this)

        // Only the AA flow forces a black status bar; otherwise the current colour is left
        // unchanged.
        if (isFromAA) {
            changeStatusBarColor(android.R.color.black)
        }

        return dataBinding.root
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this, SpecificEventObserver(::handleNavigationEvent))
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        // On completion, isFromAA is passed on to the router along with the fragment.
        when (event) {
            is NavigationEvent.GoBack -> router.navigateUp(this)
            is NavigationEvent.ShowErrorDialog -> showErrorDialog(event.stringId)
            is NavigationEvent.ShowSuccessDialog -> showSuccessDialog()
            is NavigationEvent.SetPasswordCompleted -> router.returnToLogin(this, isFromAA)
        }
    }

    private fun showErrorDialog(@StringRes stringId: Int) {
        // If the fragment is detached, activity is null and the event produces no dialog.
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(stringRepository.getStringById(stringId))
            builder.setPositiveButton(
                stringRepository.getStringById(R.string.lbl_ok),
                null,
            )
            // A finishing activity gets no dialog. runOnUiThread posts the show to the main
            // thread, or runs it at once when already there.
            if (!activity.isFinishing) {
                activity.runOnUiThread {
                    builder.create().show()
                }
            }
        }
    }

    private fun showSuccessDialog() {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(stringRepository.getStringById(R.string.txt_alert_ecommerce_reset_success))
            builder.setPositiveButton(
                stringRepository.getStringById(R.string.lbl_ok),
                null,
            )
            // Dismissal fires both after the OK button and after a cancel by back press or outside
            // tap, so the view model is told in either case.
            builder.setOnDismissListener {
                viewModel.onSuccessDialogClosed()
            }
            if (!activity.isFinishing) {
                activity.runOnUiThread {
                    builder.create().show()
                }
            }
        }
    }
}
