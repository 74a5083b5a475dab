/*
 * Bottom sheet that shows products and actions held in a view model. In onCreate it copies data
 * from the first of target fragment, parent fragment or activity that provides resources. Whether
 * that data has products decides which layout is inflated. View model LiveData then drive the
 * miniature list, the detail list and the selected index. Action and product clicks go to the
 * first host that implements the callback, and dismiss events close the sheet.
 */
package cz.mitalor.multipleaction.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.mitalor.multipleaction.MultiActionsCallback
import cz.mitalor.multipleaction.MultiActionsResourceProvider
import cz.mitalor.multipleaction.R
import cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionBinding
import cz.mitalor.multipleaction.databinding.FragmentBottomSheetMultiactionWithoutProductBinding
import cz.mitalor.multipleaction.ui.adapter.ProductDetailAdapter
import cz.mitalor.multipleaction.ui.adapter.ProductsMiniatureAdapter
import cz.mitalor.multipleaction.ui.view.ProductDetailRecyclerView
import cz.mitalor.multipleaction.ui.view.ProductRecyclerView
import cz.mitalor.multipleaction.viewmodel.MultiActionViewModel

class MultiActionSheetFragment : BottomSheetDialogFragment() {
    /**
     * These are lazy because the adapters need the view model, and the view model is first reached
     * in onCreate through loadData.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(this).get(MultiActionViewModel::class.java) }
    private val miniatureAdapterLazy = lazy { ProductsMiniatureAdapter(viewModel) }
    private val detailAdapterLazy = lazy { ProductDetailAdapter(viewModel) }

    lateinit var dataBinding: ViewDataBinding

    private val viewModel: MultiActionViewModel
        get() = viewModelLazy.value

    private val detailAdapter: ProductDetailAdapter
        get() = detailAdapterLazy.value

    private val miniatureAdapter: ProductsMiniatureAdapter
        get() = miniatureAdapterLazy.value

    /**
     * This is looked up on every access, with the target fragment first, then the parent, then the
     * activity. If none of them implements the callback, the result is null and events are
     * dropped.
     */
    private val callback: MultiActionsCallback?
        get() = listOf<Any?>(targetFragment, parentFragment, activity)
            .filterIsInstance<MultiActionsCallback>()
            .firstOrNull()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogFragmentTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // The data is copied into the view model before the rest of creation, so it is already
        // there when the view is built.
        loadData()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // When the dialog is shown, the material bottom sheet container is found and set to
            // expanded, so the sheet opens at full height.
            setOnShowListener { _: DialogInterface? ->
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in the lateinit field here because onViewCreated reads it right
        // after.
        val createdBinding = createBinding(inflater, container).also { dataBinding = it }
        return createdBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as? FragmentBottomSheetMultiactionBinding)?.apply {
            bindMiniatureRecycler(rvProductsMiniature)
            bindDetailRecycler(rvProductsDetail)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.onActionClickedLd.observe(viewLifecycleOwner, Observer {
            it?.let { callback?.onActionClicked(it) }
        })

        viewModel.onDismissClickedLd.observe(viewLifecycleOwner, Observer<Void?> {
            dismiss()
        })

        viewModel.onProductClicked.observe(viewLifecycleOwner, Observer {
            // The product code is passed on as a string, together with the product URL.
            callback?.onProductClicked(it.code.toString(), it.productUrl)
        })

        // Miniature list
        viewModel.products.observe(viewLifecycleOwner, miniatureAdapter)
        viewModel.selectedIndex.observe(viewLifecycleOwner, Observer { selectedIndex ->
            selectedIndex?.let {
                miniatureAdapter.selectedIndex = it
            }
        })

        // Detail list
        viewModel.products.observe(viewLifecycleOwner, detailAdapter)

    }

    private fun loadData() {
        // If there is no provider or getData returns null, the view model keeps whatever it
        // already holds.
        findResourceProvider()?.getData()?.let {
            viewModel.setData(it)
        }
    }

    private fun findResourceProvider(): MultiActionsResourceProvider? {
        return listOf<Any?>(targetFragment, parentFragment, activity)
            .filterIsInstance<MultiActionsResourceProvider>()
            .firstOrNull()
    }

    private fun bindMiniatureRecycler(
        recyclerView: ProductRecyclerView?
    ) {
        recyclerView?.apply {
            adapter = miniatureAdapter
            // The recycler view is also an observer of the selected index, so it reacts when the
            // selection changes.
            viewModel.selectedIndex.observe(viewLifecycleOwner, recyclerView)
        }
    }

    private fun bindDetailRecycler(
        detailRecyclerView: ProductDetailRecyclerView?
    ) {
        detailRecyclerView?.apply {
            viewModel.selectedIndex.observe(viewLifecycleOwner, detailRecyclerView)
            adapter = detailAdapter
            // The view model receives the detail recycler's listener events.
            listener = viewModel
        }
    }

    /**
     * This asks the provider for data again, apart from loadData; a missing provider, null data or
     * null product all count as no products.
     */
    private fun hasProducts() = findResourceProvider()?.getData()?.product?.isNotEmpty() ?: false

    private fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        // For example, a provider whose data has an empty product list gets the layout without
        // products and no recyclers.
        return if (hasProducts()) {
            val binding =
                DataBindingUtil.inflate<FragmentBottomSheetMultiactionBinding>(
                    inflater,
                    R.layout.fragment_bottom_sheet_multiaction,
                    container,
                    false
                )
            binding.apply {
                // This@ is needed because inside apply, viewModel would refer to the binding's own
                // property; the layout expressions read the view model through it.
                viewModel = this@MultiActionSheetFragment.viewModel
            }
        } else {
            val binding =
                DataBindingUtil.inflate<FragmentBottomSheetMultiactionWithoutProductBinding>(
                    inflater,
                    R.layout.fragment_bottom_sheet_multiaction_without_product,
                    container,
                    false
                )
            binding.apply {
                viewModel = this@MultiActionSheetFragment.viewModel
            }
        }
    }
}
