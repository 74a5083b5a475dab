/*
 * Supplies the Gson instance by delegating to the AppModule given at construction. Both get() and
 * the static proxy throw a NullPointerException with the message shown when the module returns
 * null.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetGson$app_store_chinaReleaseFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_GetGson$app_store_chinaReleaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is called on every request, and nothing is stored here.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.getGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetGson$app_store_chinaReleaseFactory create(AppModule module) {
    return new AppModule_GetGson$app_store_chinaReleaseFactory(module);
  }

  /**
   * This static form applies the same check without a factory.
   */
  public static Gson proxyGetGson$app_store_chinaRelease(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
