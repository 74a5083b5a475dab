package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SaveEcommerceLoginDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule}'s
 * {@code getSaveEcommerceLoginDataUseCase} method.
 */
public final class AppModule_GetSaveEcommerceLoginDataUseCaseFactory implements Factory<SaveEcommerceLoginDataUseCase> {
  /**
   * The module is called anew on every get(). Nothing is cached here, so scoping depends entirely
   * on the module method.
   */
  private final AppModule module;

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveEcommerceLoginDataUseCase()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveEcommerceLoginDataUseCase
   */
  public AppModule_GetSaveEcommerceLoginDataUseCaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the {@link SaveEcommerceLoginDataUseCase} obtained by invoking
   * {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveEcommerceLoginDataUseCase()} method of the module passed to the
   * constructor.
   */
  @Override
  public SaveEcommerceLoginDataUseCase get() {
    // If the module method returns null, this throws NullPointerException instead of injecting
    // null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(module.getSaveEcommerceLoginDataUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveEcommerceLoginDataUseCase()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveEcommerceLoginDataUseCase
   */
  public static AppModule_GetSaveEcommerceLoginDataUseCaseFactory create(AppModule module) {
    return new AppModule_GetSaveEcommerceLoginDataUseCaseFactory(module);
  }

  /**
   * Proxies a call to {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSaveEcommerceLoginDataUseCase()} method in the
   * {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSaveEcommerceLoginDataUseCase
   */
  public static SaveEcommerceLoginDataUseCase proxyGetSaveEcommerceLoginDataUseCase(AppModule module) {
    // Static path for callers that hold the module but no factory. It applies the same null check
    // as get(), so both paths fail alike on null.
    return Preconditions.checkNotNull(module.getSaveEcommerceLoginDataUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
