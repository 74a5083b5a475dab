/*
 * Supplies an InitialViewModel with its SessionManager and RxBus after construction, taking each
 * from its own Provider and assigning the view model's fields directly.
 */
package cz.mitalor.initialscreens.viewmodel;

import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialViewModel_MembersInjector implements MembersInjector<InitialViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public InitialViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<RxBus> rxBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<InitialViewModel> create(
      Provider<SessionManager> sessionManagerProvider, Provider<RxBus> rxBusProvider) {
    return new InitialViewModel_MembersInjector(sessionManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(InitialViewModel instance) {
    // The session manager is fetched and set before the RxBus. Each injectMembers call asks both
    // providers again.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectSessionManager(
      InitialViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Lets a caller set the RxBus alone, with no provider involved.
   */
  public static void injectRxBus(InitialViewModel instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
