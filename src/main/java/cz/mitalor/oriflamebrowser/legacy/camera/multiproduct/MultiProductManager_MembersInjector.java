/*
 * Assigns the analytics manager, session manager and URL interactor of a MultiProductManager from
 * three providers given at construction. These are the same three dependency types that the
 * scanner fragment receives. Each injectMembers call asks every provider for a value in that order
 * and passes it to a static setter that writes the field directly, so one injector can serve many
 * instances.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.multiproduct;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MultiProductManager_MembersInjector implements MembersInjector<MultiProductManager> {
  /**
   * Kept as providers, not values, so each value is obtained at injection time and not when this
   * injector is built.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<UrlInteractor> urlInteractorProvider;

  public MultiProductManager_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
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
    return new MultiProductManager_MembersInjector(analyticsManagerProvider, sessionManagerProvider, urlInteractorProvider);
  }

  @Override
  public void injectMembers(MultiProductManager instance) {
    // A failing get() stops the sequence: fields earlier in this list stay set and later ones keep
    // their previous values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager.analyticsManager")
  public static void injectAnalyticsManager(MultiProductManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager.sessionManager")
  public static void injectSessionManager(MultiProductManager instance,
      SessionManager sessionManager) {
    // No null check; a null session manager from the provider is written as is.
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager.urlInteractor")
  public static void injectUrlInteractor(MultiProductManager instance,
      UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
