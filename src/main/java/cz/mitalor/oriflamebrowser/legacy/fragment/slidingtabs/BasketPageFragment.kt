/*
 * A sliding-tab page that shows the basket in a web view. onCreateView inflates the basket layout,
 * then onViewCreated stores the layout's web view in the inherited webView field and tells the
 * parent that the view exists. getTopActionBar gives the page a back-style action bar.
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

class BasketPageFragment : SlidingPageAbstract() {

    override fun getTopActionBar(view: View): TopActionBarManager {
        // The activity is passed only if it implements TopActionBarManagerGuiInterface; otherwise
        // the bar receives null.
        return TopActionBarManagerBack(
            view,
            activity as? TopActionBarManagerGuiInterface
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When no activity is attached, nothing is inflated and the fragment gets no view.
        return if (activity != null) {
            inflater.inflate(
                R.layout.fragment_pager_basket,
                container,
                false
            )
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The web view is stored before notifyParentViewCreated runs, so it is already set when
        // the parent is notified.
        this.webView = view.findViewById<TallaviaWebView>(R.id.webView_basket)
        super.notifyParentViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): BasketPageFragment {
            // The arguments bundle stays empty; this class reads nothing from it.
            val args = Bundle()
            val fragment = BasketPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
