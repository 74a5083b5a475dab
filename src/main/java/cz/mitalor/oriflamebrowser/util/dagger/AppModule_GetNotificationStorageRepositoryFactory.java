/*
 * Supplies the NotificationStorageRepository by delegating to the AppModule passed at
 * construction. Both get() and the static proxy throw a NullPointerException with the shown
 * message rather than return null to the code that asked.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetNotificationStorageRepositoryFactory implements Factory<NotificationStorageRepository> {
  private final AppModule module;

  public AppModule_GetNotificationStorageRepositoryFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is called afresh on every request, so whether one repository is shared is up to the
   * module.
   */
  @Override
  public NotificationStorageRepository get() {
    return Preconditions.checkNotNull(
        module.getNotificationStorageRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetNotificationStorageRepositoryFactory create(AppModule module) {
    return new AppModule_GetNotificationStorageRepositoryFactory(module);
  }

  /**
   * This gives the same checked result from any module instance without first creating a factory
   * object.
   */
  public static NotificationStorageRepository proxyGetNotificationStorageRepository(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getNotificationStorageRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
