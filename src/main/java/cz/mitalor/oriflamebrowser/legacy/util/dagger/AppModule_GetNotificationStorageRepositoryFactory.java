/*
 * Supplies NotificationStorageRepository from AppModule.getNotificationStorageRepository(); the
 * factory keeps only its module, and the static getter holds both the call and the null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NotificationStorageRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetNotificationStorageRepositoryFactory implements Factory<NotificationStorageRepository> {
  public final AppModule module;

  public AppModule_GetNotificationStorageRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationStorageRepository get() {
    return getNotificationStorageRepository(module);
  }

  public static AppModule_GetNotificationStorageRepositoryFactory create(AppModule module) {
    return new AppModule_GetNotificationStorageRepositoryFactory(module);
  }

  public static NotificationStorageRepository getNotificationStorageRepository(AppModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.getNotificationStorageRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
