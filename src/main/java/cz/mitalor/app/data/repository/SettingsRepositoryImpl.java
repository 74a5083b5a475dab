/*
 * Supplies market settings as a Single, serving the cached copy when one is held and otherwise
 * fetching from the backend for the session's market and locale. A successful fetch stores its
 * result. flushSettings drops the cache so the next getSettings fetches again, and setSettings
 * replaces it with any non-null value.
 */
package cz.mitalor.app.data.repository;

import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingsRepositoryImpl implements SettingsRepository {

    public SettingsModel settings = null;
    public TallaviaBackendLibrary backendLibrary;
    public BaseSubscriptionWrapper subscriptionWrapper;
    public SessionManager sessionManager;

    @Inject
    public SettingsRepositoryImpl(TallaviaBackendLibrary backendLibrary, BaseSubscriptionWrapper subscriptionWrapper, SessionManager sessionManager) {
        this.backendLibrary = backendLibrary;
        this.subscriptionWrapper = subscriptionWrapper;
        this.sessionManager = sessionManager;
    }

    public final void fetchSettings(SingleEmitter<SettingsModel> emitter) {
        String market = sessionManager.getMarket();

        // Without a market no request is made, and the subscriber gets an IllegalStateException at
        // once.
        if (market == null || market.isEmpty()) {
            emitter.onError(new IllegalStateException("No market set on the session"));
            return;
        }

        subscriptionWrapper.subscribe(backendLibrary.getMarketSettings(sessionManager.getLocaleOrDefault(), market)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                (settings) -> {
                    this.settings = settings;
                    emitter.onSuccess(settings);
                }, emitter::onError);
    }

    @Override
    public void flushSettings() {
        settings = null;
    }

    @Override
    public Single<SettingsModel> getSettings() {
        // Reading the field once keeps the null check and the returned value the same even if
        // another thread flushes between them.
        SettingsModel settings = this.settings;
        if (settings != null) {
            return Single.just(settings);
        } else {
            // Each subscription to this Single runs its own fetch, because create calls
            // fetchSettings once per subscriber.
            return Single.create(this::fetchSettings);
        }
    }

    @Override
    public void setSettings(final SettingsModel settings) {
        // A null argument is ignored, so the cache is cleared only through flushSettings.
        if (settings != null) {
            this.settings = settings;
        }
    }
}
