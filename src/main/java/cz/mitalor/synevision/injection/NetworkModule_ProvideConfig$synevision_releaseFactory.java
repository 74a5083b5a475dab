/*
 * Supplies the Config that NetworkModule builds, using no inputs besides the module. It does no
 * caching of its own, so every get() calls the module method again.
 */
package cz.mitalor.synevision.injection;

import cz.mitalor.synevision.model.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideConfig$synevision_releaseFactory implements Factory<Config> {
  public final NetworkModule module;

  public NetworkModule_ProvideConfig$synevision_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return provideConfig$synevision_release(module);
  }

  public static NetworkModule_ProvideConfig$synevision_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConfig$synevision_releaseFactory(module);
  }

  public static Config provideConfig$synevision_release(NetworkModule instance) {
    // A null Config from the module raises NullPointerException here, so Retrofit and the
    // interactors downstream never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig$synevision_release());
  }
}
