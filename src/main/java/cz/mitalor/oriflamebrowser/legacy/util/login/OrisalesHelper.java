package cz.mitalor.oriflamebrowser.legacy.util.login;

import android.accounts.Account;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.translations.Translator;

/**
 * This is a helper class for orisales login.
 */

public class OrisalesHelper extends BaseLoginHelper {

    /**
     * Receives the listener, backend library, subscription wrapper and market, and passes them all
     * to the base helper.
     */
    public OrisalesHelper(OnLoginHelperListener initialScreen, TallaviaBackendLibrary orifameBackendLibrary, BaseSubscriptionWrapper swrapper, MarketItem marketItem) {
        super(initialScreen, orifameBackendLibrary, swrapper, marketItem);
    }

    /**
     * Saves data immediately before the end of the login process. After that a new Account is created with managable data, and it can be synced with eShop.
     */
    @Override
    public void saveData(@NonNull AccessToken accessToken, @Nullable RefreshToken refreshToken, @NonNull CredentialsModel credentials) {
        // The base save runs first. applyMarketLocale below reads the inherited credentials field,
        // not this parameter.
        super.saveData(accessToken, refreshToken, credentials);
        applyMarketLocale();
        setupPush(credentials.loginString);
        updateUserIdInCrashlytics(credentials.loginString);
        // Login is reported finished only after the account, push setup and crash-report user id
        // are in place.
        callback.onLoginHelperFinish();
    }

    /**
     * Creates the Account with server, market and locale data and stores its session and eShop cookies as auth tokens.
     */
    private void applyMarketLocale() {
        Bundle userData = new Bundle();
        // The login path is appended with no separator, so the eShop URL must end in a slash.
        userData.putString("ACCOUNT_SERVER", urlInteractor.getEshopUrl(credentials.tenant) + "system/admin/BrowserApp/Login");
        userData.putString("ACCOUNT_MARKET", credentials.tenant);
        userData.putString("ACCOUNT_LOCALE", Translator.get().getPreferenceHelper().getLocale());
        Account account = new Account(credentials.loginString, SessionManager.Companion.getAccountType());
        accountRepository.addAccountExplicitly(account, credentials.password, userData);
        // Tokens are set only after the account is added. DEFAULT holds the session cookies and
        // ESHOP the eShop cookies.
        accountRepository.setAuthToken(account, "com.tallavia.tallavia.DEFAULT", credentials.getCookies().getSessionCookies());
        accountRepository.setAuthToken(account, "com.tallavia.tallavia.ESHOP", credentials.getCookies().getEshopCookies());
    }
}
