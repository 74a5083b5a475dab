package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SaveLoginDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule}'s
 * {@code getSaveLoginDataUseCase} method.
 */
public final class AppModule_GetSaveLoginDataUseCaseFactory implements Factory<SaveLoginDataUseCase> {
  /**
   * The module instance that every get() delegates to. This factory holds no other state and keeps
   * no cached result.
   */
  private final AppModule module;

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveLoginDataUseCase()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveLoginDataUseCase
   */
  public AppModule_GetSaveLoginDataUseCaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the {@link SaveLoginDataUseCase} obtained by invoking
   * {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveLoginDataUseCase()} method of the module passed to the
   * constructor.
   */
  @Override
  public SaveLoginDataUseCase get() {
    // A null result throws NullPointerException here with the given message. Mark the module
    // method @Nullable if null must be allowed through.
    return Preconditions.checkNotNull(module.getSaveLoginDataUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveLoginDataUseCase()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveLoginDataUseCase
   */
  public static AppModule_GetSaveLoginDataUseCaseFactory create(AppModule module) {
    return new AppModule_GetSaveLoginDataUseCaseFactory(module);
  }

  /**
   * Proxies a call to {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveLoginDataUseCase()} method in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveLoginDataUseCase
   */
  public static SaveLoginDataUseCase proxyGetSaveLoginDataUseCase(AppModule module) {
    // Same call and null check as get(), but with no factory instance. Keep the two in step if the
    // module method changes.
    return Preconditions.checkNotNull(module.getSaveLoginDataUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
