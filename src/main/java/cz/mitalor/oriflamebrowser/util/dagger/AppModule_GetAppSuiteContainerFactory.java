/*
 * Supplies the AppSuiteContainer by calling the AppModule captured at construction. Both get() and
 * the static proxy throw a NullPointerException with the message shown if the module returns null.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.tallavia.appsuite.AppSuiteContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppSuiteContainerFactory implements Factory<AppSuiteContainer> {
  private final AppModule module;

  public AppModule_GetAppSuiteContainerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each request calls the module again, and this class stores no result.
   */
  @Override
  public AppSuiteContainer get() {
    return Preconditions.checkNotNull(
        module.getAppSuiteContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetAppSuiteContainerFactory create(AppModule module) {
    return new AppModule_GetAppSuiteContainerFactory(module);
  }

  /**
   * This lets a caller run the same checked lookup directly on a module instance.
   */
  public static AppSuiteContainer proxyGetAppSuiteContainer(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAppSuiteContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
