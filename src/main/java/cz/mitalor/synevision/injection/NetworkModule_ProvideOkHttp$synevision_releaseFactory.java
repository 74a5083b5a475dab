/*
 * Exposes the module's OkHttpClient method as a Provider, with no caching here. The component
 * wraps it in DoubleCheck, so the client handed to Retrofit is made once per component.
 */
package cz.mitalor.synevision.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttp$synevision_releaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public NetworkModule_ProvideOkHttp$synevision_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp$synevision_release(module);
  }

  public static NetworkModule_ProvideOkHttp$synevision_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttp$synevision_releaseFactory(module);
  }

  public static OkHttpClient provideOkHttp$synevision_release(NetworkModule instance) {
    // Fails with NullPointerException when the module returns null, before the client can reach
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp$synevision_release());
  }
}
