/*
 * Runs the splash screen. It binds SplashActivityViewModel to the layout, hands it the launching
 * Intent, and reacts to each result event the view model emits. A result either starts a module
 * through SplashRouter, opens an error dialog whose buttons retry or finish, or walks a queue of
 * notice dialogs. Queue items carry a mutable seen flag. Each time a notice dialog is dismissed,
 * the same ShowDialogQueue held in viewModel.result is read again, until no unseen item is left.
 */
package cz.mitalor.feature.splash.presentation.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.splash.BR
import cz.mitalor.feature.splash.R
import cz.mitalor.feature.splash.SplashFeatureModule
import cz.mitalor.feature.splash.SplashRouter
import cz.mitalor.feature.splash.databinding.ActivitySplashBinding
import cz.mitalor.feature.splash.presentation.ui.dialog.InternetErrorDialog
import cz.mitalor.feature.splash.presentation.ui.dialog.RetryDialog
import cz.mitalor.feature.splash.presentation.ui.dialog.ServerErrorDialog
import cz.mitalor.feature.splash.presentation.ui.dialog.ServiceMessageDialog
import cz.mitalor.feature.splash.presentation.ui.dialog.UpdateAvailableDialog
import cz.mitalor.feature.splash.presentation.ui.dialog.UpdateRequiredDialog
import cz.mitalor.feature.splash.presentation.ui.dialog.WebViewServiceMessageDialog
import cz.mitalor.feature.splash.presentation.viewmodel.SplashActivityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    /**
     * Loads the feature module in the constructor, before any of the lazy inject() or viewModel()
     * delegates below is first read.
     */
    init {
        SplashFeatureModule.load()
    }

    private val router: SplashRouter by inject()
    private val viewModel: SplashActivityViewModel by viewModel()
    private val lastModuleRepository: LastModuleRepository by inject()
    private val stringRepository: LegacyStringRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash).apply {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = this@SplashActivity
        }
        viewModel.setLifecycleOwner(this)
        // The intent is assigned here and again in onResume.
        viewModel.intent = intent
        observeResult()
    }

    override fun onResume() {
        viewModel.intent = intent
        super.onResume()
    }

    private fun observeResult() {
        viewModel.result.observe(this, SpecificEventObserver(::onSplashResult))
    }

    /**
     * Each Result subtype maps to exactly one screen action. Error carries its own message text,
     * while CheckFailed and NoInternet show fixed dialogs.
     */
    private fun onSplashResult(it: SplashActivityViewModel.Result) {
        when (it) {
            is SplashActivityViewModel.Result.ShowDialogQueue -> handleDialogQueue(it)
            is SplashActivityViewModel.Result.CanProceed -> startModule(it.module)
            is SplashActivityViewModel.Result.Error -> showRetryDialog(it.message)
            is SplashActivityViewModel.Result.CheckFailed -> showServerErrorDialog()
            is SplashActivityViewModel.Result.NoInternet -> showInternetErrorDialog()
        }
    }

    // Shows the most severe unseen dialog; once all are seen, starts the last module
    private fun handleDialogQueue(it: SplashActivityViewModel.Result.ShowDialogQueue) {
        // Example: if the highest-severity item is already seen, the next unseen one down is
        // shown. If every item is seen or the list is empty, firstOrNull gives null and the run
        // branch starts a module.
        it.list.sortedByDescending { it.severity }.firstOrNull { !it.seen }?.let {item ->
            when (item) {
                is SplashActivityViewModel.DialogQueueItem.AppUpdateRequired -> showUpdateRequiredDialog()
                is SplashActivityViewModel.DialogQueueItem.AppUpdateAvailable -> showUpdateAvailableDialog()
                is SplashActivityViewModel.DialogQueueItem.ShowOSServiceMessage -> showServiceMessageDialog()
                is SplashActivityViewModel.DialogQueueItem.WebViewUpdateAvailable -> showWebViewServiceMessageDialog()
            }
            // Marked seen right after show(), so the next pass over the same list skips this item.
            item.seen = true
        } ?: run {
            // The module comes from LastModuleRepository, not from the result.
            startModule(lastModuleRepository.module)
        }
    }

    private fun showServiceMessageDialog() {
        // The positive button opens the service-message URL from string resources, trimmed of
        // surrounding whitespace, in an external browser. The negative button goes back to the
        // queue.
        ServiceMessageDialog(
            getContext = { this },
            stringRepository = stringRepository,
            onPositiveButton = { router.openExternalBrowser(this, Uri.parse(stringRepository.getStringById(R.string.service_message_action_button_url).trim())) },
            onNegativeButton = { redisplayDialogQueue() }
        ).show()
    }

    private fun showUpdateAvailableDialog() {
        UpdateAvailableDialog(
            this,
            onPositiveButton = {
                router.openPlayStoreRequest(this)
            },
            onNegativeButton = {
                redisplayDialogQueue()
            },
            stringRepository = stringRepository
        ).show()
    }

    /**
     * No negative button is passed, so unlike the update-available dialog this one gives no way
     * back into the queue.
     */
    private fun showUpdateRequiredDialog() {
        UpdateRequiredDialog(
            this,
            onPositiveButton = {
                router.openPlayStoreRequest(this)
            },
            stringRepository = stringRepository
        ).show()
    }

    private fun showWebViewServiceMessageDialog() {
        // webViewVersion is read from the view model's LiveData at show time and may be null.
        WebViewServiceMessageDialog(
            getContext = { this },
            stringRepository = stringRepository,
            webViewVersion = viewModel.webViewVersion.value,
            onPositiveButton = {
                router.openExternalBrowser(this, Uri.parse(stringRepository.getStringById(R.string.service_message_action_button_old_browser_url_and).trim()))
            },
            onNegativeButton = { redisplayDialogQueue() }
        ).show()
    }

    /**
     * The server, retry and internet error dialogs share the same buttons: positive reruns the
     * checks via viewModel.retry(), and negative closes the activity.
     */
    private fun showServerErrorDialog() {
        ServerErrorDialog(
            this,
            onPositiveButton = {
                viewModel.retry()
            },
            onNegativeButton = {
                finish()
            },
            stringRepository = stringRepository
        ).show()
    }

    private fun showRetryDialog(message: String) {
        RetryDialog(
            this,
            message,
            onPositiveButton = {
                viewModel.retry()
            },
            onNegativeButton = {
                finish()
            },
            stringRepository = stringRepository
        ).show()
    }


    private fun showInternetErrorDialog() {
        InternetErrorDialog(
            this,
            onPositiveButton = {
                viewModel.retry()
            },
            onNegativeButton = {
                finish()
            },
            stringRepository = stringRepository
        ).show()
    }

    private fun startModule(module: ModuleEnum) {
        router.startModule(this, module)
    }

    /**
     * This acts only if the latest result is still a ShowDialogQueue. The same list, with its
     * items marked seen, is processed again, so the next unseen dialog shows or the module starts.
     * Otherwise it does nothing.
     */
    private fun redisplayDialogQueue() = (viewModel.result.value as? SplashActivityViewModel.Result.ShowDialogQueue)?.let { handleDialogQueue(it) }

}
