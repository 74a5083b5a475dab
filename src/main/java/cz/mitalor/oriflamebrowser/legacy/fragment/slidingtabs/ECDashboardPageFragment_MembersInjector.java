/*
 * Copies dependencies from seven providers into the fields of an ECDashboardPageFragment instance.
 * The providers are captured once, through the constructor or create, and each injectMembers call
 * pulls one value from each provider. Each value is written through a static setter that assigns
 * one fragment field directly, so those fields must stay non-private. The setters can also be
 * called on their own to set a single field without going through the providers.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs;

import cz.mitalor.app.domain.repository.LegacyStringRepository;
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase;
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase;
import cz.mitalor.app.presentation.helper.ScreenSizeHelper;
import cz.mitalor.feature.dashboard.domain.usecase.GetDashboardBannersUseCase;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the seven injected fields of an ECDashboardPageFragment that already exists.
 */
public final class ECDashboardPageFragment_MembersInjector implements MembersInjector<ECDashboardPageFragment> {
  /**
   * Providers are read only inside injectMembers, so each injection receives whatever the provider
   * returns at that moment rather than a value fixed at construction.
   */
  public final Provider<GetDashboardBannersUseCase> getDashboardBannerUseCaseProvider;

  public final Provider<GetImageUrlUseCase> getImageUrlUseCaseProvider;

  public final Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCaseProvider;

  public final Provider<LegacyStringRepository> legacyStringRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<UrlInteractor> urlInteractorProvider;

  public final Provider<ScreenSizeHelper> screenSizeHelperProvider;

  /**
   * Stores the providers as given with no null checks; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public ECDashboardPageFragment_MembersInjector(Provider<GetDashboardBannersUseCase> getDashboardBannerUseCaseProvider,
      Provider<GetImageUrlUseCase> getImageUrlUseCaseProvider,
      Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCaseProvider,
      Provider<LegacyStringRepository> legacyStringRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<ScreenSizeHelper> screenSizeHelperProvider) {
    this.getDashboardBannerUseCaseProvider = getDashboardBannerUseCaseProvider;
    this.getImageUrlUseCaseProvider = getImageUrlUseCaseProvider;
    this.getLegacyBenefitBannerUseCaseProvider = getLegacyBenefitBannerUseCaseProvider;
    this.legacyStringRepositoryProvider = legacyStringRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.urlInteractorProvider = urlInteractorProvider;
    this.screenSizeHelperProvider = screenSizeHelperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed only
   * as the MembersInjector interface.
   */
  public static MembersInjector<ECDashboardPageFragment> create(Provider<GetDashboardBannersUseCase> getDashboardBannerUseCaseProvider,
      Provider<GetImageUrlUseCase> getImageUrlUseCaseProvider,
      Provider<GetLegacyBenefitBannerUseCase> getLegacyBenefitBannerUseCaseProvider,
      Provider<LegacyStringRepository> legacyStringRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<ScreenSizeHelper> screenSizeHelperProvider) {
    return new ECDashboardPageFragment_MembersInjector(getDashboardBannerUseCaseProvider, getImageUrlUseCaseProvider, getLegacyBenefitBannerUseCaseProvider, legacyStringRepositoryProvider, notificationManagerProvider, urlInteractorProvider, screenSizeHelperProvider);
  }

  /**
   * Fills the fields in a fixed order, dashboard banners first and screen size helper last; if a
   * provider is null or throws, the fields before it stay set and the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(ECDashboardPageFragment instance) {
    // Each provider is asked exactly once per call, so injecting the same fragment twice queries
    // every provider again and overwrites all seven fields.
    injectGetDashboardBannerUseCase(instance, getDashboardBannerUseCaseProvider.get());
    injectGetImageUrlUseCase(instance, getImageUrlUseCaseProvider.get());
    injectGetLegacyBenefitBannerUseCase(instance, getLegacyBenefitBannerUseCaseProvider.get());
    injectLegacyStringRepository(instance, legacyStringRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectScreenSizeHelper(instance, screenSizeHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the fragment field this method writes, so
   * that field and this string must be renamed together.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.getDashboardBannerUseCase")
  public static void injectGetDashboardBannerUseCase(ECDashboardPageFragment instance, GetDashboardBannersUseCase getDashboardBannerUseCase) {
    // Plain assignment with no null check: passing null clears the field.
    instance.getDashboardBannerUseCase = getDashboardBannerUseCase;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.getImageUrlUseCase")
  public static void injectGetImageUrlUseCase(ECDashboardPageFragment instance, GetImageUrlUseCase getImageUrlUseCase) {
    // Overwrites any value left by an earlier injection or an earlier direct call.
    instance.getImageUrlUseCase = getImageUrlUseCase;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.getLegacyBenefitBannerUseCase")
  public static void injectGetLegacyBenefitBannerUseCase(ECDashboardPageFragment instance, GetLegacyBenefitBannerUseCase getLegacyBenefitBannerUseCase) {
    // The same GetLegacyBenefitBannerUseCase type is also injected into HomePageFragment by its
    // own injector; the two fields are set independently.
    instance.getLegacyBenefitBannerUseCase = getLegacyBenefitBannerUseCase;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.legacyStringRepository")
  public static void injectLegacyStringRepository(ECDashboardPageFragment instance, LegacyStringRepository legacyStringRepository) {
    // Assigns the field directly, with no check on the value.
    instance.legacyStringRepository = legacyStringRepository;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.notificationManager")
  public static void injectNotificationManager(ECDashboardPageFragment instance, NotificationManager notificationManager) {
    // NotificationManager is taken here through its interface type, whatever implementation the
    // provider returns.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.urlInteractor")
  public static void injectUrlInteractor(ECDashboardPageFragment instance, UrlInteractor urlInteractor) {
    // Assigns the field directly, with no check on the value.
    instance.urlInteractor = urlInteractor;
  }

  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment.screenSizeHelper")
  public static void injectScreenSizeHelper(ECDashboardPageFragment instance, ScreenSizeHelper screenSizeHelper) {
    // Last field set by injectMembers, so it is the first one left unchanged if any earlier
    // provider fails.
    instance.screenSizeHelper = screenSizeHelper;
  }
}
