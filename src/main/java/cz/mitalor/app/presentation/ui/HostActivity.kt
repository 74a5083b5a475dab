/*
 * Hosts the app's navigation graph in one activity and lets other code intercept the back button.
 * onCreate installs a translating inflater factory before the superclass runs and before the
 * layout is inflated. It then binds the layout and loads the global graph into the
 * NavHostFragment's controller. Back presses go through callbacks registered by id.
 */
package cz.mitalor.app.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.view.LayoutInflaterCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.R
import cz.mitalor.app.databinding.ActivityHostBinding
import cz.mitalor.app.navigation.IOBackPressedCallbackRegistry
import cz.mitalor.app.ui.activity.DebugDialogActivity
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.translations.TranslateInflaterFactory2
import cz.mitalor.translations.Translator

class HostActivity : DebugDialogActivity(), IOBackPressedCallbackRegistry {

    @LayoutRes
    private val layoutId: Int = R.layout.activity_host

    private lateinit var binding: ActivityHostBinding
    private lateinit var navController: NavController

    /**
     * A HashMap keeps no insertion order, so when several callbacks are registered the order in
     * which they are tried is unspecified.
     */
    private val onBackPressedCallbacks: MutableMap<String, () -> Boolean> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {

        val inflaterFactory = TranslateInflaterFactory2(
            LayoutInflater.from(this),
            Translator.get()
        )
        // Installed first so that views inflated from here on pass through the translating
        // factory; a LayoutInflater accepts only one factory, so setting it after another has been
        // set fails.
        LayoutInflaterCompat.setFactory2(LayoutInflater.from(this), inflaterFactory)

        super.onCreate(savedInstanceState)
        binding = setupDataBinding(layoutId)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.global_nav_graph)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onBackPressed() {
        // The first callback that returns true consumes the press and stops the loop; if none
        // does, the default back handling runs.
        for (callback in onBackPressedCallbacks) {
            if (callback.value()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun addOnBackPressedCallback(id: String, callback: () -> Boolean) {
        // Registering again under the same id replaces the earlier callback.
        onBackPressedCallbacks[id] = callback
    }

    override fun removeOnBackPressedCallback(id: String) {
        onBackPressedCallbacks.remove(id)
    }
}
