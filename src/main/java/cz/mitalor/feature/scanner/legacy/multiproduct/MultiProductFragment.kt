/*
 * Shows a horizontally scrolling list of products above a page image loaded with Picasso. Both
 * come from a view model shared with the host activity. The views are bound in onCreateView.
 * onViewCreated then wires the list, the back button and the image, in that order. A tap on a
 * product item finds the product whose code matches the item view's id and reports that product's
 * code and action URL to the injected scanner callback.
 */
package cz.mitalor.feature.scanner.legacy.multiproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import cz.mitalor.app.ui.view.HighlightedImageButton
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.scanner.BR
import cz.mitalor.feature.scanner.R
import cz.mitalor.feature.scanner.ScannerFinishedCallback
import cz.mitalor.feature.scanner.databinding.FragmentScannerMultiproductBinding
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MultiProductFragment : Fragment() {

    companion object {

        fun newInstance(): MultiProductFragment {
            return MultiProductFragment()
        }
    }

    private val scannerCallback by inject<ScannerFinishedCallback>()

    /**
     * Obtained through Koin from the host activity's scope, so the products and page image URL
     * held there are the same ones this screen reads.
     */
    private val screensViewModel: ScannerScreensViewModel? by sharedViewModel<ScannerScreensViewModel>()

    private var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var productsAdapter: ProductsRecyclerAdapter? = null
    private lateinit var dataBinding: cz.mitalor.feature.scanner.databinding.FragmentScannerMultiproductBinding

    /**
     * Forwards the chosen product to the scanner callback, passing this fragment, the integer code
     * as its decimal string (1234 becomes "1234") and the product's action URL.
     */
    private val productClickListener: MultiProductFragment.OnProductClickedListener =
        object : MultiProductFragment.OnProductClickedListener {
            override fun onClick(product: Product) {
                scannerCallback.onConceptMatched(
                    this@MultiProductFragment,
                    product.code.toString(),
                    product.actionUrl
                )
            }
        }

    interface OnProductClickedListener {

        fun onClick(product: Product)
    }

    private fun setPageImage() {

        val imageView = dataBinding.root.findViewById<ImageView>(R.id.im_page)
        val progressBar =
            dataBinding.root.findViewById<ContentLoadingProgressBar>(R.id.pb_page_detail_image)

        // The progress bar is hidden on both success and failure, so it does not stay visible once
        // the request ends. A failed load shows the logo drawable instead.
        Picasso.get()
            .load(screensViewModel?.pageImageUrl)
            .error(R.drawable.ic_ori_logo)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    progressBar?.hide()
                }

                override fun onError(e: Exception?) {
                    progressBar?.hide()
                }
            })
    }

    private fun initViews() {
        recyclerView = dataBinding.root.findViewById(R.id.rw_products)
        dataBinding.root.findViewById<HighlightedImageButton>(R.id.ib_top_actionbar_left_icon)
            ?.setOnClickListener { onBackClick(it) }


        // Horizontal and not reversed, so products are laid out left to right in list order.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager

        // The adapter hands back the tapped item view rather than a Product, so onProductClick has
        // to look the product up from the view id.
        productsAdapter = ProductsRecyclerAdapter { onProductClick(it) }
        recyclerView?.adapter = productsAdapter

        // Products are passed to the adapter only once, here. If the view model has no list, no
        // list is assigned to the adapter.
        screensViewModel?.products?.let { productsAdapter?.products = it }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    // Product item views carry the product code as their id.
    private fun onProductClick(view: View) {
        // With duplicate codes, the first product in list order wins. If no code matches the view
        // id, the tap is ignored.
        screensViewModel?.products?.firstOrNull { it.code == view.id }
            ?.let { productClickListener.onClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The shared view model is bound as the layout's viewModel variable, so binding
        // expressions in the layout can read it.
        screensViewModel?.let {
            dataBinding = setupDataBinding<FragmentScannerMultiproductBinding>(
                R.layout.fragment_scanner_multiproduct,
                Pair(BR.viewModel, it)
            )
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both initViews and setPageImage look up children of the bound root, so they run here,
        // after the view has been created.
        initViews()
        setPageImage()
    }
}
