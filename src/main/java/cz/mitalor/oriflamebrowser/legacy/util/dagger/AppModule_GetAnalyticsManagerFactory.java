/*
 * Gives Dagger the AnalyticsManager by forwarding every get() to AppModule.getAnalyticsManager.
 * The static getter can also be called with a module directly, without a factory instance.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  public final AppModule module;

  public AppModule_GetAnalyticsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return getAnalyticsManager(module);
  }

  public static AppModule_GetAnalyticsManagerFactory create(AppModule module) {
    return new AppModule_GetAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager getAnalyticsManager(AppModule instance) {
    // A null from the module fails immediately with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
