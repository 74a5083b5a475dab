/*
 * Supplies the AnalyticsManager by delegating to the AppModule given at construction. A null from
 * the module fails at once with a NullPointerException instead of being handed to callers.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  public AppModule_GetAnalyticsManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call goes back to the module, and no value is cached here.
   */
  @Override
  public AnalyticsManager get() {
    return Preconditions.checkNotNull(
        module.getAnalyticsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetAnalyticsManagerFactory create(AppModule module) {
    return new AppModule_GetAnalyticsManagerFactory(module);
  }

  /**
   * This static path applies the same null check without creating a factory object.
   */
  public static AnalyticsManager proxyGetAnalyticsManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAnalyticsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
