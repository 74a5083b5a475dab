/*
 * Supplies BaseSubscriptionWrapper to Dagger by calling AppModule.getBaseSubscriptionWrapper on
 * every get(). Whether callers share one wrapper depends on what the module returns, because the
 * factory stores none.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetBaseSubscriptionWrapperFactory implements Factory<BaseSubscriptionWrapper> {
  public final AppModule module;

  public AppModule_GetBaseSubscriptionWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseSubscriptionWrapper get() {
    return getBaseSubscriptionWrapper(module);
  }

  public static AppModule_GetBaseSubscriptionWrapperFactory create(AppModule module) {
    return new AppModule_GetBaseSubscriptionWrapperFactory(module);
  }

  public static BaseSubscriptionWrapper getBaseSubscriptionWrapper(AppModule instance) {
    // checkNotNull turns a null wrapper from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getBaseSubscriptionWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
