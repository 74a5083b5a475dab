/*
 * Fills the sessionManager, mapActionToUrlUseCase and rxBus fields of an existing LoginViewModel
 * from three Providers kept since construction. create only wraps the providers. injectMembers
 * calls get() on each provider per call and passes the results to the static helpers in that fixed
 * order. Each helper writes one package-visible field directly, so it can also be called alone
 * with a ready value.
 */
package cz.mitalor.initialscreens.viewmodel.login;

import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase;
import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider;

  private final Provider<RxBus> rxBusProvider;

  public LoginViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider,
      Provider<RxBus> rxBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.mapActionToUrlUseCaseProvider = mapActionToUrlUseCaseProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<MapActionToUrlUseCase> mapActionToUrlUseCaseProvider,
      Provider<RxBus> rxBusProvider) {
    return new LoginViewModel_MembersInjector(sessionManagerProvider, mapActionToUrlUseCaseProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Nothing here checks for null, so whatever a provider returns is stored as is. Running
    // injectMembers again on the same instance overwrites all three fields.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMapActionToUrlUseCase(instance, mapActionToUrlUseCaseProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectSessionManager(LoginViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectMapActionToUrlUseCase(LoginViewModel instance,
      MapActionToUrlUseCase mapActionToUrlUseCase) {
    instance.mapActionToUrlUseCase = mapActionToUrlUseCase;
  }

  public static void injectRxBus(LoginViewModel instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
