/*
 * Sets the analytics manager field on a MultiProductFragment from one provider held since
 * construction. injectMembers calls the provider's get() on every call and passes the result to
 * the static setter, which assigns the field directly. The setter can also be called on its own,
 * and create is the same as the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.multiproduct;

import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MultiProductFragment_MembersInjector implements MembersInjector<MultiProductFragment> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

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

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductFragment.analyticsManager")
  public static void injectAnalyticsManager(MultiProductFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
