/*
 * Supplies GetImageUrlUseCase from AppModule.getGetImageUrlUseCase(); create binds one module, and
 * the static getter performs the call with its null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.usecase.GetImageUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetImageUrlUseCase; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetGetImageUrlUseCaseFactory implements Factory<GetImageUrlUseCase> {
  public final AppModule module;

  public AppModule_GetGetImageUrlUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GetImageUrlUseCase get() {
    return getGetImageUrlUseCase(module);
  }

  public static AppModule_GetGetImageUrlUseCaseFactory create(AppModule module) {
    return new AppModule_GetGetImageUrlUseCaseFactory(module);
  }

  public static GetImageUrlUseCase getGetImageUrlUseCase(AppModule instance) {
    // A null from the module stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.getGetImageUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
