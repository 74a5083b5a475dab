/*
 * Keeps market settings in one in-memory field that getSettings, setSettings, flushSettings and a
 * finished backend load all share. getSettings returns the held value at once if there is one.
 * Otherwise it returns a Single that, on each subscription, asks the backend for the settings of
 * the session's market and locale. The backend model is turned into SettingsValues, stored in the
 * field, and then emitted. flushSettings empties the field so that the next getSettings call loads
 * again.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.SettingsValues;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;

public class SettingsRepositoryImpl implements SettingsRepository {
    private TallaviaBackendLibrary backendLibrary;
    private BaseSubscriptionWrapper subscriptionWrapper;
    private SessionManager sessionManager;
    private SettingsValues cachedSettings = null;

    @Inject
    public SettingsRepositoryImpl(TallaviaBackendLibrary backendLibrary,
                                  BaseSubscriptionWrapper subscriptionWrapper,
                                  SessionManager sessionManager) {
        this.backendLibrary = backendLibrary;
        this.subscriptionWrapper = subscriptionWrapper;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<SettingsValues> getSettings() {
        // The check runs when getSettings is called, not at subscription time. A Single obtained
        // while the field was empty still sends a backend request on every subscription, even
        // after the field has been filled.
        if (cachedSettings != null) {
            return Single.just(cachedSettings);
        } else {
            return Single.create(e -> loadSettings(e));
        }
    }

    private void loadSettings(SingleEmitter<SettingsValues> emitter) throws Exception {
            requestSettingsFromBackend(emitter);
    }

    @Override
    public void setSettings(SettingsValues settings) {
        // A null argument is ignored and the old value stays, so clearing the held value has to go
        // through flushSettings.
        if (settings != null) {
            cachedSettings = settings;
        }
    }

    @Override
    public void flushSettings() {
        cachedSettings = null;
    }

    private void requestSettingsFromBackend(SingleEmitter<SettingsValues> emitter) {
        String market = sessionManager.getMarket();
        // A null or empty market fails the Single with IllegalStateException, and no backend
        // request is made.
        if (market != null && !market.isEmpty()) {
            subscriptionWrapper.subscribe(
                    // The market settings carry the scanner switch that VuforiaEnabled ("True") was.
                    RxJavaBridge.toV2Single(backendLibrary.getMarketSettings(sessionManager.getLocaleOrDefault(), market)
                            .map(model -> {
                                SettingsValues values = new SettingsValues();
                                // The backend's boolean is turned into the string "True" or
                                // "False". For example, scanning enabled gives "True".
                                values.setVuforiaEnabled(model.getScanningEnabled() ? "True" : "False");
                                values.setTermsEnabled(model.getTermsEnabled());
                                return values;
                            })),
                    value -> onSettingsLoaded(emitter, value),
                    emitter::onError);
        } else {
            emitter.onError(new IllegalStateException("No market set"));
        }
    }

    private void onSettingsLoaded(SingleEmitter<SettingsValues> emitter, SettingsValues value) throws Exception {
            // The field is set before success is emitted, so a subscriber that calls getSettings
            // from inside onSuccess already gets the held value.
            cachedSettings = value;
            emitter.onSuccess(cachedSettings);
    }

}
