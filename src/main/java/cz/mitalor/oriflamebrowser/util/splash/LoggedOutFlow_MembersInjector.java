/*
 * Dagger members injector for LoggedOutFlow: each injectMembers call takes a SettingsManager from
 * the provider and assigns it straight to the field, which is why that field is not private.
 */
package cz.mitalor.oriflamebrowser.util.splash;

import cz.mitalor.oriflamebrowser.manager.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutFlow_MembersInjector implements MembersInjector<LoggedOutFlow> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public LoggedOutFlow_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<LoggedOutFlow> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new LoggedOutFlow_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(LoggedOutFlow instance) {
    // The provider is asked on every injection, so its scoping decides whether instances are
    // shared.
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSettingsManager(
      LoggedOutFlow instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
