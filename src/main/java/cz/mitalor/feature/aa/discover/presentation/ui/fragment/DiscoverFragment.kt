/*
 * Fragment that shows the discover layout through data binding, with its view model set as the
 * layout's viewModel variable. The init block loads the feature's Koin module when the fragment is
 * constructed. This happens before the lazy inject and viewModel delegates are first read in
 * onCreateView.
 */
package cz.mitalor.feature.aa.discover.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.aa.discover.BR
import cz.mitalor.feature.aa.discover.DiscoverFeatureModule
import cz.mitalor.feature.aa.discover.DiscoverRouter
import cz.mitalor.feature.aa.discover.R
import cz.mitalor.feature.aa.discover.databinding.FragmentDiscoverBinding
import cz.mitalor.feature.aa.discover.presentation.viewmodel.DiscoverFragmentViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment : Fragment() {

    private val router: DiscoverRouter by inject()

    private val fragmentViewModel: DiscoverFragmentViewModel by viewModel()

    /**
     * Runs on each construction, before the lazy delegates above are resolved.
     */
    init {
        DiscoverFeatureModule.load()
    }

    private lateinit var binding: FragmentDiscoverBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit and assigned only here, so it must not be read before onCreateView.
        binding = setupDataBinding(
            R.layout.fragment_discover,
            BR.viewModel to fragmentViewModel
        )

        fragmentViewModel.setLifecycleOwner(this)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so observers are set up before the binding exists.
        setupObservers()
    }

    private fun setupObservers() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
