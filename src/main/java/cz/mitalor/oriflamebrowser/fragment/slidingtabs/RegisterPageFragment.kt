/*
 * A tab page that inflates fragment_pager_register, keeps its TallaviaWebView in the inherited
 * webView field and then tells the parent that the view exists. The order matters: the inherited
 * hook needs webView set first, as onViewCreated shows. newInstance is the factory and attaches an
 * empty argument bundle.
 */
package cz.mitalor.oriflamebrowser.fragment.slidingtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerBack
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView

/**
 * Register tab showing a web view with a back action bar (same content as the later browser's
 * oriflamebrowser/legacy/fragment/slidingtabs/RegisterPageFragment.kt).
 */
class RegisterPageFragment : SlidingPageAbstract() {

    /**
     * A new bar is built for each view. The safe cast passes null when the host activity does not
     * implement TopActionBarManagerGuiInterface, rather than throwing.
     */
    override fun getTopActionBar(view: View): TopActionBarManager =
        TopActionBarManagerBack(view, activity as? TopActionBarManagerGuiInterface)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without an activity no view is created, so onViewCreated and the web view setup are
        // skipped.
        return if (activity != null) inflater.inflate(R.layout.fragment_pager_register, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class handles the view before this page looks up its web view.
        super.onViewCreated(view, savedInstanceState)
        // Assigned before notifyParentViewCreated, which does nothing while webView is null.
        webView = view.findViewById<TallaviaWebView>(R.id.webView_register)
        notifyParentViewCreated(view)
    }

    companion object {
        fun newInstance(): RegisterPageFragment {
            // The bundle is empty but present, so arguments is never null for pages built here.
            val args = Bundle()
            val fragment = RegisterPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
