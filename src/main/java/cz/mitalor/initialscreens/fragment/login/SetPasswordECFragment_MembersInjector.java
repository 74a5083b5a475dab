/*
 * Gives a SetPasswordECFragment its router for Dagger. The one provider is kept, and each
 * injectMembers call fetches a value from it and assigns it through injectRouter.
 */
package cz.mitalor.initialscreens.fragment.login;

import cz.mitalor.initialscreens.util.routing.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordECFragment_MembersInjector implements MembersInjector<SetPasswordECFragment> {
  private final Provider<Router> routerProvider;

  public SetPasswordECFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SetPasswordECFragment> create(Provider<Router> routerProvider) {
    return new SetPasswordECFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SetPasswordECFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Can be called on its own to set the router from a Router the caller already has, bypassing the
   * provider.
   */
  public static void injectRouter(SetPasswordECFragment instance, Router router) {
    instance.router = router;
  }
}
