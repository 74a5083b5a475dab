/*
 * Completes a MarketSelectionViewModel by writing a SessionManager and a SettingsManager straight
 * into its fields, which therefore cannot be private. The constructor and create only store the
 * providers, which are read when injectMembers runs.
 */
package cz.mitalor.initialscreens.viewmodel;

import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.manager.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketSelectionViewModel_MembersInjector
    implements MembersInjector<MarketSelectionViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public MarketSelectionViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<MarketSelectionViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new MarketSelectionViewModel_MembersInjector(sessionManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(MarketSelectionViewModel instance) {
    // The session manager is set first, then the settings manager. Calling injectMembers again
    // replaces both with fresh provider results.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Static setters for one field each, for callers that already hold the value rather than a
   * provider.
   */
  public static void injectSessionManager(
      MarketSelectionViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSettingsManager(
      MarketSelectionViewModel instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
