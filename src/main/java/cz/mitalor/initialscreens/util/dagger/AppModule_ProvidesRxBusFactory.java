/*
 * Adapts AppModule's providesRxBus method to the Dagger Factory interface, so a component can
 * obtain an RxBus through get(). Each get() calls the module again, so a component that wants one
 * shared bus must wrap this factory. A null result is thrown as a NullPointerException with the
 * message shown.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvidesRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.providesRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesRxBusFactory create(AppModule module) {
    return new AppModule_ProvidesRxBusFactory(module);
  }

  public static RxBus proxyProvidesRxBus(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
