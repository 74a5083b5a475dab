/*
 * Wires a NetworkModule into cached providers that build Gson, an OkHttp client and a Config, feed
 * them into Retrofit, turn that into an ApiService, and hand the service and config to the GET and
 * POST query interactors. Callers get a component from Builder, which requires a NetworkModule,
 * and then ask for the interactors. Nothing is built until the first such request. Each module
 * product and each exposed interactor is wrapped in DoubleCheck, so each is made at most once per
 * component and Retrofit and both interactors share one Config.
 */
package cz.mitalor.synevision.injection;

import com.google.gson.Gson;

import cz.mitalor.synevision.interactor.GetQueryInteractor;
import cz.mitalor.synevision.interactor.GetQueryInteractorImpl;
import cz.mitalor.synevision.interactor.GetQueryInteractorImpl_Factory;
import cz.mitalor.synevision.interactor.PostQueryInteractor;
import cz.mitalor.synevision.interactor.PostQueryInteractorImpl;
import cz.mitalor.synevision.interactor.PostQueryInteractorImpl_Factory;
import cz.mitalor.synevision.model.Config;
import cz.mitalor.synevision.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerLibraryComponent implements LibraryComponent {
  public final DaggerLibraryComponent self = this;

  public Provider<Gson> provideGson$synevision_releaseProvider;

  public Provider<OkHttpClient> provideOkHttp$synevision_releaseProvider;

  public Provider<Config> provideConfig$synevision_releaseProvider;

  public Provider<Retrofit> provideRetrofit$synevision_releaseProvider;

  public Provider<ApiService> provideApiService$synevision_releaseProvider;

  public Provider<PostQueryInteractorImpl> postQueryInteractorImplProvider;

  public Provider<PostQueryInteractor> bindPostQueryInteractorProvider;

  public Provider<GetQueryInteractorImpl> getQueryInteractorImplProvider;

  public Provider<GetQueryInteractor> bindGetQueryInteractorProvider;

  public DaggerLibraryComponent(NetworkModule networkModuleParam) {

    initialize(networkModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NetworkModule networkModuleParam) {
    // Steps run in dependency order because each factory captures the provider fields it receives
    // at creation. Moving the Retrofit line above the Gson, OkHttp or Config lines would hand it
    // null providers, which would fail on first use.
    this.provideGson$synevision_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideGson$synevision_releaseFactory.create(networkModuleParam));
    this.provideOkHttp$synevision_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttp$synevision_releaseFactory.create(networkModuleParam));
    this.provideConfig$synevision_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideConfig$synevision_releaseFactory.create(networkModuleParam));
    this.provideRetrofit$synevision_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$synevision_releaseFactory.create(networkModuleParam, provideGson$synevision_releaseProvider, provideOkHttp$synevision_releaseProvider, provideConfig$synevision_releaseProvider));
    this.provideApiService$synevision_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiService$synevision_releaseFactory.create(networkModuleParam, provideRetrofit$synevision_releaseProvider));
    // The Impl factory builds a new interactor on every get(). The single-instance guarantee comes
    // only from the DoubleCheck wrapper on the next line.
    this.postQueryInteractorImplProvider = PostQueryInteractorImpl_Factory.create(provideApiService$synevision_releaseProvider, provideConfig$synevision_releaseProvider);
    // The raw cast lets the Impl provider serve as a provider of the PostQueryInteractor
    // interface.
    this.bindPostQueryInteractorProvider = DoubleCheck.provider((Provider) postQueryInteractorImplProvider);
    this.getQueryInteractorImplProvider = GetQueryInteractorImpl_Factory.create(provideApiService$synevision_releaseProvider, provideConfig$synevision_releaseProvider);
    this.bindGetQueryInteractorProvider = DoubleCheck.provider((Provider) getQueryInteractorImplProvider);
  }

  @Override
  public PostQueryInteractor providePostQueryInteractor() {
    // The first call builds the whole chain, ApiService and Config included, and later calls
    // return that same instance.
    return bindPostQueryInteractorProvider.get();
  }

  @Override
  public GetQueryInteractor provideGetQueryInteractor() {
    return bindGetQueryInteractorProvider.get();
  }

  public static final class Builder {
    public NetworkModule networkModule;

    public Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public LibraryComponent build() {
      // Throws IllegalStateException if networkModule was never set. Each build() makes a new
      // component with its own caches, so two builds yield separate interactors.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerLibraryComponent(networkModule);
    }
  }
}
