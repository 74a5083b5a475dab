/*
 * Dagger factory that builds a NotificationManagerImpl from a context provider, then sets its
 * repository field through the members injector.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import android.content.Context;

import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationStorageRepository> notificationStorageRepositoryProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationStorageRepositoryProvider = notificationStorageRepositoryProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // The constructor already injects itself from the app component and registers as a receive
    // callback. The repository set on the next line overwrites that field but does not register
    // again.
    NotificationManagerImpl instance = newInstance(contextProvider.get());
    NotificationManagerImpl_MembersInjector.injectNotificationStorageRepository(instance, notificationStorageRepositoryProvider.get());
    return instance;
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationStorageRepository> notificationStorageRepositoryProvider) {
    return new NotificationManagerImpl_Factory(contextProvider, notificationStorageRepositoryProvider);
  }

  /**
   * Builds the object without the factory's field injection; the constructor still runs its own
   * component injection.
   */
  public static NotificationManagerImpl newInstance(Context context) {
    return new NotificationManagerImpl(context);
  }
}
