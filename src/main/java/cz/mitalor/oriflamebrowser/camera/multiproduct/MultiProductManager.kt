/*
 * Manages one multi-product fragment inside the browser activity's web view frame, found by a
 * fixed tag. The first showFragment adds it, and later calls only show it again. hideFragment
 * either removes it (going back) or hides it, which keeps the same instance alive.
 * getMultiProductFragment returns the tagged fragment, or builds a new one whose product clicks
 * open a product page in the activity. The injected fields are filled in init, so they are ready
 * before any method runs.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct

import android.webkit.URLUtil

import androidx.fragment.app.Fragment

import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.activities.BrowserActivity
import cz.mitalor.oriflamebrowser.util.Constants
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event

import javax.inject.Inject

class MultiProductManager(
    private val browserActivity: BrowserActivity
) {

    /**
     * These are set only if appComponent is non-null in init; otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var urlInteractor: UrlInteractor
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val FRAGMENT_TAG_MULTIPRODUCTS = "FRAGMENT_TAG_MULTIPRODUCTS"

    init {
        TallaviaApp.appComponent?.inject(this)
    }

    fun showFragment(animate: Boolean, goBack: Boolean) {
        analyticsManager.logEvent(Event.SCN_MULTIPRODUCT_SHOWN)
        val multiProductFragment = getMultiProductFragment()
        val transaction = browserActivity.supportFragmentManager.beginTransaction()
        if (animate) {
            // Going back slides in from the left and out to the right; going forward does the
            // reverse.
            if (goBack) transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            else transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        // An existing tagged fragment is only shown. Otherwise the new instance is added under the
        // tag, so later lookups find it. commitAllowingStateLoss lets this run after the activity
        // saved its state.
        if (browserActivity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_MULTIPRODUCTS) != null)
            transaction
                    .show(multiProductFragment)
                    .commitAllowingStateLoss()
        else
            transaction
                    .add(R.id.framelayout_webview_browser, multiProductFragment, FRAGMENT_TAG_MULTIPRODUCTS)
                    .commitAllowingStateLoss()
    }

    fun hideFragment(animate: Boolean, goBack: Boolean) {

        // If no tagged fragment exists, the check sees a new unattached instance that is not
        // visible, so nothing happens.
        if (isFragmentVisible()) {
            val multiProductFragment = getMultiProductFragment()
            val transaction = browserActivity.supportFragmentManager.beginTransaction()
            if (animate) {
                if (goBack) transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                else transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
            // Removing the fragment means the next showFragment builds and adds a new one; hiding
            // keeps the instance for a later show.
            if (goBack) {
                analyticsManager.logEvent(Event.SCN_MULTIPRODUCT_BACK_CLICKED)
                transaction.remove(multiProductFragment)
                        .commitAllowingStateLoss()
            } else {
                transaction.hide(multiProductFragment)
                        .commitAllowingStateLoss()
            }
        }
    }

    /**
     * If no fragment has the tag yet, this reads isVisible from a new unattached instance, which
     * is false.
     */
    fun isFragmentVisible() = getMultiProductFragment().isVisible

    private fun getMultiProductFragment(): MultiProductFragment {
        var multiProductFragment: Fragment? = browserActivity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_MULTIPRODUCTS)
        if (multiProductFragment == null) {
            multiProductFragment = MultiProductFragment.newInstance()
            multiProductFragment.onProductClicked = object : MultiProductFragment.OnProductClickedListener {
                override fun onClick(product: Product) {
                    // A valid actionUrl is used as it is. Otherwise the page URL is built from the
                    // session market and the code as text, for example code 12345 gives "12345".
                    val productPageUrl = if (URLUtil.isValidUrl(product.actionUrl)) product.actionUrl
                    else Constants.getProductPageUrlWithProductId(urlInteractor, sessionManager.market, product.code.toString())
                    browserActivity.onProductClicked(productPageUrl)
                }
            }
        }
        // The cast fails if a fragment of another type holds this tag.
        return multiProductFragment as MultiProductFragment
    }
}
