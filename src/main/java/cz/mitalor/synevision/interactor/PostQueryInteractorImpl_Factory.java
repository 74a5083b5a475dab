/*
 * Creates PostQueryInteractorImpl objects from an ApiService and a Config. get() resolves both
 * providers on each call, while newInstance accepts values already in hand.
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
public final class PostQueryInteractorImpl_Factory implements Factory<PostQueryInteractorImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Config> configProvider;

  public PostQueryInteractorImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Config> configProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PostQueryInteractorImpl get() {
    // Each call produces a new interactor. Only a wrapping cache, like the component's
    // DoubleCheck, makes repeated requests return the same one.
    return newInstance(apiServiceProvider.get(), configProvider.get());
  }

  public static PostQueryInteractorImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Config> configProvider) {
    return new PostQueryInteractorImpl_Factory(apiServiceProvider, configProvider);
  }

  public static PostQueryInteractorImpl newInstance(ApiService apiService, Config config) {
    // newInstance bypasses the providers, so callers can build an interactor directly from
    // existing dependencies.
    return new PostQueryInteractorImpl(apiService, config);
  }
}
