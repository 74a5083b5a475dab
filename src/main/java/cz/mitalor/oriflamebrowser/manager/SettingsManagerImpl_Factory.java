/*
 * Dagger factory for SettingsManagerImpl. Each get call builds a new instance from values pulled
 * from the three providers at that moment. The factory keeps nothing between calls, so whether the
 * app shares one instance depends on how the component scopes this binding. create is the static
 * entry point the component uses in place of the constructor.
 */
package cz.mitalor.oriflamebrowser.manager;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsManagerImpl_Factory implements Factory<SettingsManagerImpl> {
  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<BaseSubscriptionWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsManagerImpl_Factory(Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.backendLibraryProvider = backendLibraryProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SettingsManagerImpl get() {
    // The arguments follow the constructor's order: backend library, subscription wrapper, session
    // manager.
    return new SettingsManagerImpl(backendLibraryProvider.get(), wrapperProvider.get(), sessionManagerProvider.get());
  }

  public static SettingsManagerImpl_Factory create(
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<BaseSubscriptionWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsManagerImpl_Factory(backendLibraryProvider, wrapperProvider, sessionManagerProvider);
  }
}
