/*
 * Dagger members injector that writes the notificationStorageRepository field of a
 * NotificationManagerImpl. In injectMembers the value comes from the stored provider; in the
 * static method, which the factory uses, it comes from the caller.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationManagerImpl_MembersInjector implements MembersInjector<NotificationManagerImpl> {
  public final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  public NotificationManagerImpl_MembersInjector(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider) {
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
  }

  public static MembersInjector<NotificationManagerImpl> create(
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider) {
    return new NotificationManagerImpl_MembersInjector(notificationStorageRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationManagerImpl instance) {
    // The provider is asked for a value on each call; only the field changes, and no callback
    // registration happens here.
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManagerImpl.notificationStorageRepository")
  public static void injectNotificationStorageRepository(NotificationManagerImpl instance,
      NotificationStorageRepository notificationStorageRepository) {
    // Writes the public field directly, replacing any repository already set by the constructor's
    // own injection.
    instance.notificationStorageRepository = notificationStorageRepository;
  }
}
