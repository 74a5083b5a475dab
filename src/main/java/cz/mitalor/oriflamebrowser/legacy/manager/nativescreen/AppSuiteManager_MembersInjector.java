/*
 * Dagger member injector that sets the analyticsManager field on an AppSuiteManager. injectMembers
 * asks the stored provider for a value on each call and passes it to the static
 * injectAnalyticsManager, which writes the field directly, so generated code that already holds a
 * value can call the static method itself.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppSuiteManager_MembersInjector implements MembersInjector<AppSuiteManager> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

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

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.AppSuiteManager.analyticsManager")
  public static void injectAnalyticsManager(AppSuiteManager instance,
      AnalyticsManager analyticsManager) {
    // The field is written directly, so AppSuiteManager must keep it visible to this package.
    instance.analyticsManager = analyticsManager;
  }
}
