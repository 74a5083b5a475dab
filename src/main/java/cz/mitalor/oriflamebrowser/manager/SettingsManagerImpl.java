/*
 * Keeps the market settings in memory after the first successful fetch. getSettings returns the
 * held value at once; otherwise it returns a Single that, when subscribed, asks the backend for
 * the session's market and locale. It maps the reply into SettingsValues and stores the result.
 * setSettings replaces the held value, and flushSettings clears it so the next getSettings fetches
 * again.
 */
package cz.mitalor.oriflamebrowser.manager;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.SettingsValues;
import cz.mitalor.oriflamebrowser.account.SessionManager;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;

public class SettingsManagerImpl implements SettingsManager {

    private SettingsValues settings = null;
    private TallaviaBackendLibrary backendLibrary;
    private BaseSubscriptionWrapper wrapper;
    private SessionManager sessionManager;

    @Inject
    public SettingsManagerImpl(
            TallaviaBackendLibrary backendLibrary,
            BaseSubscriptionWrapper wrapper,
            SessionManager sessionManager) {
        this.backendLibrary = backendLibrary;
        this.wrapper = wrapper;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<SettingsValues> getSettings() {
        // The cache is checked when getSettings is called, not at subscription, so a Single
        // obtained before the fetch finishes still requests again when subscribed.
        if (settings != null) {
            return Single.just(settings);
        }
        // Single.create defers the request until subscription and repeats it for each subscriber.
        return Single.create(emitter -> {
            requestSettings(emitter);
        });
    }

    @Override
    public void setSettings(SettingsValues settings) {
        // A null argument is ignored; only flushSettings clears the value.
        if (settings != null) {
            this.settings = settings;
        }
    }

    @Override
    public void flushSettings() {
        settings = null;
    }

    private void requestSettings(SingleEmitter<SettingsValues> emitter) {
        String market = sessionManager.getMarket();
        // A null or empty market fails the Single without any backend call.
        if (market == null || market.isEmpty()) {
            emitter.onError(new IllegalStateException("Market is not set"));
            return;
        }

        wrapper.subscribe(
                // The market settings carry the scanner switch that VuforiaEnabled ("True") was.
                RxJavaBridge.toV2Single(backendLibrary.getMarketSettings(sessionManager.getLocaleOrDefault(), market)
                        .map(model -> {
                            SettingsValues values = new SettingsValues();
                            // The backend boolean becomes the string "True" or "False"; terms pass
                            // through unchanged.
                            values.setVuforiaEnabled(model.getScanningEnabled() ? "True" : "False");
                            values.setTermsEnabled(model.getTermsEnabled());
                            return values;
                        })),
                settingsValues -> {
                    // The value is cached before it is emitted, so a getSettings call made from a
                    // subscriber already sees it.
                    settings = settingsValues;
                    emitter.onSuccess(settings);
                }, emitter::onError);
    }

}
