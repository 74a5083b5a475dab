/*
 * Fills a LoginFragment's four dependencies for Dagger: sessionManager, settingsManager, router
 * and rxBus. The providers passed to create or the constructor are stored. Each injectMembers call
 * pulls one value from every provider and writes it through the matching static setter, in that
 * listed order. The setters are public and static, so a caller holding ready instances can fill
 * single fields without providers.
 */
package cz.mitalor.initialscreens.fragment.login;

import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.manager.SettingsManager;
import cz.mitalor.initialscreens.util.routing.Router;
import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RxBus> rxBusProvider;

  public LoginFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Router> routerProvider,
      Provider<RxBus> rxBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.routerProvider = routerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Router> routerProvider,
      Provider<RxBus> rxBusProvider) {
    return new LoginFragment_MembersInjector(sessionManagerProvider, settingsManagerProvider, routerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider calls happen here on every injection, not at construction. If one throws, the
    // fields set before it stay set and the later ones stay unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Direct field write, so the fragment's field has to stay visible from this package.
   */
  public static void injectSessionManager(LoginFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSettingsManager(LoginFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectRouter(LoginFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectRxBus(LoginFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
