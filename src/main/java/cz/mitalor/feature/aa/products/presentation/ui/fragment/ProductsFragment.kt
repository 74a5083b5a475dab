/*
 * Shows the products screen by inflating a data-bound layout whose viewModel variable is the
 * Koin-provided ProductsFragmentViewModel, then handing the fragment to it as lifecycle owner. The
 * init block calls ProductsFeatureModule.load() at construction, before the lazily resolved router
 * and view model delegates are first read.
 */
package cz.mitalor.feature.aa.products.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.aa.products.BR
import cz.mitalor.feature.aa.products.ProductsFeatureModule
import cz.mitalor.feature.aa.products.ProductsRouter
import cz.mitalor.feature.aa.products.R
import cz.mitalor.feature.aa.products.databinding.FragmentProductsBinding
import cz.mitalor.feature.aa.products.presentation.viewmodel.ProductsFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsFragment : Fragment() {

    init {
        ProductsFeatureModule.load()
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentProductsBinding

    private val router: ProductsRouter by inject()
    private val fragmentViewModel: ProductsFragmentViewModel by viewModel()

    //region Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(R.layout.fragment_products, BR.viewModel to fragmentViewModel)
        // Runs after the binding is set up, so the already bound view model receives the fragment
        // as owner.
        fragmentViewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so at this point dataBinding is not yet initialized
        // and views must not be touched through it here.
        setupViews()
    }
    //endregion

    private fun setupViews() {
    }
}
