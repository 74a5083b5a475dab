/*
 * Dagger members injector for EcommerceSplashFlow. It holds a provider for UrlInteractor, and on
 * injectMembers it fetches one instance and writes it into the flow's urlInteractor field. The
 * static injectUrlInteractor does the same write with a value the caller supplies, so a hand-built
 * flow can have the field set without a provider.
 */
package cz.mitalor.oriflamebrowser.legacy.util.splash.flow;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EcommerceSplashFlow_MembersInjector implements MembersInjector<EcommerceSplashFlow> {
  public final Provider<UrlInteractor> urlInteractorProvider;

  public EcommerceSplashFlow_MembersInjector(Provider<UrlInteractor> urlInteractorProvider) {
    this.urlInteractorProvider = urlInteractorProvider;
  }

  public static MembersInjector<EcommerceSplashFlow> create(
      Provider<UrlInteractor> urlInteractorProvider) {
    return new EcommerceSplashFlow_MembersInjector(urlInteractorProvider);
  }

  @Override
  public void injectMembers(EcommerceSplashFlow instance) {
    injectUrlInteractor(instance, urlInteractorProvider.get());
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.util.splash.flow.EcommerceSplashFlow.urlInteractor")
  public static void injectUrlInteractor(EcommerceSplashFlow instance,
      UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }
}
