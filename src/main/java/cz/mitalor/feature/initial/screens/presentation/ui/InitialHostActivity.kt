/*
 * Hosts the initial screens in a navigation host fragment and shows them through inflated views
 * that pass through a translating inflater factory. onCreate installs the factory, then calls
 * super, binds the layout, takes the NavController from the host fragment, and hands the activity
 * to the view model as its lifecycle owner. Up navigation goes to that controller.
 */
package cz.mitalor.feature.initial.screens.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.LayoutInflaterCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.ui.activity.DebugDialogActivity
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.databinding.ActivityInitialHostBinding
import cz.mitalor.feature.initial.screens.presentation.viewmodel.InitialHostViewModel
import cz.mitalor.translations.TranslateInflaterFactory2
import cz.mitalor.translations.Translator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity hosting the initial screens.
 */
internal class InitialHostActivity : DebugDialogActivity() {

    /**
     * Resolved lazily through Koin on first access, which here is the end of onCreate.
     */
    val viewModel: InitialHostViewModel by viewModel()
    private lateinit var navigationController: NavController
    private lateinit var binding: ActivityInitialHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the translating factory is in place before the superclass
        // does anything with the inflater. A LayoutInflater accepts a factory only once.
        val translationInflaterFactory = TranslateInflaterFactory2(LayoutInflater.from(this), Translator.get())
        LayoutInflaterCompat.setFactory2(LayoutInflater.from(this), translationInflaterFactory)
        super.onCreate(savedInstanceState)
        binding = setupDataBinding(R.layout.activity_initial_host)
        // Needs the bound layout from the line above. This also initialises the lateinit
        // controller that onSupportNavigateUp depends on.
        navigationController = binding.navigationInitialHostFragment.getFragment<NavHostFragment>().navController
        viewModel.setLifecycleOwner(this)
    }

    override fun onSupportNavigateUp(): Boolean = navigationController.navigateUp()

}
