/*
 * Provides AppSuiteContainer to the Dagger graph. Every get() calls AppModule.getAppSuiteContainer
 * again, and the factory keeps only the module reference.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.tallavia.appsuite.AppSuiteContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppSuiteContainerFactory implements Factory<AppSuiteContainer> {
  public final AppModule module;

  public AppModule_GetAppSuiteContainerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSuiteContainer get() {
    return getAppSuiteContainer(module);
  }

  public static AppModule_GetAppSuiteContainerFactory create(AppModule module) {
    return new AppModule_GetAppSuiteContainerFactory(module);
  }

  public static AppSuiteContainer getAppSuiteContainer(AppModule instance) {
    // A null container from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getAppSuiteContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
