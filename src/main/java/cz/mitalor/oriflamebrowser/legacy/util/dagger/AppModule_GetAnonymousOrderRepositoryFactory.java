/*
 * Makes AnonymousOrderRepository injectable through a Factory whose get() calls
 * AppModule.getAnonymousOrderRepository each time. The module is the factory's only state, and
 * create builds the same object as the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.AnonymousOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAnonymousOrderRepositoryFactory implements Factory<AnonymousOrderRepository> {
  public final AppModule module;

  public AppModule_GetAnonymousOrderRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnonymousOrderRepository get() {
    return getAnonymousOrderRepository(module);
  }

  public static AppModule_GetAnonymousOrderRepositoryFactory create(AppModule module) {
    return new AppModule_GetAnonymousOrderRepositoryFactory(module);
  }

  public static AnonymousOrderRepository getAnonymousOrderRepository(AppModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.getAnonymousOrderRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
