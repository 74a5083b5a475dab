/*
 * Home tab of the sliding pager, hosting a TallaviaWebView. onViewCreated finds the web view and
 * then calls notifyParentViewCreated, so the base class can attach the cover, the action bar, the
 * section registration and the download performer. getTopActionBar supplies a home-style action
 * bar that shares this fragment's subscription wrapper, which onDestroy clears.
 */
package cz.mitalor.oriflamebrowser.fragment.slidingtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerHome
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView

/**
 * Home page tab showing a web view.
 */
class HomePageFragment : SlidingPageAbstract() {

    /**
     * Created lazily on first use, shared with the action bar, and cleared in onDestroy.
     */
    val subscriptionWrapper: BaseSubscriptionWrapper by lazy { BaseSubscriptionWrapper() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when the fragment is not attached to an activity.
        return if (activity != null) inflater.inflate(R.layout.fragment_pager_home_page, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // webView must be assigned before notifyParentViewCreated, which skips all wiring when it
        // is null.
        webView = view.findViewById<View>(R.id.webView_homepage) as TallaviaWebView?
        notifyParentViewCreated(view) // mandatory
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the superclass teardown runs.
        subscriptionWrapper.clear()
        super.onDestroy()
    }

    override fun getTopActionBar(view: View): TopActionBarManager {

        // The activity is cast with as?, so the manager gets null when the activity does not
        // implement TopActionBarManagerGuiInterface.
        return TopActionBarManagerHome(view, subscriptionWrapper, activity as? TopActionBarManagerGuiInterface)
    }

    /**
     * Creates a new instance.
     */
    companion object {
        /**
         * Arguments are set to an empty bundle.
         */
        fun newInstance(): HomePageFragment {
            val args = Bundle()
            val fragment = HomePageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
