/*
 * Supplies the NotificationManager by calling the AppModule held since construction. A null return
 * is rejected with a NullPointerException carrying the shown message, on both the instance and
 * static paths.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_GetNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module anew, and this class keeps no instance of its own.
   */
  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.getNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetNotificationManagerFactory create(AppModule module) {
    return new AppModule_GetNotificationManagerFactory(module);
  }

  /**
   * This performs the same null-checked lookup directly on a module, without constructing a
   * factory.
   */
  public static NotificationManager proxyGetNotificationManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
