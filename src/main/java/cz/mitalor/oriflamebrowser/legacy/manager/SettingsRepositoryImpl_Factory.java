/*
 * Dagger Factory that builds a new SettingsRepositoryImpl on every get() call. It pulls one value
 * from each of its three providers and passes them in the order the constructor expects. Nothing
 * is cached here, so any sharing of one instance depends on how this factory is scoped where it is
 * used.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<BaseSubscriptionWrapper> subscriptionWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsRepositoryImpl_Factory(Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> subscriptionWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.backendLibraryProvider = backendLibraryProvider;
    this.subscriptionWrapperProvider = subscriptionWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Provider calls run left to right, backend library first. If one throws, no instance is
    // created.
    return new SettingsRepositoryImpl(backendLibraryProvider.get(), subscriptionWrapperProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static factory equal to the constructor; each call returns a new factory.
   */
  public static SettingsRepositoryImpl_Factory create(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> subscriptionWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsRepositoryImpl_Factory(backendLibraryProvider, subscriptionWrapperProvider, sessionManagerProvider);
  }
}
