/*
 * Dagger members injector that fills AppSuiteManager's analyticsManager field after construction,
 * taking a value from the provider on each injectMembers call.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen;

import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSuiteManager_MembersInjector implements MembersInjector<AppSuiteManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppSuiteManager_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AppSuiteManager> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppSuiteManager_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AppSuiteManager instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AppSuiteManager instance,
      AnalyticsManager analyticsManager) {
    // This is a direct field assignment, so the field must stay non-private and visible from this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
