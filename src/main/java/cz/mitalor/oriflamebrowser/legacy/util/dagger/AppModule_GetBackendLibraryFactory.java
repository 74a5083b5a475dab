/*
 * Lets a Dagger component obtain the backend library from AppModule through a Factory. create and
 * the constructor both only capture the module, and the static getBackendLibrary can be called
 * with a module directly, without a factory instance.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for TallaviaBackendLibrary; get() defers to AppModule on every call and holds no
 * instance.
 */
public final class AppModule_GetBackendLibraryFactory implements Factory<TallaviaBackendLibrary> {
  public final AppModule module;

  public AppModule_GetBackendLibraryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TallaviaBackendLibrary get() {
    return getBackendLibrary(module);
  }

  public static AppModule_GetBackendLibraryFactory create(AppModule module) {
    return new AppModule_GetBackendLibraryFactory(module);
  }

  public static TallaviaBackendLibrary getBackendLibrary(AppModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getBackendLibrary(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
