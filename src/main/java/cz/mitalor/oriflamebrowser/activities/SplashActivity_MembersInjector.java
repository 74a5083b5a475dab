/*
 * Dagger MembersInjector that fills three fields of SplashActivity (the settings manager, backend
 * library and session manager) from providers stored at construction. injectMembers calls get() on
 * each provider only at injection time and assigns the results through the static helpers, which
 * can also set one field alone.
 */
package cz.mitalor.oriflamebrowser.activities;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<TallaviaBackendLibrary> backendLibraryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.backendLibraryProvider = backendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TallaviaBackendLibrary> backendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashActivity_MembersInjector(
        settingsManagerProvider, backendLibraryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // One get() per provider, in this order. A provider that throws stops injection with the
    // earlier fields already assigned.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectBackendLibrary(instance, backendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSettingsManager(
      SplashActivity instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  /**
   * Plain direct assignment with no null check, the same shape as the other two helpers. The field
   * must be reachable from this package.
   */
  public static void injectBackendLibrary(
      SplashActivity instance, TallaviaBackendLibrary backendLibrary) {
    instance.backendLibrary = backendLibrary;
  }

  public static void injectSessionManager(
      SplashActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
