/*
 * Hosts the forgotten-password screen: the username and the isFromAA flag come from the navigation
 * arguments, go to the view model at creation, and the layout is data-bound to that view model.
 * The view model drives the flow through one-shot navigation events, which this fragment turns
 * into router calls or alert dialogs. Observing starts in onCreate, so the view model is built
 * there. Closing the success dialog is reported back to the view model, which decides what
 * follows.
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
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialForgottenPasswordBinding
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ForgottenPasswordFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgottenPasswordFragment : Fragment() {

    private val args: ForgottenPasswordFragmentArgs by navArgs()

    /**
     * Lazy because the arguments are first read when the view model factory runs during onCreate,
     * after the fragment's arguments are attached.
     */
    private val username by lazy { args.username }
    private val isFromAA by lazy { args.isFromAA }
    private val router: InternalInitialScreensRouter by inject()
    private val stringRepository: LegacyStringRepository by inject()
    /**
     * The two values are passed by position, so their order must match the parameters the view
     * model's definition expects.
     */
    private val viewModel: ForgottenPasswordFragmentViewModel by viewModel {
        parametersOf(
            username,
            isFromAA
        )
    }
    private lateinit var dataBinding: FragmentInitialForgottenPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance with the fragment as owner, so a view recreation
        // does not add a second observer.
        observeNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_initial_forgotten_password,
            BR.viewModel to viewModel
        )

        viewModel.setLifecycleOwner(this)
        // Only screens opened with isFromAA switch the status bar to black; other entries keep the
        // current colour.
        if (isFromAA) {
            changeStatusBarColor(android.R.color.black)
        }
        return dataBinding.root
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this, SpecificEventObserver(::onNavigationEvent))
    }

    private fun onNavigationEvent(navigation: ForgottenPasswordFragmentViewModel.NavigationEvent) =
        when (navigation) {
            is ForgottenPasswordFragmentViewModel.NavigationEvent.GoBack -> {
                router.navigateUp(this)
            }
            is ForgottenPasswordFragmentViewModel.NavigationEvent.GoForward -> {
                // The username comes from the event rather than the arguments, while isFromAA is
                // forwarded unchanged from the arguments.
                router.openSetPassword(navigation.username, isFromAA, false, this)
            }

            is ForgottenPasswordFragmentViewModel.NavigationEvent.ShowSuccessDialog -> {
                showSuccessDialog()
            }

            is ForgottenPasswordFragmentViewModel.NavigationEvent.ShowErrorDialog -> {
                showErrorDialog(navigation.stringId)
            }
        }

    private fun showErrorDialog(@StringRes messageId: Int) {
        // With no attached activity there is no context for the dialog, so the event is dropped
        // silently.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(stringRepository.getStringById(messageId))
            builder.setPositiveButton(
                stringRepository.getStringById(R.string.lbl_ok), null
            )
            // A finishing activity cannot safely show a window, so the dialog is skipped;
            // otherwise the show call is run on the UI thread.
            if (!it.isFinishing) {
                it.runOnUiThread {
                    builder.create().show()
                }
            }
        }
    }

    private fun showSuccessDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(
                stringRepository.getStringById(R.string.txt_alert_forgot_checkinbox)
            )
            builder.setPositiveButton(
                stringRepository.getStringById(R.string.lbl_ok), null
            )

            // The listener runs on any dismissal, whether by OK, back or an outside touch, so the
            // view model is told in every case.
            builder.setOnDismissListener { _ ->
                viewModel.onSuccessDialogClosed()
            }
            if (!it.isFinishing) {
                it.runOnUiThread {
                    builder.create().show()
                }
            }
        }
    }
}
