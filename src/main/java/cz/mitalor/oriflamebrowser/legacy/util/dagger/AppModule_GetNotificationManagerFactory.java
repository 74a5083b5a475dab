/*
 * Supplies NotificationManager from AppModule.getNotificationManager(); create binds one module,
 * and the static getter makes the call and checks the result.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NotificationManager; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetNotificationManagerFactory implements Factory<NotificationManager> {
  public final AppModule module;

  public AppModule_GetNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return getNotificationManager(module);
  }

  public static AppModule_GetNotificationManagerFactory create(AppModule module) {
    return new AppModule_GetNotificationManagerFactory(module);
  }

  public static NotificationManager getNotificationManager(AppModule instance) {
    // The dashboard fragment's injector takes its value through here, so a null throws
    // NullPointerException before injection.
    return Preconditions.checkNotNull(instance.getNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
