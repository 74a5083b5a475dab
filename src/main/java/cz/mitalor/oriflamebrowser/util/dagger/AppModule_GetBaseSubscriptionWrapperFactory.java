/*
 * Supplies the BaseSubscriptionWrapper by calling the AppModule held since construction. Both
 * get() and the static proxy throw a NullPointerException with the shown message instead of
 * passing on a null.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetBaseSubscriptionWrapperFactory implements Factory<BaseSubscriptionWrapper> {
  private final AppModule module;

  public AppModule_GetBaseSubscriptionWrapperFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, and nothing is remembered between calls.
   */
  @Override
  public BaseSubscriptionWrapper get() {
    return Preconditions.checkNotNull(
        module.getBaseSubscriptionWrapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetBaseSubscriptionWrapperFactory create(AppModule module) {
    return new AppModule_GetBaseSubscriptionWrapperFactory(module);
  }

  /**
   * This runs the same checked call directly on a module instance, without the factory wrapper.
   */
  public static BaseSubscriptionWrapper proxyGetBaseSubscriptionWrapper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getBaseSubscriptionWrapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
