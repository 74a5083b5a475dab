/*
 * Fills a ChooseModeFragment's router and rxBus fields for Dagger. The two providers are kept from
 * construction, and injectMembers asks each one for a value and hands it to the matching static
 * setter, router first and then rxBus.
 */
package cz.mitalor.initialscreens.fragment;

import cz.mitalor.initialscreens.util.routing.Router;
import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseModeFragment_MembersInjector implements MembersInjector<ChooseModeFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ChooseModeFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<RxBus> rxBusProvider) {
    this.routerProvider = routerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<ChooseModeFragment> create(Provider<Router> routerProvider,
      Provider<RxBus> rxBusProvider) {
    return new ChooseModeFragment_MembersInjector(routerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ChooseModeFragment instance) {
    // Each call asks the provider anew, so whether fragments share an instance depends on how the
    // binding is scoped, not on this class.
    injectRouter(instance, routerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRouter(ChooseModeFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectRxBus(ChooseModeFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
