/*
 * Shared login-completion logic: saveData stores the token and credentials, applies the selected
 * market's locale and analytics properties, and writes the session into shared preferences.
 * Dependencies are field-injected from the app component inside the constructor, so they are ready
 * once a subclass's super call returns. A subclass can add steps after super.saveData and use
 * setupPush and updateUserIdInCrashlytics, which read the credentials stored there.
 */
package cz.mitalor.oriflamebrowser.legacy.util.login;

import com.crashlytics.android.Crashlytics;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;
import cz.mitalor.oriflamebrowser.legacy.manager.SettingsRepository;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.VariableProperty;
import cz.mitalor.translations.Translator;

import io.fabric.sdk.android.Fabric;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class BaseLoginHelper implements LoginHelper {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    SettingsRepository settingsRepository;
    @Inject
    UrlInteractor urlInteractor;
    @Inject
    SharedPreferencesRepository preferencesRepository;
    @Inject
    AccountRepository accountRepository;
    @Inject
    PushPreferencesRepository pushPreferencesRepository;
    @Inject
    RegisterPushToAzureUseCase registerPushUseCase;

    /**
     * These are set from constructor arguments. clientAuth and credentials stay null until
     * saveData runs, so any method that reads them must come after it.
     */
    protected OnLoginHelperListener callback;
    protected TallaviaBackendLibrary backendLibrary;
    protected BaseSubscriptionWrapper subscriptionWrapper;
    protected AccessToken clientAuth;
    protected CredentialsModel credentials;
    protected MarketItem selectedMarket;

    BaseLoginHelper(OnLoginHelperListener callback,
                    TallaviaBackendLibrary backendLibrary,
                    BaseSubscriptionWrapper subscriptionWrapper,
                    MarketItem selectedMarket) {
        this.callback = callback;
        this.backendLibrary = backendLibrary;
        this.subscriptionWrapper = subscriptionWrapper;
        this.selectedMarket = selectedMarket;
        // Injection runs after the constructor fields are assigned and fills the @Inject fields
        // above through the app component.
        LegacyApp.INSTANCE.getAppComponent().inject(this);
    }

    @Override
    public void saveData(AccessToken clientAuth, @Nullable RefreshToken refreshToken, CredentialsModel credentials) {
        // The fields are stored before the private steps because applyMarketLocale and saveSession
        // read credentials and clientAuth. The refresh token is not kept here.
        this.clientAuth = clientAuth;
        this.credentials = credentials;
        applyMarketLocale();
        saveSession();
    }

    protected void setupPush(String preferredUsername) {
        // Registration runs only when the build config enables push. Completion is ignored and
        // errors are only logged, so a failed registration does not fail the login.
        if (LegacyApp.appBuildConfig.getPushNotificationEnabled()) {
            subscriptionWrapper.subscribeCompletable(registerPushUseCase.register(),
                    BaseLoginHelper::doNothing,
                    BaseLoginHelper::logException);
        }
    }

    private static void logException(Throwable e) throws Exception {
        LegacyApp.logger.logException(e);
    }

    protected void updateUserIdInCrashlytics(String userId) {
        if (Fabric.isInitialized()) {
            // The identifier is the user id and the tenant joined by a slash, so 12345 and cz give
            // 12345/cz. This step is skipped when Fabric is not initialised.
            Crashlytics.setUserIdentifier(userId + "/" + credentials.tenant);
        }
    }

    private void applyMarketLocale() {
        // With a null market locale the whole step is skipped, including the analytics properties.
        if (selectedMarket.getLocale() != null) {
            preferencesRepository.setActiveLocale(selectedMarket.getLocale());
            String currentLocale = Translator.get().getPreferenceHelper().getLocale();
            // The Translator locale is changed only when it is unset or different, so logging in
            // again with the same locale triggers no change.
            if ((currentLocale == null || !currentLocale.equals(selectedMarket.getLocale()))) {
                Translator.get().changeLocale(selectedMarket.getLocale());
            }

            setAnalyticsProperties(credentials.tenant, selectedMarket.getLocale());
        }

    }

    private void setAnalyticsProperties(String market, String locale) {
        analyticsManager.setProperty(VariableProperty.Companion.getMarketProperty(market));
        analyticsManager.setProperty(VariableProperty.Companion.getLocaleProperty(locale));
    }

    private void saveSession() {
        preferencesRepository.setCookie(true);
        preferencesRepository.updateSessionExpiration();
        preferencesRepository.setAccessToken(clientAuth);
        preferencesRepository.setActiveConsultantID(credentials.loginString);
    }

    private static void doNothing() throws Exception {}
}
