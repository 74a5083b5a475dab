/*
 * Writes AnalyticsManager, SettingsManager and UrlInteractor into a BaseLoginHelper's
 * package-private fields, which is why it sits in the same package. injectMembers asks each
 * Provider for one instance per call and hands it to the matching static inject method; those
 * static methods can also set a single field without any providers.
 */
package cz.mitalor.oriflamebrowser.util.login;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginHelper_MembersInjector implements MembersInjector<BaseLoginHelper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<UrlInteractor> urlInteractorProvider;

  public BaseLoginHelper_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.urlInteractorProvider = urlInteractorProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored and not called until injectMembers.
   */
  public static MembersInjector<BaseLoginHelper> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    return new BaseLoginHelper_MembersInjector(
        analyticsManagerProvider, settingsManagerProvider, urlInteractorProvider);
  }

  @Override
  public void injectMembers(BaseLoginHelper instance) {
    // Every injectMembers call requests new values from all three providers, always in the order
    // analytics, settings, URL interactor.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectAnalyticsManager(BaseLoginHelper instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSettingsManager(BaseLoginHelper instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectUrlInteractor(BaseLoginHelper instance, UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
