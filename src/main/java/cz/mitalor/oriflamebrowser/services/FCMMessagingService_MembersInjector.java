/*
 * Dagger MembersInjector that sets the notification repository and session manager fields of
 * FCMMessagingService from two providers. injectMembers takes one value from each provider per
 * call, repository first, and assigns them. The static inject methods set a single field each and
 * can be used without an injector instance.
 */
package cz.mitalor.oriflamebrowser.services;

import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMMessagingService_MembersInjector implements MembersInjector<FCMMessagingService> {
  private final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FCMMessagingService_MembersInjector(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same arguments as the constructor; each call builds a new injector.
   */
  public static MembersInjector<FCMMessagingService> create(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FCMMessagingService_MembersInjector(notificationStorageRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(FCMMessagingService instance) {
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectNotificationStorageRepository(FCMMessagingService instance,
      NotificationStorageRepository notificationStorageRepository) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.notificationStorageRepository = notificationStorageRepository;
  }

  public static void injectSessionManager(FCMMessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
