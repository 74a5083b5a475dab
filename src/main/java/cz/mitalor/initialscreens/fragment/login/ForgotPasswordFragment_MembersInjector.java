/*
 * Gives a ForgotPasswordFragment its router for Dagger: injectMembers takes a value from the
 * single provider on every call and stores it through injectRouter.
 */
package cz.mitalor.initialscreens.fragment.login;

import cz.mitalor.initialscreens.util.routing.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<Router> routerProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(Provider<Router> routerProvider) {
    return new ForgotPasswordFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain field write with no null check, so a provider that returns null leaves the fragment's
   * router null.
   */
  public static void injectRouter(ForgotPasswordFragment instance, Router router) {
    instance.router = router;
  }
}
