/*
 * Shows a catalogue page image above a horizontal product list, both taken from the
 * activity-scoped ScannerScreensViewModel, and forwards product taps to a listener. onCreate
 * injects dependencies and resolves the shared view model. onViewCreated then wires the toolbar
 * back button and the list, and starts loading the page image. onProductClicked must be set before
 * the view is created, because the adapter is built only if a listener exists at that point. Each
 * tap is logged to analytics, and the product is then found by matching its code against the
 * clicked view's id.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.multiproduct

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
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel
import cz.mitalor.oriflamebrowser.legacy.fragment.BaseFragment
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class MultiProductFragment : BaseFragment<ScannerScreensViewModel, ViewDataBinding>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: ProductsRecyclerAdapter? = null

    var onProductClicked: OnProductClickedListener? = null

    companion object {
        fun newInstance() = MultiProductFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_multiproduct

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any click handler touches the lateinit analyticsManager, or
        // that access would throw.
        LegacyApp.appComponent.inject(this)

        // The view model class is taken from the first generic type argument of the superclass
        val actualTypeArguments = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        if (actualTypeArguments.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val clazz = actualTypeArguments.first() as? Class<ScannerScreensViewModel>
            // The view model comes from the activity, so this screen shares the products and page
            // URL held for the other scanner screens; if no activity is attached yet, viewModel is
            // left unassigned.
            clazz?.let { activity?.let { viewModel = ViewModelProviders.of(it).get(clazz) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setPageImage()
    }

    private fun setPageImage() {
        val imageView: ImageView? = this.dataBinding?.root?.findViewById(R.id.im_page)
        val progressBar = this.dataBinding?.root?.findViewById<ContentLoadingProgressBar>(R.id.pb_page_detail_image)

        // Both callbacks hide the progress bar, so the spinner stops whether the image loads or
        // the error drawable is shown instead.
        Picasso.get()
            .load(viewModel?.pageImageUrl)
            .error(R.drawable.ic_exclamation_mark_outlined)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    progressBar?.hide()
                }

                override fun onError(e: Exception?) {
                    progressBar?.hide()
                }
            })

    }

    private fun setupViews() {

        this.recyclerView = dataBinding?.root?.findViewById(R.id.rw_products)

        val toolbarBackButton: HighlightedImageButton? =
            dataBinding?.root?.findViewById(R.id.ib_top_actionbar_left_icon)

        toolbarBackButton?.setOnClickListener {
            activity?.onBackPressed()
        }

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        recyclerView?.layoutManager = layoutManager
        // With no listener at this point, no adapter is created, the list gets a null adapter and
        // shows no products.
        if (onProductClicked != null) {
            adapter = ProductsRecyclerAdapter(View.OnClickListener {
                analyticsManager.logEvent(Event.SCN_MULTIPRODUCT_PRODUCT_CLICKED, buildProductEventBundle(it))
                // Matching relies on the clicked view's id equalling a product code; with
                // duplicate codes the first product wins, and no match means the listener is not
                // called.
                val clickedProduct = viewModel?.products?.firstOrNull { product: Product -> product.code == it.id }
                if (clickedProduct != null) onProductClicked?.onClick(clickedProduct)
            })
        }
        recyclerView?.adapter = adapter
        // Products are handed over only if the view model already holds them when the view is
        // created.
        viewModel?.products?.let {
            adapter?.setProducts(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun tryToGoBack(): Boolean {
        return false
    }

    /**
     * If no product matches the view id, provider, page and code are all passed to the bundle as
     * null.
     */
    private fun buildProductEventBundle(view: View): Bundle{
        val product = viewModel?.products?.firstOrNull{it.code == view.id}
        return Event.Report.getSuccessBundle(product?.provider, null, product?.catalogPage, product?.code)
    }

    interface OnProductClickedListener {
        fun onClick(product: Product)
    }

}
