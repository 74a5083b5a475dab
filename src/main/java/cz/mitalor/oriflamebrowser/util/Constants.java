/*
 * Holds app-wide keys, request codes and URL path fragments, and builds full web addresses from a
 * market's e-shop base URL. The fragments start with built-in defaults and are replaced from
 * string resources by initNetworkConstants, so that call must come before the URL builders for the
 * resource values to apply.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.oriflamebrowser.R;

public class Constants {

    public static final boolean DEBUG = false;


    public static final String EXTRA_DEEPLINK = "extra_deeplink";

    public static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";

    public static final String CUSTOM_DIALOG_FRAGMENT_WEBVIEW_TAG = "webview_dialogfragment";

    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";


    private static String EDIT_PROFILE_URL = "mypages/profile";

    public static String OAUTH_SSOLOGIN_PATH = "";

    public static String ESHOP_API_LOGIN = "system/admin/BrowserApp/Login";


    public static void initNetworkConstants(Context context) {
        // No separator is added here: a resource value ending in a slash yields a path ending in
        // /Login, otherwise the word is joined on directly.
        ESHOP_API_LOGIN = context.getString(R.string.network_eshop_api) + "Login";
        EDIT_PROFILE_URL = context.getString(R.string.network_default_editprofile);
        OAUTH_SSOLOGIN_PATH = context.getString(R.string.network_oauth_ssologin);
    }


    public static String getEditProfileUrl(UrlInteractor urlInteractor, String currentMarket) {
        // blockingGet waits on the calling thread until the UrlInteractor's Single gives the
        // market's e-shop base URL and fails with its error; the other UrlInteractor-based
        // builders behave the same.
        return urlInteractor.getEshopUrl(currentMarket).blockingGet() + EDIT_PROFILE_URL;
    }

    public static String getOauthAPIUrl(UrlInteractor urlInteractor, String currentMarket) {
        return urlInteractor.getEshopUrl(currentMarket).blockingGet() + OAUTH_SSOLOGIN_PATH;
    }

    /**
     * The identity server's login page for the identity base URL set last, with its [TENANT],
     * [LOCALE] and [UUID] placeholders still to fill.
     */
    public static String getIdentityUrl(Context context) {
        return ConstantsProvider.INSTANCE.getInstance().getDefaultIdentityUrl() + context.getString(R.string.network_oauth_identity);
    }

    public static String getBecomeConsultantUrl(String country) {
        // Unlike the builders above, this takes the base URL straight from ConstantsProvider and
        // does not block.
        return ConstantsProvider.INSTANCE.getInstance().getEshopUrl(country) + "business-opportunity/become-consultant";
    }

    public static String getProductPageUrl(UrlInteractor urlInteractor, String currentMarket, String url) {
        return urlInteractor.getEshopUrl(currentMarket).blockingGet() + url;
    }

    public static String getProductPageUrlWithProductId(UrlInteractor urlInteractor, String currentMarket, String productId) {
        // The product id goes in as given as the code query value, e.g. id 12345 gives the base
        // URL followed by products/product?code=12345.
        return urlInteractor.getEshopUrl(currentMarket).blockingGet() + "products/product?code=" + productId;
    }


    public static final String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The two permission request codes differ so that a permission result can be matched to its
     * request.
     */
    public static final int WRITE_PERMISSION_REQUEST_CODE = 1;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2;

}
