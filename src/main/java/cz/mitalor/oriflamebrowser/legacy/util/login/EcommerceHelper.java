/*
 * Completes an OAuth e-commerce login on top of the base helper. It registers an Android account
 * holding market and locale data, stores the refresh token and the e-commerce market, marks the
 * session as logged in and may reset web cookies. It then sets the crash-report user id and starts
 * push setup before notifying the listener. Its private applyMarketLocale and saveSession do not
 * override the base ones, so saveData runs both versions.
 */
package cz.mitalor.oriflamebrowser.legacy.util.login;

import android.accounts.Account;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.util.Util;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

public class EcommerceHelper extends BaseLoginHelper {
    private final SessionManager sessionManager;

    public EcommerceHelper(OnLoginHelperListener callback,
                           TallaviaBackendLibrary backendLibrary,
                           BaseSubscriptionWrapper subscriptionWrapper,
                           MarketItem selectedMarket,
                           SessionManager sessionManager) {
        super(callback, backendLibrary, subscriptionWrapper, selectedMarket);
        this.sessionManager = sessionManager;
    }

    @Override
    public void saveData(@NonNull AccessToken clientAuth, @Nullable RefreshToken refreshToken, @NonNull CredentialsModel credentials) {
        // The base saveData stores clientAuth and credentials first, and the local
        // applyMarketLocale reads them. Calling it later would hit null credentials.
        super.saveData(clientAuth, refreshToken, credentials);
        applyMarketLocale();

        sessionManager.setRefreshToken(refreshToken);

        preferencesRepository.setEcommerceMarket(credentials.tenant);

        sessionManager.setOAuthLogged(true);
        saveSession();

        String preferredUsername = InitialScreens.get().getPreferredUsername();
        updateUserIdInCrashlytics(preferredUsername);
        setupPush(preferredUsername);
        // onLoginHelperFinish is called here without condition. When cookies were cleared, the
        // asynchronous cookie callback can still call onLoginHelperFailed after it.
        callback.onLoginHelperFinish();
    }

    @Override
    protected void setupPush(String preferredUsername) {
        super.setupPush(preferredUsername);
        // This runs after the base push registration starts. It overwrites the consultant id
        // written by the base saveSession with the preferred username.
        preferencesRepository.setActiveConsultantID(preferredUsername);
    }

    private void applyMarketLocale() {
        preferencesRepository.setEcommerceMarket(credentials.tenant);

        Account oauthAccount = new Account(
                credentials.loginString, SessionManager.Companion.getAccountType());
        Bundle accountData = new Bundle();
        accountData.putString("ACCOUNT_MARKET", credentials.tenant);
        accountData.putString("ACCOUNT_OAUTH", "ACCOUNT_OAUTH");
        accountData.putString("ACCOUNT_LOCALE", Translator
                .get()
                .getPreferenceHelper()
                .getLocale()
        );

        accountRepository.addAccountExplicitly(oauthAccount, null, accountData);
        accountRepository.setAuthToken(oauthAccount, "com.tallavia.tallavia.DEFAULT", "oauthfaketoken");
    }

    private void saveSession() {
        String locale = sessionManager.getLocale();
        CookieManager cookieManager = CookieManager.getInstance();

        // Cookies are reset only when the delete flag is set. The flag is cleared as soon as the
        // asynchronous removal is requested, before its callback runs.
        if (preferencesRepository.isDeleteCookieFlag()) {
            cookieManager.removeAllCookies(success ->
                    setLocaleCookies(locale, cookieManager, success));
            preferencesRepository.clearDeleteCookieFlag();
        }
    }

    private void setLocaleCookies(String locale, CookieManager cookieManager, Boolean success) {
        // The locale was read from SessionManager before the removal began, so a null value fails
        // the login instead of setting cookies.
        if (locale == null) {
            LegacyApp.logger.logException("EcommerceHelper",
                    "Could not get locale from SessionManager",
                    new IllegalStateException());
            callback.onLoginHelperFailed();
        } else {
            if (Translator.get().getPreferenceHelper().getLocale() == null) {
                Translator.get().changeLocale(locale);
            }
            String langPart = LocaleUtils.getCountryCode(locale);

            cookieManager.setAcceptCookie(true);

            // All four cookies go to the e-shop URL for the session market, forced to HTTPS. The
            // two website cookies are keyed by the country code of the locale.
            String eshopUrl = Util.makeHttps(urlInteractor.getEshopUrl(sessionManager.getMarket()));

            cookieManager.setCookie(eshopUrl, "siteLayout=responsive");
            cookieManager.setCookie(eshopUrl, "lang=" + locale);
            cookieManager.setCookie(eshopUrl, langPart + "_website#lang=" +
                    locale);
            cookieManager.setCookie(eshopUrl, langPart + "_website#popup-lang-switchter=" +
                    locale);
        }
    }
}
