/*
 * Base for pager tabs hosting a web view. It keeps registration and download settings that may
 * arrive before the view exists. registerWebView and setDownloadPerformer apply at once when
 * webView is set and otherwise store their values. Subclasses call notifyParentViewCreated after
 * assigning webView to apply what was stored. addView and removeTemporaryView overlay one
 * full-size view on the page's RelativeLayout.
 */
package cz.mitalor.oriflamebrowser.fragment.slidingtabs

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.manager.WebSection
import cz.mitalor.oriflamebrowser.manager.WebViewManagerInterface
import cz.mitalor.oriflamebrowser.manager.capability.DownloadPerformer
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView

abstract class SlidingPageAbstract : Fragment() {

    protected var webView: TallaviaWebView? = null

    private var webSection: WebSection? = null
    private var webViewManagerInterface: WebViewManagerInterface? = null

    private var performer: DownloadPerformer? = null

    /**
     * Holds only the most recently added overlay.
     */
    private var temporaryView: View? = null

    /**
     * requireView() throws if this is called before the view exists or after it is destroyed.
     */
    fun addView(view: View) {
        view.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        requireView().findViewById<RelativeLayout>(R.id.rr_pager_fragment)?.addView(view)
        view.bringToFront()
        temporaryView = view
    }

    /**
     * Removes the tracked overlay but does not reset temporaryView.
     */
    fun removeTemporaryView() {
        temporaryView?.let { view ->
            requireView().findViewById<RelativeLayout>(R.id.rr_pager_fragment)?.removeView(view)
        }
    }

    fun registerWebView(webViewManagerInterface: WebViewManagerInterface?, webSection: WebSection?) {
        // Registers directly only when both a web view and a section are present, and then nothing
        // is stored. Otherwise only non-null arguments overwrite the stored ones, so a later null
        // keeps the earlier value.
        if (webView != null && webSection != null) {
            webViewManagerInterface?.registerWebViewForSection(webView as TallaviaWebView, webSection)
        } else {
            if (webViewManagerInterface != null) this.webViewManagerInterface = webViewManagerInterface
            if (webSection != null) this.webSection = webSection
        }
    }

    fun setDownloadPerformer(performer: DownloadPerformer) {
        // Same deferral as registerWebView: the performer is stored until the web view exists.
        if (webView != null) {
            webView?.setDownloadPerformer(performer)
        } else {
            this.performer = performer
        }
    }

    abstract protected fun getTopActionBar(view: View): TopActionBarManager

    protected fun notifyParentViewCreated(rootView: View) {
        // Also requires a stored manager. If registerWebView never stored one, all four steps are
        // skipped, including the performer. The stored section and performer may still be null
        // when passed on.
        if (webView != null && webViewManagerInterface != null) {
            webView?.setWebViewCover(rootView.findViewById(R.id.browser_webView_cover))
            webView?.setTopActionBar(getTopActionBar(rootView))
            webViewManagerInterface?.registerWebViewForSection(webView as TallaviaWebView, webSection)
            webView?.setDownloadPerformer(performer)
        }
    }
}
