/*
 * Fills the three @Inject fields of FCMMessagingService: the notification repository, the session
 * manager and the router. One Provider is held per field. injectMembers asks each provider for a
 * value in turn and passes it to a static helper that writes the public field. The helpers can
 * also be called one at a time. Each carries an annotation naming the fully qualified field it
 * sets, and that name must follow the field if it is renamed. An injector holds no service state,
 * so one instance can fill any number of services.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FCMMessagingService_MembersInjector implements MembersInjector<FCMMessagingService> {
  public final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<LegacyRouter> routerProvider;

  public FCMMessagingService_MembersInjector(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LegacyRouter> routerProvider) {
    // Only stores the providers. No dependency is created until injectMembers runs.
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<FCMMessagingService> create(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LegacyRouter> routerProvider) {
    return new FCMMessagingService_MembersInjector(
        notificationStorageRepositoryProvider, sessionManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(FCMMessagingService instance) {
    // Assigns the fields in declaration order. If a provider throws, the fields after it remain
    // null. For the repository, that makes saveNotification skip storing.
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Sets the repository that saveNotification checks for null before storing.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMMessagingService.notificationStorageRepository")
  public static void injectNotificationStorageRepository(
      FCMMessagingService instance,
      NotificationStorageRepository notificationStorageRepository) {
    instance.notificationStorageRepository = notificationStorageRepository;
  }

  /**
   * Sets the session manager that is passed on when a notification is built.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMMessagingService.sessionManager")
  public static void injectSessionManager(
      FCMMessagingService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Sets the router that is passed on when a notification is built.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.services.FCMMessagingService.router")
  public static void injectRouter(
      FCMMessagingService instance, LegacyRouter router) {
    instance.router = router;
  }
}
