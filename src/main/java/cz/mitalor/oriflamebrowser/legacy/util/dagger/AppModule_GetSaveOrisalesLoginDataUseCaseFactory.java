package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SaveOrisalesLoginDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule}'s
 * {@code getSaveOrisalesLoginDataUseCase} method.
 */
public final class AppModule_GetSaveOrisalesLoginDataUseCaseFactory implements Factory<SaveOrisalesLoginDataUseCase> {
  /**
   * Every get() calls this module again. No value is stored, so a fresh or shared use case depends
   * on the module method.
   */
  private final AppModule module;

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveOrisalesLoginDataUseCase()}
   * method in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveOrisalesLoginDataUseCase
   */
  public AppModule_GetSaveOrisalesLoginDataUseCaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the {@link SaveOrisalesLoginDataUseCase} obtained by invoking
   * {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveOrisalesLoginDataUseCase()} method of the module passed to the
   * constructor.
   */
  @Override
  public SaveOrisalesLoginDataUseCase get() {
    // A null from getSaveOrisalesLoginDataUseCase stops injection here with NullPointerException,
    // because the provider method is not declared @Nullable.
    return Preconditions.checkNotNull(module.getSaveOrisalesLoginDataUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveOrisalesLoginDataUseCase()}
   * method in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveOrisalesLoginDataUseCase
   */
  public static AppModule_GetSaveOrisalesLoginDataUseCaseFactory create(AppModule module) {
    return new AppModule_GetSaveOrisalesLoginDataUseCaseFactory(module);
  }

  /**
   * Proxies a call to {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveOrisalesLoginDataUseCase()} method in the
   * {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveOrisalesLoginDataUseCase
   */
  public static SaveOrisalesLoginDataUseCase proxyGetSaveOrisalesLoginDataUseCase(AppModule module) {
    // Static variant for callers without a factory. It uses the same null check, so a null module
    // result fails identically on both paths.
    return Preconditions.checkNotNull(module.getSaveOrisalesLoginDataUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
