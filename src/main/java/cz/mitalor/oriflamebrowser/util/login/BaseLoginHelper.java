/*
 * Holds the login steps every helper shares. The constructor captures the activity, listener and
 * the market selected in InitialScreens, then fills the injected fields through the app component.
 * saveData records the token and credentials, applies the market's locale to preferences, the
 * Translator and analytics, and then writes the session to PreferencesManager. Subclasses override
 * saveData, call it first and then add their own account and callback steps, which rely on the
 * fields set here.
 */
package cz.mitalor.oriflamebrowser.util.login;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.VariableProperty;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.translations.Translator;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

/**
 * Shared login steps for the helpers: stores the token, session flags, consultant ID and market
 * locale (the same steps as the later browser's oriflamebrowser/legacy/util/login/BaseLoginHelper,
 * on this app's preferences).
 */
public abstract class BaseLoginHelper {

    /**
     * The three injected fields are package-private so BaseLoginHelper_MembersInjector can assign
     * them directly.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    SettingsManager settingsManager;
    @Inject
    UrlInteractor urlInteractor;

    protected Activity activity;
    protected OnLoginHelperListener callback;
    protected TallaviaBackendLibrary backendLibrary;
    protected BaseSubscriptionWrapper subscriptionWrapper;
    protected AccessToken clientAuth;
    protected CredentialsModel credentials;
    /**
     * Read once in the constructor, so a market chosen after the helper is built is not seen.
     */
    protected MarketItem selectedMarket;

    BaseLoginHelper(Activity activity,
                    OnLoginHelperListener callback,
                    TallaviaBackendLibrary backendLibrary,
                    BaseSubscriptionWrapper subscriptionWrapper) {
        this.activity = activity;
        this.callback = callback;
        this.backendLibrary = backendLibrary;
        this.subscriptionWrapper = subscriptionWrapper;
        this.selectedMarket = InitialScreens.Companion.get(activity).getSelectedMarket();
        // Injection is the last step of this constructor and runs before any subclass constructor
        // body, so subclasses can use urlInteractor and the other injected fields at once.
        TallaviaApp.Companion.getAppComponent().inject(this);
    }

    /**
     * Called after a successful login. refreshToken may be null.
     */
    public void saveData(AccessToken clientAuth, @Nullable RefreshToken refreshToken, CredentialsModel credentials) {
        // Assigned first because applyMarketLocale and saveSession read them.
        this.clientAuth = clientAuth;
        this.credentials = credentials;
        applyMarketLocale();
        saveSession();
    }

    /**
     * Reads credentials.tenant, so it must run after saveData has set credentials; a null userId
     * gives an identifier starting with "null/".
     */
    protected void updateUserIdInCrashlytics(String userId) {
        if (Fabric.isInitialized()) {
            // Tags crashes as user plus tenant, so user "42" and tenant "cz" give "42/cz".
            Crashlytics.setUserIdentifier(userId + "/" + credentials.tenant);
        }
    }

    private void applyMarketLocale() {
        // A market without a locale skips the locale change and both analytics properties.
        if (selectedMarket != null && selectedMarket.getLocale() != null) {
            // The active locale preference is written even when the Translator already uses this
            // locale.
            PreferencesManager.INSTANCE.setActiveLocale(activity, selectedMarket.getLocale());
            String currentLocale = Translator.get().getPreferenceHelper().getLocale();
            // The Translator changes only when its stored locale is missing or differs: stored
            // "cs" with market locale "cs" changes nothing.
            if (currentLocale == null || !currentLocale.equals(selectedMarket.getLocale())) {
                Translator.get().changeLocale(selectedMarket.getLocale());
            }
            // The market property comes from credentials.tenant, not from selectedMarket.
            analyticsManager.setProperty(VariableProperty.Companion.getMarketProperty(credentials.tenant));
            analyticsManager.setProperty(VariableProperty.Companion.getLocaleProperty(selectedMarket.getLocale()));
        }
    }

    private void saveSession() {
        // Stores the token and uses credentials.loginString as the active consultant ID. A
        // subclass may overwrite that ID afterwards.
        PreferencesManager.INSTANCE.setCookie(activity, true);
        PreferencesManager.INSTANCE.updateSessionExpiration(activity);
        PreferencesManager.INSTANCE.setAccessToken(activity, clientAuth);
        PreferencesManager.INSTANCE.setActiveConsultantID(activity, credentials.loginString);
    }
}
