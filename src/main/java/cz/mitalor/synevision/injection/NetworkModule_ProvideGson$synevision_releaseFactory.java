/*
 * Exposes the module's Gson method as a Provider, asking the module afresh on each get(). The
 * component wraps this factory in DoubleCheck, so only one Gson is made per component.
 */
package cz.mitalor.synevision.injection;

import com.google.gson.Gson;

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
public final class NetworkModule_ProvideGson$synevision_releaseFactory implements Factory<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvideGson$synevision_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$synevision_release(module);
  }

  public static NetworkModule_ProvideGson$synevision_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$synevision_releaseFactory(module);
  }

  public static Gson provideGson$synevision_release(NetworkModule instance) {
    // A null Gson from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$synevision_release());
  }
}
