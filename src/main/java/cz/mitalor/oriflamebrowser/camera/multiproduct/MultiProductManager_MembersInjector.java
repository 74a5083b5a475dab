/*
 * Dagger members injector that fills three fields of an existing MultiProductManager: the
 * analytics manager, the session manager and the URL interactor. The three providers are captured
 * once at construction. Each injectMembers call asks every provider for a value and assigns them
 * through the static inject methods, which can also be called on their own to set a single field.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiProductManager_MembersInjector implements MembersInjector<MultiProductManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UrlInteractor> urlInteractorProvider;

  public MultiProductManager_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.urlInteractorProvider = urlInteractorProvider;
  }

  public static MembersInjector<MultiProductManager> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider) {
    return new MultiProductManager_MembersInjector(
        analyticsManagerProvider,
        sessionManagerProvider,
        urlInteractorProvider);
  }

  @Override
  public void injectMembers(MultiProductManager instance) {
    // The fields are set in a fixed order: analytics, then session, then the URL interactor. If a
    // provider throws, the fields after it are left untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  /**
   * Each static setter writes its field directly and does nothing else, so these fields must stay
   * non-private and within reach of this package.
   */
  public static void injectAnalyticsManager(MultiProductManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSessionManager(MultiProductManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUrlInteractor(MultiProductManager instance,
      UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
