/*
 * Login screen that loads its feature's Koin module when the fragment is constructed, builds its
 * view model from the navigation arguments, binds it to the layout and turns the view model's
 * navigation events into router calls or an error dialog. The init block has to run before any
 * injected delegate resolves. onCreate subscribes to events before the view exists, and
 * onCreateView then binds the layout and sets the view-related state.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.navigation.KeyboardTriggerBehavior
import cz.mitalor.app.presentation.ui.ext.changeStatusBarColor
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.initial.screens.BR
import cz.mitalor.feature.initial.screens.InitialScreensFeatureModule
import cz.mitalor.feature.initial.screens.InitialScreensRouter
import cz.mitalor.feature.initial.screens.InternalInitialScreensRouter
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialLoginBinding
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.Back
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.Browser
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.ForgotPassword
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.JoiningFee
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.OldBrowserApp
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.SetPassword
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel.LoginNavigationEvent.ShowErrorDialog

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class LoginFragment : AnalyticsFragment() {

    private val args: LoginFragmentArgs by navArgs()

    /**
     * Koin passes the parameters in this order, username first and then isFromAA. The view model
     * is resolved on first access, which is the observe call in onCreate, so the arguments are
     * available by then.
     */
    private val viewModel by viewModel<LoginFragmentViewModel> {
        parametersOf(
            username,
            isFromAA
        )
    }
    private val internalRouter by inject<InternalInitialScreensRouter>()
    private val router: InitialScreensRouter by inject()
    /**
     * Lazy, so the navigation arguments are read only on first use and not while the fragment is
     * being constructed.
     */
    private val username by lazy { args.username }
    private val isFromAA by lazy { args.isFromAA }
    private val stringRepository by inject<LegacyStringRepository>()

    private lateinit var dataBinding: FragmentInitialLoginBinding

    /**
     * Runs at construction, before any inject or viewModel delegate is read, so their definitions
     * exist when they resolve. The isLoaded check keeps later instances from loading the module a
     * second time.
     */
    init {
        val module: KoinFeatureModule = InitialScreensFeatureModule
        if (!module.isLoaded()) {
            module.load()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so this one subscription outlives view
        // recreation rather than being tied to each view.
        observeNavigationEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
            R.layout.fragment_initial_login,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        // Set only while an activity is attached; if there is none, the view model keeps its
        // previous value.
        activity?.let { viewModel.keyboardTriggerBehavior = KeyboardTriggerBehavior(it) }
        // The status bar turns black only for the isFromAA entry; otherwise its colour is left
        // unchanged.
        if (isFromAA) {
            changeStatusBarColor(android.R.color.black)
        }
        return dataBinding.root
    }

    private fun observeNavigationEvents() {
        viewModel.navigationEvent.observe(this, SpecificEventObserver {
            // Browser and OldBrowserApp need an attached activity and are silently dropped without
            // one. Both password routes forward the isFromAA flag from the arguments rather than
            // from the event.
            when (it) {
                is Browser -> activity?.let { activity -> router.openExternalBrowser(activity, Uri.parse(it.url)) }
                is ForgotPassword -> internalRouter.openForgotPassword(it.username, isFromAA, this@LoginFragment)
                is SetPassword -> internalRouter.openSetPassword(
                    it.username,
                    isFromAA,
                    it.isChangingOneTimePassword,
                    this
                )
                is Back -> internalRouter.navigateUp(this)
                is OldBrowserApp -> activity?.let { activity -> router.openBrowserModule(activity) }
                is ShowErrorDialog -> showErrorDialog(it.message)
                is JoiningFee -> router.openJoiningFee(this)
            }
        })
    }

    /**
     * Does nothing when the fragment is detached. The OK button has a null listener, so pressing
     * it only dismisses the dialog.
     */
    private fun showErrorDialog(message: String) = activity?.let { activity ->
        val builder: AlertDialog.Builder? = activity.let { AlertDialog.Builder(it) }
        builder?.setMessage(message)
        builder?.apply {
            setPositiveButton(
                stringRepository.getStringById(R.string.lbl_ok),
                null
            )
        }
        // A finishing activity shows no dialog. Otherwise the dialog is shown from the UI thread
        // via runOnUiThread.
        if (!activity.isFinishing) {
            activity.runOnUiThread {
                showDialog(builder ?: return@runOnUiThread)
            }
        }
    }

    private fun showDialog(
        mAlertDialog: AlertDialog.Builder
    ) {
        mAlertDialog.create().show()
    }
}
