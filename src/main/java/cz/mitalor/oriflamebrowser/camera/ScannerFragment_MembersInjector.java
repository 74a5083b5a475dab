/*
 * Dagger MembersInjector for ScannerFragment. It keeps an analytics-manager provider and a
 * session-manager provider, and on each injectMembers call it takes one value from each and
 * assigns it directly to the fragment's field. Values are fetched at injection time, not when the
 * injector is built.
 */
package cz.mitalor.oriflamebrowser.camera;

import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ScannerFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ScannerFragment_MembersInjector(
        analyticsManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Analytics is set before the session manager. If the second get() throws, the first field is
    // already assigned.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Direct assignment with no null check, and callable alone to set just this one field.
   */
  public static void injectAnalyticsManager(
      ScannerFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSessionManager(
      ScannerFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
