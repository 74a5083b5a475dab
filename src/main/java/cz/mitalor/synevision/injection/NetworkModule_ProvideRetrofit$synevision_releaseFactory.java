/*
 * Builds Retrofit by collecting Gson, OkHttpClient and Config from three providers and passing
 * them, with the module, to NetworkModule. The providers are stored unresolved and read only on
 * get(), so creating the factory builds nothing. Each get() makes a fresh Retrofit unless the
 * caller wraps the factory in a cache.
 */
package cz.mitalor.synevision.injection;

import com.google.gson.Gson;

import cz.mitalor.synevision.model.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofit$synevision_releaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Config> configProvider;

  public NetworkModule_ProvideRetrofit$synevision_releaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so Gson is built before the client and Config on the
    // first call. An exception from any of them stops Retrofit creation.
    return provideRetrofit$synevision_release(module, gsonProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$synevision_releaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Config> configProvider) {
    return new NetworkModule_ProvideRetrofit$synevision_releaseFactory(module, gsonProvider, okHttpClientProvider, configProvider);
  }

  public static Retrofit provideRetrofit$synevision_release(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Config config) {
    // A null Retrofit from the module triggers NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$synevision_release(gson, okHttpClient, config));
  }
}
