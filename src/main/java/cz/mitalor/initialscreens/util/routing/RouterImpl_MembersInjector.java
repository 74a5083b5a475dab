/*
 * Fills the rxBus field of an existing RouterImpl from a Provider, so the router receives its
 * RxBus after it is constructed rather than through its constructor.
 */
package cz.mitalor.initialscreens.util.routing;

import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterImpl_MembersInjector implements MembersInjector<RouterImpl> {
  private final Provider<RxBus> rxBusProvider;

  public RouterImpl_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<RouterImpl> create(Provider<RxBus> rxBusProvider) {
    return new RouterImpl_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(RouterImpl instance) {
    // Each call asks the provider again and stores whatever instance it hands out at that moment.
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(RouterImpl instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
