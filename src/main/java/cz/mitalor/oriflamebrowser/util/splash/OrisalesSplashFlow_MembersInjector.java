/*
 * Dagger members injector for OrisalesSplashFlow: each injectMembers call takes a SettingsManager
 * from the provider and assigns it straight to the field, which therefore must not be private.
 */
package cz.mitalor.oriflamebrowser.util.splash;

import cz.mitalor.oriflamebrowser.manager.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrisalesSplashFlow_MembersInjector implements MembersInjector<OrisalesSplashFlow> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public OrisalesSplashFlow_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<OrisalesSplashFlow> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new OrisalesSplashFlow_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(OrisalesSplashFlow instance) {
    // The provider is asked on every injection, so its scoping decides whether instances are
    // shared.
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSettingsManager(
      OrisalesSplashFlow instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
