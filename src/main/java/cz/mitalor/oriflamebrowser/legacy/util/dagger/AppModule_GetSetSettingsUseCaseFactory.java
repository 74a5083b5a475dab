package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SetSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule}'s
 * {@code getSetSettingsUseCase} method.
 */
public final class AppModule_GetSetSettingsUseCaseFactory implements Factory<SetSettingsUseCase> {
  /**
   * The module queried on every get(). No result is kept, so each call returns whatever
   * getSetSettingsUseCase returns at that moment.
   */
  private final AppModule module;

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsUseCase()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSetSettingsUseCase
   */
  public AppModule_GetSetSettingsUseCaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the {@link SetSettingsUseCase} obtained by invoking
   * {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsUseCase()} method of the module passed to the
   * constructor.
   */
  @Override
  public SetSettingsUseCase get() {
    // A null from the module throws NullPointerException here, because the provider method is not
    // declared @Nullable.
    return Preconditions.checkNotNull(module.getSetSettingsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsUseCase()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSetSettingsUseCase
   */
  public static AppModule_GetSetSettingsUseCaseFactory create(AppModule module) {
    return new AppModule_GetSetSettingsUseCaseFactory(module);
  }

  /**
   * Proxies a call to {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsUseCase()} method in the
   * {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSetSettingsUseCase
   */
  public static SetSettingsUseCase proxyGetSetSettingsUseCase(AppModule module) {
    // Static route with the same null check as get(). Use it where no factory instance exists.
    return Preconditions.checkNotNull(module.getSetSettingsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
