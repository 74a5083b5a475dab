/*
 * Fills the router and sessionManager fields of an InitialActivity from two providers held since
 * construction. injectMembers asks each provider for a value on every call, router first and then
 * sessionManager. It hands each value to a static setter that writes the field directly, so both
 * fields must be reachable from this package.
 */
package cz.mitalor.initialscreens.activity;

import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.util.routing.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialActivity_MembersInjector implements MembersInjector<InitialActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InitialActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<InitialActivity> create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InitialActivity_MembersInjector(routerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(InitialActivity instance) {
    // A fresh get() on each call means every injection takes whatever the provider yields at that
    // moment; nothing is cached here.
    injectRouter(instance, routerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectRouter(InitialActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectSessionManager(InitialActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
