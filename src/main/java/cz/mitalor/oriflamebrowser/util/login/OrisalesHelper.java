/*
 * Saves an Orisales login: after the base steps it creates an Android account holding the
 * password, the eShop login URL, market and locale, stores the session and eShop cookies from the
 * credentials as two auth tokens, sets the crash-report user to the login string and then reports
 * finish.
 */
package cz.mitalor.oriflamebrowser.util.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.translations.Translator;

/**
 * This is a helper class for orisales login.
 */
public class OrisalesHelper extends BaseLoginHelper {

    public OrisalesHelper(Activity activity, OnLoginHelperListener listener, TallaviaBackendLibrary backendLibrary, BaseSubscriptionWrapper subscriptionWrapper) {
        super(activity, listener, backendLibrary, subscriptionWrapper);
    }

    /**
     * Saves data immediately before the end of the login process. After that a new Account is
     * created with managable data, and it can be synced with eShop.
     */
    @Override
    public void saveData(@NonNull AccessToken accessToken, @Nullable RefreshToken refreshToken, @NonNull CredentialsModel credentials) {
        super.saveData(accessToken, refreshToken, credentials);
        // Must follow super.saveData, since addAccount reads the credentials and the locale the
        // base step may have just changed.
        addAccount();
        // The consultant ID written by the base step stays credentials.loginString; nothing here
        // replaces it.
        updateUserIdInCrashlytics(credentials.loginString);
        // Login is reported finished only after the account and crash-report user id are in place.
        callback.onLoginHelperFinish();
    }

    /**
     * Creates the Account with server, market and locale data and stores its session and eShop
     * cookies as auth tokens.
     */
    private void addAccount() {
        Bundle userData = new Bundle();
        // The login path is appended with no separator, so the eShop URL must end in a slash.
        userData.putString(SessionManager.ACCOUNT_SERVER, urlInteractor.getEshopUrl(credentials.tenant).blockingGet() + "system/admin/BrowserApp/Login");
        userData.putString(SessionManager.ACCOUNT_MARKET, credentials.tenant);
        // This is the Translator's locale after applyMarketLocale has run.
        userData.putString(SessionManager.ACCOUNT_LOCALE, Translator.get().getPreferenceHelper().getLocale());
        Account account = new Account(credentials.loginString, SessionManager.ACCOUNT_TYPE);
        AccountManager accountManager = AccountManager.get(activity);
        accountManager.addAccountExplicitly(account, credentials.password, userData);
        // DEFAULT holds the session cookies and ESHOP the eShop cookies.
        accountManager.setAuthToken(account, SessionManager.AUTH_TOKEN_TYPE_WEB, credentials.cookies.getSessionCookies());
        accountManager.setAuthToken(account, SessionManager.AUTH_TOKEN_TYPE_ESHOP, credentials.cookies.getEshopCookies());
    }
}
