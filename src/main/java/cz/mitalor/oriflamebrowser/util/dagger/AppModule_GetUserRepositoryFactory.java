/*
 * A Dagger factory that hands out the UserRepository from AppModule: get() and the static
 * proxyGetUserRepository both call module.getUserRepository and pass the result through
 * Preconditions.checkNotNull. Whether callers share one repository depends entirely on what
 * AppModule returns on each call.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides UserRepository by calling AppModule on each get(); no instance is stored here.
 */
public final class AppModule_GetUserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  public AppModule_GetUserRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        module.getUserRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the module passed in serves every later get().
   */
  public static AppModule_GetUserRepositoryFactory create(AppModule module) {
    return new AppModule_GetUserRepositoryFactory(module);
  }

  /**
   * Static counterpart of get() with the same null rule.
   */
  public static UserRepository proxyGetUserRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getUserRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
