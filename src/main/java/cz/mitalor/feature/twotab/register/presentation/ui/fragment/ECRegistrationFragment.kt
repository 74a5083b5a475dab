/*
 * Shows a registration screen bound to a view model resolved through Koin, and passes URL
 * navigation events from that view model to a callback given in the constructor. The init block
 * loads the feature's dependency module if needed, before the lazily resolved view model is first
 * read. onCreate starts observing navigation, and onCreateView inflates the data-bound layout and
 * gives the view model this fragment as its lifecycle owner.
 */
package cz.mitalor.feature.twotab.register.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.feature.twotab.register.BR
import cz.mitalor.feature.twotab.register.R
import cz.mitalor.feature.twotab.register.RegisterFeatureModule
import cz.mitalor.feature.twotab.register.databinding.FragmentRegisterBinding
import cz.mitalor.feature.twotab.register.presentation.viewmodel.ECRegistrationFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ECRegistrationFragment(onUrlClicked: (String) -> Unit) : Fragment() {

    init {
        if (RegisterFeatureModule.isLoaded().not()) {
            RegisterFeatureModule.load()
        }
    }

    private val viewModel by viewModel<ECRegistrationFragmentViewModel>()

    private val urlClickListener = onUrlClicked

    private lateinit var dataBinding: FragmentRegisterBinding

    private fun observeNavigation() {
        // The observer is tied to the fragment's own lifecycle rather than the view's, so it is
        // registered once per fragment instance.
        viewModel.navigation.observe(this, DataEventObserver {
            // Null payloads are dropped, so the callback only ever receives a non-null URL string.
            it?.let { _ ->
                urlClickListener(it)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model is bound to the layout's viewModel variable so the layout can read it
        // directly.
        dataBinding = setupDataBinding(R.layout.fragment_register, BR.viewModel to viewModel)
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
