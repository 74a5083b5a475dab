/*
 * Creates GetQueryInteractorImpl objects from an ApiService and a Config. get() resolves both
 * providers each time, while newInstance takes ready values.
 */
package cz.mitalor.synevision.interactor;

import cz.mitalor.synevision.model.Config;
import cz.mitalor.synevision.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetQueryInteractorImpl_Factory implements Factory<GetQueryInteractorImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Config> configProvider;

  public GetQueryInteractorImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Config> configProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetQueryInteractorImpl get() {
    // Nothing is cached here, so every call yields a new interactor. Its ApiService and Config are
    // still shared when their providers cache, as the component's do.
    return newInstance(apiServiceProvider.get(), configProvider.get());
  }

  public static GetQueryInteractorImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Config> configProvider) {
    return new GetQueryInteractorImpl_Factory(apiServiceProvider, configProvider);
  }

  public static GetQueryInteractorImpl newInstance(ApiService apiService, Config config) {
    // newInstance skips the providers, so a caller can build an interactor directly from existing
    // objects.
    return new GetQueryInteractorImpl(apiService, config);
  }
}
