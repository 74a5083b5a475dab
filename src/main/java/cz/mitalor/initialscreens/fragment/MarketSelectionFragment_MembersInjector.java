/*
 * Fills a MarketSelectionFragment's router, sessionManager and rxBus fields for Dagger. The
 * providers given to create or the constructor are kept. Every injectMembers call pulls one value
 * from each and passes it to a static setter, in the order router, sessionManager, rxBus.
 */
package cz.mitalor.initialscreens.fragment;

import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.util.routing.Router;
import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketSelectionFragment_MembersInjector implements MembersInjector<MarketSelectionFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public MarketSelectionFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RxBus> rxBusProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<MarketSelectionFragment> create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxBus> rxBusProvider) {
    return new MarketSelectionFragment_MembersInjector(routerProvider, sessionManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(MarketSelectionFragment instance) {
    // Values come from the providers on each injection rather than at construction, so the
    // providers must be able to supply them by the time a fragment is injected.
    injectRouter(instance, routerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRouter(MarketSelectionFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Writes the field directly, so the fragment's field must stay reachable from this package;
   * renaming it in the fragment breaks this setter.
   */
  public static void injectSessionManager(MarketSelectionFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRxBus(MarketSelectionFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
