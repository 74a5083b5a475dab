/*
 * Dagger members injector that sets NotificationManagerImpl's repository field from a provider. It
 * works either on an existing instance through injectMembers or directly through the static method
 * the factory calls.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen;

import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationManagerImpl_MembersInjector implements MembersInjector<NotificationManagerImpl> {
  private final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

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
    // A value is requested from the provider on every call, so repeated injection may assign a
    // different repository.
    injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
  }

  public static void injectNotificationStorageRepository(NotificationManagerImpl instance,
      NotificationStorageRepository notificationStorageRepository) {
    // This works only because the field is package-private and this class shares its package.
    instance.notificationStorageRepository = notificationStorageRepository;
  }
}
