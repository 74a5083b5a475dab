/*
 * Exposes AppModule.getRxBus as a Dagger Factory. Each get() call asks the module again, so
 * whether instances are shared depends on the module, and a null result throws with the fixed
 * message instead of being returned.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_GetRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.getRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetRxBusFactory create(AppModule module) {
    return new AppModule_GetRxBusFactory(module);
  }

  /**
   * Same null check as get(), for use without a factory.
   */
  public static RxBus proxyGetRxBus(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
