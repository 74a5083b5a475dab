package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule}'s
 * {@code getUserRepository} method.
 */
public final class AppModule_GetUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * The module called on every get(). Sharing one UserRepository depends on the module method or a
   * scope, not on this factory.
   */
  private final AppModule module;

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getUserRepository()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getUserRepository
   */
  public AppModule_GetUserRepositoryFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the {@link UserRepository} obtained by invoking
   * {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getUserRepository()} method of the module passed to the constructor.
   */
  @Override
  public UserRepository get() {
    // A null repository from the module fails here with NullPointerException, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(module.getUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new {@link Factory} for the {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getUserRepository()} method
   * in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getUserRepository
   */
  public static AppModule_GetUserRepositoryFactory create(AppModule module) {
    return new AppModule_GetUserRepositoryFactory(module);
  }

  /**
   * Proxies a call to {@code cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule.getUserRepository()} method in the {@code module}.
   *
   * @see cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule#getUserRepository
   */
  public static UserRepository proxyGetUserRepository(AppModule module) {
    // Static route to the same module call and null check, for callers holding only the module.
    return Preconditions.checkNotNull(module.getUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
