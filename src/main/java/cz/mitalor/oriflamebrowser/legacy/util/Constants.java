/*
 * Shared constants for shop login paths, dialog tags, permission request codes and intent extra
 * keys. The helpers build page URLs by appending a path to the shop base URL for a locale.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;

public class Constants {

    public static final String ESHOP_API_LOGIN = "system/admin/BrowserApp/Login";
    /**
     * The value ends with returnUrl=, so the result of getOauthAPIUrl is ready for a caller to
     * append a return address.
     */
    public static final String OAUTH_SSOLOGIN_PATH = "system/admin/SsoLogin/LoginOnIdentityServer?returnUrl=";

    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
    public static final String CUSTOM_DIALOG_FRAGMENT_WEBVIEW_TAG = "webview_dialogfragment";

    public static final String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The two request codes must differ so that a permission result can be matched to the request
     * that asked for it.
     */
    public static final int WRITE_PERMISSION_REQUEST_CODE = 1;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2;

    public static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";
    public static final String EXTRA_DEEPLINK = "extra_deeplink";

    /**
     * Each helper blocks the calling thread on blockingGet until the base URL is available. The
     * base is used as returned, so it must end with a slash for the appended relative path to form
     * a valid address.
     */
    public static String getEditProfileUrl(UrlInteractor interactor, String locale) {
        return interactor.getEshopUrl(locale).blockingGet() + "mypages/profile";
    }

    public static String getOauthAPIUrl(UrlInteractor interactor, String locale) {
        return interactor.getEshopUrl(locale).blockingGet() + OAUTH_SSOLOGIN_PATH;
    }

    public static String getProductPageUrl(UrlInteractor interactor, String locale, String path) {
        return interactor.getEshopUrl(locale).blockingGet() + path;
    }

    public static String getProductPageUrlWithProductId(UrlInteractor interactor, String locale, String productId) {
        // productId is appended as given; for example, 12345 gives the base followed by
        // products/product?code=12345.
        return interactor.getEshopUrl(locale).blockingGet() + "products/product?code=" + productId;
    }
}
