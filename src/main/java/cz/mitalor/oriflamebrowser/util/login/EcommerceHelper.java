/*
 * Extends the shared login save for e-commerce logins. saveData runs the base steps, adds an
 * Android account for the login string, stores a non-null refresh token and the logged-in flag in
 * SessionManager, may reset the e-shop cookies, switches the crash-report and consultant identity
 * to InitialScreens' preferred username, and reports finish. The cookie reset completes later in a
 * CookieManager callback, so its locale cookies, or a failure report, can arrive after
 * onLoginHelperFinish.
 */
package cz.mitalor.oriflamebrowser.util.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

/**
 * Login helper that also stores the refresh token, registers an Android account, and rewrites the
 * e-shop locale cookies when the delete-cookie flag is set.
 */
public class EcommerceHelper extends BaseLoginHelper {
    /**
     * Holds the refresh token, login flag, locale and market that saveData writes and reads.
     */
    private final SessionManager sessionManager;

    public EcommerceHelper(Activity activity,
                           OnLoginHelperListener callback,
                           TallaviaBackendLibrary backendLibrary,
                           BaseSubscriptionWrapper subscriptionWrapper,
                           SessionManager sessionManager) {
        super(activity, callback, backendLibrary, subscriptionWrapper);
        this.sessionManager = sessionManager;
    }

    @Override
    public void saveData(@NonNull AccessToken clientAuth, @Nullable RefreshToken refreshToken, @NonNull CredentialsModel credentials) {
        super.saveData(clientAuth, refreshToken, credentials);
        // addAccount reads credentials, so it must follow super.saveData, which assigns them.
        addAccount();

        if (refreshToken != null) {
            sessionManager.setRefreshToken(refreshToken);
        }
        sessionManager.setOAuthLogged(true);
        saveCookies();

        // Crash-report identity and the consultant ID use InitialScreens' preferred username, not
        // credentials.loginString.
        String preferredUsername = InitialScreens.Companion.get(activity).getPreferredUsername();
        updateUserIdInCrashlytics(preferredUsername);
        if (preferredUsername != null) {
            PreferencesManager.INSTANCE.setActiveConsultantID(activity, preferredUsername);
        }
        callback.onLoginHelperFinish();
    }

    private void addAccount() {
        // The tenant is also kept as the e-commerce market preference, apart from the account
        // data.
        PreferencesManager.INSTANCE.setEcommerceMarket(activity, credentials.tenant);

        // The account name is the login string. The locale stored with it is the Translator's
        // current one, read after the base class may have changed it.
        Account oauthAccount = new Account(credentials.loginString, SessionManager.ACCOUNT_TYPE);
        Bundle accountData = new Bundle();
        accountData.putString(SessionManager.ACCOUNT_MARKET, credentials.tenant);
        // The value is the key itself, so only the entry's presence carries information.
        accountData.putString(SessionManager.ACCOUNT_OAUTH, SessionManager.ACCOUNT_OAUTH);
        accountData.putString(SessionManager.ACCOUNT_LOCALE, Translator.get().getPreferenceHelper().getLocale());

        AccountManager accountManager = AccountManager.get(activity);
        // No password is stored with this account.
        accountManager.addAccountExplicitly(oauthAccount, null, accountData);
        // A fixed string is stored as the auth token. The real token is kept by the base
        // saveSession and by SessionManager.
        accountManager.setAuthToken(oauthAccount, SessionManager.AUTH_TOKEN_TYPE_WEB, "oauthfaketoken");
    }

    private void saveCookies() {
        // The locale is read now, before cookie removal starts, and the callback uses this value.
        String locale = sessionManager.getLocale();
        CookieManager cookieManager = CookieManager.getInstance();

        // Cookies are cleared and locale cookies set only when the delete flag is on; otherwise
        // existing cookies stay.
        if (PreferencesManager.INSTANCE.isDeleteCookieFlag(activity)) {
            // removeAllCookies completes asynchronously; the locale cookies are set only in its
            // callback, after all cookies are gone, so the new ones are not removed along with the
            // old.
            cookieManager.removeAllCookies(success -> setLocaleCookies(locale, cookieManager));
            // The flag is cleared as soon as removal starts, not when it completes.
            PreferencesManager.INSTANCE.clearDeleteCookieFlag(activity);
        }
    }

    private void setLocaleCookies(String locale, CookieManager cookieManager) {
        if (locale == null) {
            CrashLogger.Companion.logException("EcommerceHelper",
                    "Could not get locale from SessionManager",
                    new IllegalStateException());
            callback.onLoginHelperFailed();
        } else {
            // Unlike the base class, the Translator changes here only when it has no stored locale
            // at all.
            if (Translator.get().getPreferenceHelper().getLocale() == null) {
                Translator.get().changeLocale(locale);
            }
            // If getCountryCode returned "cz" for the locale "cs_CZ", the last two cookies would
            // be "cz_website#lang=cs_CZ" and "cz_website#popup-lang-switchter=cs_CZ".
            String langPart = LocaleUtils.getCountryCode(locale);
            cookieManager.setAcceptCookie(true);
            // All four cookies go to the HTTPS e-shop URL of the session's market.
            String eshopUrl = Util.makeHttps(urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet());
            cookieManager.setCookie(eshopUrl, "siteLayout=responsive");
            cookieManager.setCookie(eshopUrl, "lang=" + locale);
            cookieManager.setCookie(eshopUrl, langPart + "_website#lang=" + locale);
            cookieManager.setCookie(eshopUrl, langPart + "_website#popup-lang-switchter=" + locale);
        }
    }
}
