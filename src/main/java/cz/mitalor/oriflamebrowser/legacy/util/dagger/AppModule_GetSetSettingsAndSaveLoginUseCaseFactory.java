package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SetSettingsAndSaveLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule}'s
 * {@code getSetSettingsAndSaveLoginUseCase} method.
 */
public final class AppModule_GetSetSettingsAndSaveLoginUseCaseFactory implements Factory<SetSettingsAndSaveLoginUseCase> {
  /**
   * The module whose getSetSettingsAndSaveLoginUseCase is invoked on each get(). The factory adds
   * no caching or scoping of its own.
   */
  private final AppModule module;

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsAndSaveLoginUseCase()}
   * method in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSetSettingsAndSaveLoginUseCase
   */
  public AppModule_GetSetSettingsAndSaveLoginUseCaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the {@link SetSettingsAndSaveLoginUseCase} obtained by invoking
   * {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsAndSaveLoginUseCase()} method of the module passed to the
   * constructor.
   */
  @Override
  public SetSettingsAndSaveLoginUseCase get() {
    // A null return throws NullPointerException with the message below instead of reaching the
    // injection site, since the method is not marked @Nullable.
    return Preconditions.checkNotNull(module.getSetSettingsAndSaveLoginUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsAndSaveLoginUseCase()}
   * method in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSetSettingsAndSaveLoginUseCase
   */
  public static AppModule_GetSetSettingsAndSaveLoginUseCaseFactory create(AppModule module) {
    return new AppModule_GetSetSettingsAndSaveLoginUseCaseFactory(module);
  }

  /**
   * Proxies a call to {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getSetSettingsAndSaveLoginUseCase()} method in the
   * {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getSetSettingsAndSaveLoginUseCase
   */
  public static SetSettingsAndSaveLoginUseCase proxyGetSetSettingsAndSaveLoginUseCase(AppModule module) {
    // Static counterpart of get() for callers that hold only the module. It enforces the same
    // non-null rule.
    return Preconditions.checkNotNull(module.getSetSettingsAndSaveLoginUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
