/*
 * Dagger members injector for InitialScreens. It holds a provider for each of the two managers. On
 * injectMembers it asks each provider for a value and assigns it to the matching lateinit field.
 */
package cz.mitalor.initialscreens;

import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.manager.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes sessionManager and settingsManager straight into InitialScreens.
 */
public final class InitialScreens_MembersInjector implements MembersInjector<InitialScreens> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public InitialScreens_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<InitialScreens> create(Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new InitialScreens_MembersInjector(sessionManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(InitialScreens instance) {
    // Session manager first, then settings manager. Each call asks the providers again, so whether
    // instances are shared depends on the providers' scope.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Static so the component can assign a single field from an already obtained value, without
   * going through a provider.
   */
  public static void injectSessionManager(InitialScreens instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSettingsManager(InitialScreens instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
