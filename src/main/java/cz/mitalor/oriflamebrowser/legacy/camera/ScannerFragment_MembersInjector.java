/*
 * Sets the analytics, session and URL dependencies on a ScannerFragment from three providers held
 * since construction. Each injectMembers call pulls a value from each provider in that order and
 * hands it to a static setter that writes the matching field directly. The static setters can also
 * fill a single field alone, and create behaves the same as the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.camera;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again, and one
   * injector can fill many fragments.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<UrlInteractor> urlInteractorProvider;

  public ScannerFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.urlInteractorProvider = urlInteractorProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    return new ScannerFragment_MembersInjector(analyticsManagerProvider, sessionManagerProvider, urlInteractorProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Each get() runs just before its field is written, so if a provider throws, the earlier
    // fields stay set and the later ones keep their previous values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment.analyticsManager")
  public static void injectAnalyticsManager(ScannerFragment instance,
      AnalyticsManager analyticsManager) {
    // Plain assignment with no null check, so a null from the provider is stored unchanged.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment.sessionManager")
  public static void injectSessionManager(ScannerFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment.urlInteractor")
  public static void injectUrlInteractor(ScannerFragment instance, UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
