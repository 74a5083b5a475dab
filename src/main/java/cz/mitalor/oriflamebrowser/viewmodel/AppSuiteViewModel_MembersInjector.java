/*
 * Fills the interactor and session-manager fields of an already built AppSuiteViewModel from two
 * providers, as a Dagger members injector. A component calls create once with the providers, then
 * injectMembers for each view model. The static inject methods can also be called alone with
 * values already in hand.
 */
package cz.mitalor.oriflamebrowser.viewmodel;

import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.domain.AppSuiteInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSuiteViewModel_MembersInjector implements MembersInjector<AppSuiteViewModel> {
  private final Provider<AppSuiteInteractor> appSuiteInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppSuiteViewModel_MembersInjector(
      Provider<AppSuiteInteractor> appSuiteInteractorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appSuiteInteractorProvider = appSuiteInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AppSuiteViewModel> create(
      Provider<AppSuiteInteractor> appSuiteInteractorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppSuiteViewModel_MembersInjector(
        appSuiteInteractorProvider, sessionManagerProvider);
  }

  /**
   * Calls get on each provider at every injection, so whether instances are shared depends on the
   * providers' bindings. The interactor is set before the session manager.
   */
  @Override
  public void injectMembers(AppSuiteViewModel instance) {
    injectAppSuiteInteractor(instance, appSuiteInteractorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly, so AppSuiteViewModel must keep it reachable from this package.
   */
  public static void injectAppSuiteInteractor(
      AppSuiteViewModel instance, AppSuiteInteractor appSuiteInteractor) {
    instance.appSuiteInteractor = appSuiteInteractor;
  }

  public static void injectSessionManager(
      AppSuiteViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
