/*
 * Supplies CustomerProfileRepository by forwarding to AppModule.getCustomerProfileRepository();
 * create wraps one module, and the static getter holds the single call and its null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.CustomerProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CustomerProfileRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetCustomerProfileRepositoryFactory implements Factory<CustomerProfileRepository> {
  public final AppModule module;

  public AppModule_GetCustomerProfileRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomerProfileRepository get() {
    return getCustomerProfileRepository(module);
  }

  public static AppModule_GetCustomerProfileRepositoryFactory create(AppModule module) {
    return new AppModule_GetCustomerProfileRepositoryFactory(module);
  }

  public static CustomerProfileRepository getCustomerProfileRepository(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null, so the
    // repository binding is never null.
    return Preconditions.checkNotNull(instance.getCustomerProfileRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
