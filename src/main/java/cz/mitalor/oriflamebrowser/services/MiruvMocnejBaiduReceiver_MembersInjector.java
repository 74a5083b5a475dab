/*
 * Dagger MembersInjector for MiruvMocnejBaiduReceiver: it keeps providers for the notification
 * repository and session manager and, on injectMembers, takes one value from each, repository
 * first, and writes it into the receiver's package-private fields. The static inject methods set
 * one field each and need no injector instance.
 */
package cz.mitalor.oriflamebrowser.services;

import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiruvMocnejBaiduReceiver_MembersInjector implements MembersInjector<MiruvMocnejBaiduReceiver> {
  private final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MiruvMocnejBaiduReceiver_MembersInjector(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same arguments as the constructor; each call returns a new injector.
   */
  public static MembersInjector<MiruvMocnejBaiduReceiver> create(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MiruvMocnejBaiduReceiver_MembersInjector(notificationStorageRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(MiruvMocnejBaiduReceiver instance) {
    // Providers are read on every call, so injecting a second receiver asks them again.
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectNotificationStorageRepository(MiruvMocnejBaiduReceiver instance,
      NotificationStorageRepository notificationStorageRepository) {
    instance.notificationStorageRepository = notificationStorageRepository;
  }

  public static void injectSessionManager(MiruvMocnejBaiduReceiver instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
