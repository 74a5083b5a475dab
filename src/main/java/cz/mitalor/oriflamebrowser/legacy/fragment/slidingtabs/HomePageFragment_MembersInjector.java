/*
 * Sets the single GetLegacyBenefitBannerUseCase field of a HomePageFragment from a provider that
 * is held from construction onward.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs;

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the injected field of a HomePageFragment that already exists.
 */
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  /**
   * Queried once per injectMembers call, so injecting two fragments asks the provider twice.
   */
  public final Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCaseProvider;

  public HomePageFragment_MembersInjector(Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCaseProvider) {
    this.getLegacyBenefitBannerUseCaseProvider = getLegacyBenefitBannerUseCaseProvider;
  }

  public static MembersInjector<HomePageFragment> create(Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCaseProvider) {
    return new HomePageFragment_MembersInjector(getLegacyBenefitBannerUseCaseProvider);
  }

  /**
   * Delegates to the static setter with the provider's current value; a null provider throws
   * NullPointerException here before the field changes.
   */
  @Override
  public void injectMembers(HomePageFragment instance) {
    injectGetLegacyBenefitBannerUseCase(instance, getLegacyBenefitBannerUseCaseProvider.get());
  }

  /**
   * Writes the fragment field directly, so it must not be private; the annotation names that field
   * and must follow any rename.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.HomePageFragment.getLegacyBenefitBannerUseCase")
  public static void injectGetLegacyBenefitBannerUseCase(HomePageFragment instance, GetLegacyBenefitBannerUseCase getLegacyBenefitBannerUseCase) {
    instance.getLegacyBenefitBannerUseCase = getLegacyBenefitBannerUseCase;
  }
}
