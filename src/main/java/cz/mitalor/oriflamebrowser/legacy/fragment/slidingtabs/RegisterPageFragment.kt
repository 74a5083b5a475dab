/*
 * A pager page that inflates the register layout, takes the web view from it and then lets the
 * base class wire that web view to whatever manager, section and download performer it has already
 * stored. newInstance gives the fragment an empty argument bundle.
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

class RegisterPageFragment : SlidingPageAbstract() {

    /**
     * The safe cast gives null instead of throwing when the hosting activity does not implement
     * the GUI interface.
     */
    override fun getTopActionBar(view: View): TopActionBarManager
        = TopActionBarManagerBack(view, activity as? TopActionBarManagerGuiInterface)

    companion object {
        fun newInstance(): RegisterPageFragment {
            val args = Bundle()
            val fragment = RegisterPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = activity
        // Without an attached activity nothing is inflated and null is returned, so onViewCreated
        // does not run and webView stays unset.
        return if (activity != null){
            inflater.inflate(R.layout.fragment_pager_register, container, false)
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // webView must be assigned before notifyParentViewCreated, which does nothing while it is
        // null.
        this.webView = view.findViewById(R.id.webView_register)
        super.notifyParentViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
