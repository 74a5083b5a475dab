/*
 * Sets the four injectable fields of a MiruvMocnejBaiduReceiver from javax.inject Providers, for
 * use with Dagger. injectMembers calls get() on each provider once, in a fixed order, and each
 * public static setter writes its value straight onto the receiver's package-visible field,
 * storing null as it is. The receiver triggers this through the app component in its own
 * constructor, so the fields are filled before any broadcast is handled.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiruvMocnejBaiduReceiver_MembersInjector implements MembersInjector<MiruvMocnejBaiduReceiver> {
  private final Provider<NotificationStorageRepository> storageRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LegacyRouter> routerProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers runs.
   */
  public MiruvMocnejBaiduReceiver_MembersInjector(
      Provider<NotificationStorageRepository> storageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<LegacyRouter> routerProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns a new injector for each call, passing the arguments to the constructor in the same
   * order.
   */
  public static MembersInjector<MiruvMocnejBaiduReceiver> create(
      Provider<NotificationStorageRepository> storageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<LegacyRouter> routerProvider) {
    return new MiruvMocnejBaiduReceiver_MembersInjector(storageRepositoryProvider, sessionManagerProvider, preferencesRepositoryProvider, routerProvider);
  }

  /**
   * If a get() throws partway, the fields assigned before it remain set and the later ones stay
   * null.
   */
  @Override
  public void injectMembers(MiruvMocnejBaiduReceiver instance) {
    injectNotificationStorageRepository(instance, storageRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Overwrites any earlier value. A null here makes onReceive's main-thread work store and show
   * nothing.
   */
  public static void injectNotificationStorageRepository(MiruvMocnejBaiduReceiver instance,
      NotificationStorageRepository storageRepository) {
    instance.storageRepository = storageRepository;
  }

  public static void injectSessionManager(MiruvMocnejBaiduReceiver instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPreferencesRepository(MiruvMocnejBaiduReceiver instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectRouter(MiruvMocnejBaiduReceiver instance, LegacyRouter router) {
    instance.router = router;
  }
}
