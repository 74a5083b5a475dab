/*
 * Hosts the browser feature's navigation graph and routes back presses through callbacks
 * registered by id. onCreate installs a translating layout inflater factory, inflates the bound
 * layout, attaches the navigation graph to the nav host fragment and gives the view model this
 * activity as lifecycle owner. onDestroy schedules a job that persists the basket. A back press
 * goes to the registered callbacks first and reaches the default behaviour only when none of them
 * handles it.
 */
package cz.mitalor.feature.browser.presentation.ui

import android.app.job.JobScheduler
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.LayoutInflaterCompat
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.navigation.IOBackPressedCallbackRegistry
import cz.mitalor.app.ui.activity.DebugDialogActivity
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.data.service.PersistBasketService
import cz.mitalor.feature.browser.databinding.ActivityBrowserHostBinding
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserHostViewModel
import cz.mitalor.translations.TranslateInflaterFactory2
import cz.mitalor.translations.Translator
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowserHostActivity : DebugDialogActivity(), IOBackPressedCallbackRegistry {

    private lateinit var binding: ActivityBrowserHostBinding

    private val viewModel: BrowserHostViewModel by viewModel()
    /**
     * Registering the same id again replaces the earlier callback. HashMap iteration order is
     * unspecified, so the order in which callbacks are asked is not defined.
     */
    private val onBackPressedCallbacks = hashMapOf<String, () -> Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A LayoutInflater accepts only one factory, so it is installed before super.onCreate,
        // where a base activity may set its own.
        LayoutInflaterCompat.setFactory2(
            LayoutInflater.from(this),
            TranslateInflaterFactory2(LayoutInflater.from(this), Translator.get()),
        )
        super.onCreate(savedInstanceState)
        // binding is lateinit and assigned here, so it must not be read before onCreate runs.
        binding = setupDataBinding(R.layout.activity_browser_host)

        (supportFragmentManager.findFragmentById(R.id.navigationBrowserHostFragment) as NavHostFragment)
            .navController.setGraph(R.navigation.navgraph_browser)

        viewModel.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        // JobScheduler persists the basket outside this activity, which is going away.
        (getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(PersistBasketService.build(this))
        super.onDestroy()
    }

    override fun onBackPressed() {
        for (callback in onBackPressedCallbacks.values) {
            if (callback()) {
                return // if callback processed it, return, otherwise fallback to default behaviour
            }
        }
        super.onBackPressed()
    }

    override fun addOnBackPressedCallback(id: String, callback: () -> Boolean) {
        onBackPressedCallbacks[id] = callback
    }

    override fun removeOnBackPressedCallback(id: String) {
        onBackPressedCallbacks.remove(id)
    }
}
