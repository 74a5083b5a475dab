/*
 * Adapts NetworkModule's ApiService method to the Provider interface. get() pulls a Retrofit from
 * the injected provider and passes it, with the module, to the static helper.
 */
package cz.mitalor.synevision.injection;

import cz.mitalor.synevision.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApiService$synevision_releaseFactory implements Factory<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiService$synevision_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is requested on every call. The component's Retrofit provider caches, so the same
    // Retrofit is reused, but this factory adds no caching of its own.
    return provideApiService$synevision_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiService$synevision_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiService$synevision_releaseFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService$synevision_release(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$synevision_release(retrofit));
  }
}
