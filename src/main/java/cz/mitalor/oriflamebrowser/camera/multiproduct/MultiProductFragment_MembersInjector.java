/*
 * Dagger members injector for MultiProductFragment that sets its analyticsManager field.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectAnalyticsManager, which assigns the field directly. That field must therefore stay visible
 * to this package.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct;

import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiProductFragment_MembersInjector implements MembersInjector<MultiProductFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MultiProductFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MultiProductFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MultiProductFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MultiProductFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(MultiProductFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
