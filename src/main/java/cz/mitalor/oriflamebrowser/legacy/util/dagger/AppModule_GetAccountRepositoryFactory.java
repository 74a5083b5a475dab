/*
 * Provides AccountRepository through a Dagger Factory that forwards each get() to
 * AppModule.getAccountRepository. The factory holds nothing but the module reference.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAccountRepositoryFactory implements Factory<AccountRepository> {
  public final AppModule module;

  public AppModule_GetAccountRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountRepository get() {
    return getAccountRepository(module);
  }

  public static AppModule_GetAccountRepositoryFactory create(AppModule module) {
    return new AppModule_GetAccountRepositoryFactory(module);
  }

  public static AccountRepository getAccountRepository(AppModule instance) {
    // A null result from the module fails here with a NullPointerException rather than reaching
    // the class being injected.
    return Preconditions.checkNotNull(instance.getAccountRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
