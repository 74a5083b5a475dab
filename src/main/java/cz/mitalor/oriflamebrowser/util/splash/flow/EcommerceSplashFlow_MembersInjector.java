/*
 * Fills the urlInteractor field of an EcommerceSplashFlow that was built without it, using a
 * UrlInteractor provider supplied at creation.
 */
package cz.mitalor.oriflamebrowser.util.splash.flow;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcommerceSplashFlow_MembersInjector
    implements MembersInjector<EcommerceSplashFlow> {
  private final Provider<UrlInteractor> urlInteractorProvider;

  public EcommerceSplashFlow_MembersInjector(Provider<UrlInteractor> urlInteractorProvider) {
    this.urlInteractorProvider = urlInteractorProvider;
  }

  public static MembersInjector<EcommerceSplashFlow> create(
      Provider<UrlInteractor> urlInteractorProvider) {
    return new EcommerceSplashFlow_MembersInjector(urlInteractorProvider);
  }

  @Override
  public void injectMembers(EcommerceSplashFlow instance) {
    // Asks the provider for an instance on every call, so whether flows share one interactor
    // depends on how the provider is scoped.
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so urlInteractor must stay visible to this package.
   */
  public static void injectUrlInteractor(EcommerceSplashFlow instance,
      UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
