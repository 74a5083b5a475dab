/*
 * Hosts MultiProductFragment as a native page and turns a product tap into a URL that
 * BrowserActivity opens. Dependencies are injected in init, before the fragment property is built.
 * The click listener reads urlInteractor and sessionManager only when a tap happens. Showing and
 * hiding the page each log an analytics event after the base class has done its own work.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.multiproduct

import android.content.Context
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.BaseNativePageManager
import cz.mitalor.oriflamebrowser.legacy.util.Constants
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import javax.inject.Inject

class MultiProductManager(context: Context) : BaseNativePageManager(context) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var urlInteractor: UrlInteractor

    init {
        LegacyApp.appComponent.inject(this)
    }

    override val fragment: Fragment = MultiProductFragment.newInstance().also { multiProductFragment ->
        multiProductFragment.onProductClicked = object : MultiProductFragment.OnProductClickedListener {

            override fun onClick(product: Product) {
                // A valid actionUrl is used as it is; otherwise a product page URL is built from
                // the market and the code as text, so code 12345 becomes "12345". The tap does
                // nothing if the context is not a BrowserActivity.
                val productUrl = if (URLUtil.isValidUrl(product.actionUrl)) product.actionUrl
                else Constants.getProductPageUrlWithProductId(urlInteractor, sessionManager.getMarket(),
                    product.code.toString()
                )

                (context as? BrowserActivity)?.onProductClicked(productUrl);
            }

        }
    }

    override val tag: String = "FRAGMENT_TAG_MULTIPRODUCTS"

    override fun hideFragment(animate: Boolean, isGoingForward: Boolean) {
        super.hideFragment(animate, isGoingForward)
        // This event is logged on every hide, whatever the arguments, including hides made while
        // going forward.
        analyticsManager.logEvent(Event.SCN_MULTIPRODUCT_BACK_CLICKED)
    }

    override fun showFragment(animate: Boolean, isGoingBack: Boolean) {
        super.showFragment(animate, isGoingBack)
        analyticsManager.logEvent(Event.SCN_MULTIPRODUCT_SHOWN)
    }

}
