/*
 * Supplies the backend library object for injection, with both paths rejecting a null from the
 * module.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TallaviaBackendLibrary by calling AppModule on each get(); no instance is stored here.
 */
public final class AppModule_GetBackendLibraryFactory implements Factory<TallaviaBackendLibrary> {
  /**
   * The module is fixed at construction and is the only source this factory uses.
   */
  private final AppModule module;

  public AppModule_GetBackendLibraryFactory(AppModule module) {
    this.module = module;
  }

  /**
   * If the module returns null, Preconditions throws a NullPointerException with the message
   * shown, so callers never receive null.
   */
  @Override
  public TallaviaBackendLibrary get() {
    return Preconditions.checkNotNull(
        module.getBackendLibrary(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetBackendLibraryFactory create(AppModule module) {
    return new AppModule_GetBackendLibraryFactory(module);
  }

  /**
   * This static helper runs the same check on any module instance without building a factory.
   */
  public static TallaviaBackendLibrary proxyGetBackendLibrary(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getBackendLibrary(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
