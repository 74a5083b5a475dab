/*
 * Supplies OrderRepository from AppModule.getOrderRepository(); create binds one module, and the
 * static getter performs the call and the check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OrderRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetOrderRepositoryFactory implements Factory<OrderRepository> {
  public final AppModule module;

  public AppModule_GetOrderRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderRepository get() {
    return getOrderRepository(module);
  }

  public static AppModule_GetOrderRepositoryFactory create(AppModule module) {
    return new AppModule_GetOrderRepositoryFactory(module);
  }

  public static OrderRepository getOrderRepository(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getOrderRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
