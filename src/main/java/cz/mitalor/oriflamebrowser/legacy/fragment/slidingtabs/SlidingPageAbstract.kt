/*
 * Shared base for the pager pages: it holds a page's web view and defers wiring it up until both
 * the view and its collaborators exist. registerWebView and setDownloadPerformer can arrive before
 * the subclass has inflated its layout; in that case they keep the manager, section and performer
 * in fields. notifyParentViewCreated, called by subclasses from onViewCreated after they set
 * webView, then applies them. Overlay views are added to and removed from the page's pager
 * container.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManagerInterface
import cz.mitalor.oriflamebrowser.legacy.manager.capability.DownloadPerformer
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView

abstract class SlidingPageAbstract : Fragment() {

    /**
     * Overlay last added by addTemporaryView; removeTemporaryView detaches it but leaves this
     * field set.
     */
    private var temporaryView: View? = null
    private var webViewManager: WebViewManagerInterface? = null
    var webView: TallaviaWebView? = null
    private var webSection: WebSection? = null
    private var downloadPerformer:DownloadPerformer? = null

    abstract fun getTopActionBar(view:View):TopActionBarManager

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun notifyParentViewCreated(view: View){
        val webView = webView
        val wvm = webViewManager
        // Every step here needs a manager stored earlier by registerWebView. Without one, the
        // cover, top bar and any stored performer are not applied in this call.
        if(webView != null && wvm != null){
            webView.setWebViewCover(view.findViewById(R.id.browser_webView_cover))
            webView.setTopActionBar(getTopActionBar(view))
            wvm.registerWebViewForSection(webView, webSection)
            webView.setDownloadPerformer(downloadPerformer)
        }
    }

    fun registerWebView(webViewManagerInterface: WebViewManagerInterface?, webSection: WebSection?){
        val webView = webView
        // Registers at once only when both the web view and a section exist. Otherwise non-null
        // arguments are kept for notifyParentViewCreated, and null arguments never overwrite
        // stored values.
        if(webView != null && webSection != null){
            webViewManagerInterface?.registerWebViewForSection(webView, webSection)
        } else {
            // keep the values until the web view exists
            webViewManagerInterface?.let {
                this.webViewManager = it
            }
            webSection?.let {
                this.webSection = it
            }
        }
    }

    fun addTemporaryView(view: View) {
        // Match-parent params make the overlay cover the whole page container.
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        val rlFragmentPager = this.view?.findViewById<RelativeLayout>(R.id.rr_pager_fragment)
        rlFragmentPager?.addView(view)
        // The overlay is raised above the web view. If the page view does not exist yet, it is not
        // added but is still remembered.
        view.bringToFront()
        this.temporaryView = view
    }

    fun removeTemporaryView() {
        temporaryView?.let {
            val rlFragmentPager = view?.findViewById<RelativeLayout>(R.id.rr_pager_fragment)
            rlFragmentPager?.removeView(it)
        }
    }

    fun setDownloadPerformer(performer: DownloadPerformer) {
        // Before the web view exists the performer is stored and applied later by
        // notifyParentViewCreated.
        if(webView != null){
            webView?.setDownloadPerformer(performer)
        } else {
            downloadPerformer = performer
        }
    }
}
