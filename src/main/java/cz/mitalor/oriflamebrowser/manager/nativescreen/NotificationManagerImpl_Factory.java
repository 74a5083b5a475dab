/*
 * Dagger factory that builds NotificationManagerImpl from a context provider and then sets its
 * repository field from a second provider.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen;

import android.content.Context;

import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // The constructor already injects the repository through the app component and registers
    // callbacks. The assignment below replaces the field with this provider's value, while
    // callback registration stays with the repository the constructor saw.
    NotificationManagerImpl instance = newNotificationManagerImpl(contextProvider.get());
    NotificationManagerImpl_MembersInjector.injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    return instance;
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider) {
    return new NotificationManagerImpl_Factory(contextProvider, notificationStorageRepositoryProvider);
  }

  /**
   * This is a plain constructor call, with no field injection beyond what the constructor itself
   * performs.
   */
  public static NotificationManagerImpl newNotificationManagerImpl(Context context) {
    return new NotificationManagerImpl(context);
  }
}
