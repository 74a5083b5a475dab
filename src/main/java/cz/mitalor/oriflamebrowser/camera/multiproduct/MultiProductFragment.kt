/*
 * Shows a scanned catalog page image above a horizontal product list, both read from the
 * activity-scoped ScannerScreensViewModel. onCreate injects dependencies and resolves that view
 * model from the generic superclass. onViewCreated then wires the list and loads the page image
 * with Picasso. A product click logs an analytics event and forwards the matching product to
 * onProductClicked.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel
import cz.mitalor.oriflamebrowser.fragment.BaseFragment
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

class MultiProductFragment : BaseFragment<ScannerScreensViewModel, ViewDataBinding>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var recyclerView: RecyclerView? = null
    private var productRecyclerAdapter: ProductsRecyclerAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Must be set before onViewCreated. The adapter is created only when this is non-null, so
     * otherwise the list gets a null adapter and shows nothing.
     */
    var onProductClicked: OnProductClickedListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_multiproduct

    override fun tryToGoBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If appComponent is null, injection is skipped and the first read of analyticsManager
        // throws.
        TallaviaApp.appComponent?.inject(this)

        // The view model is shared with the activity and resolved from the generic type argument
        val type = javaClass.genericSuperclass as ParameterizedType

        // Here the first type argument is ScannerScreensViewModel. If it is not a Class, as?
        // yields null and viewModel stays unset.
        val typeArguments = type.actualTypeArguments
        if (typeArguments.isNotEmpty()) {
            val viewModelClass = typeArguments.first() as? Class<ScannerScreensViewModel>
            if (viewModelClass != null) {
                // The activity is the owner, so this fragment gets the same instance the activity
                // fills with products and pageImageUrl. Without an activity, viewModel stays
                // unset.
                activity?.let { viewModel = ViewModelProviders.of(it).get(viewModelClass) as ScannerScreensViewModel }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerViews()
        setPageImage()
    }

    private fun setRecyclerViews() {
        recyclerView = dataBinding?.root?.findViewById(R.id.rw_products)
        (dataBinding?.root?.findViewById(R.id.ib_top_actionbar_left_icon) as HighlightedImageButton?)
            ?.setOnClickListener { activity?.onBackPressed() }

        // Horizontal scrolling, not reversed.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager
        if (onProductClicked != null) {
            productRecyclerAdapter = ProductsRecyclerAdapter(View.OnClickListener {
                analyticsManager.logEvent(Event.SCN_MULTIPRODUCT_PRODUCT_CLICKED, getBundleFromView(it))
                // The click handler relies on the clicked view's id equalling a product's code.
                // When nothing matches, the event is still logged but no product is forwarded.
                viewModel?.products?.firstOrNull { product -> product.code == it.id }?.let { product ->
                    onProductClicked?.onClick(product)
                }
            })
        }
        recyclerView?.adapter = productRecyclerAdapter
        viewModel?.products?.let {
            // Products are loaded once, when the view is created, and later changes to
            // viewModel.products are not observed here.
            productRecyclerAdapter?.setProducts(it)
        }
    }

    private fun getBundleFromView(it: View): Bundle {
        // Uses the same id lookup as the click handler, so all bundle fields are null when no
        // product matches, and the delay is always passed as null.
        val product = viewModel?.products?.firstOrNull { product -> product.code == it.id }
        return Event.Report.getSuccessBundle(
            product?.provider,
            null,
            product?.catalogPage,
            product?.code
        )
    }

    private fun setPageImage() {
        val im_page = dataBinding?.root?.findViewById<ImageView>(R.id.im_page)
        val pb_progress = dataBinding?.root?.findViewById<ContentLoadingProgressBar>(R.id.pb_page_detail_image)
        // The progress bar hides on both success and failure, and a failed load shows the
        // exclamation drawable.
        Picasso
            .get()
            .load(viewModel?.pageImageUrl)
            .error(R.drawable.ic_exclamation_mark_outlined)
            .into(im_page, object : Callback {
                override fun onSuccess() {
                    pb_progress?.hide()
                }

                override fun onError(e: Exception?) {
                    pb_progress?.hide()
                }
            })
    }

    interface OnProductClickedListener {
        fun onClick(product: Product)
    }

    companion object {
        /**
         * Takes no arguments, so onProductClicked has to be assigned on the returned instance.
         */
        fun newInstance(): MultiProductFragment {
            return MultiProductFragment()
        }
    }
}
