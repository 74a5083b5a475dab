/*
 * Shows the products tab: it inflates a page containing a web view and gives it a back-style top
 * bar. It stores that web view in the inherited webView field, then notifies the parent that the
 * view exists.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerBack
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface
import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView

class ProductsPageFragment : SlidingPageAbstract() {

    override fun getTopActionBar(view: View): TopActionBarManager =
        TopActionBarManagerBack(
            view,
            activity as? TopActionBarManagerGuiInterface
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when the fragment has no activity, so no view is created and onViewCreated
        // is not called.
        activity?.let {
            return inflater.inflate(R.layout.fragment_pager_products, container, false)
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before notifyParentViewCreated so the web view is already available when the parent
        // is notified.
        webView = view.findViewById<TallaviaWebView>(R.id.webView_products)
        notifyParentViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Attaches an empty argument bundle.
         */
        fun newInstance(): ProductsPageFragment {
            val bundle = Bundle()
            val fragment = ProductsPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
