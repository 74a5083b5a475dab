/*
 * Dagger members injector for BrowserViewModel. It holds twelve providers covering the backend
 * library, session, settings, cookies, orders, URLs, order use cases, the terms check and the
 * customer profile. injectMembers pulls one value from each provider and assigns it directly into
 * the matching view model field. Nothing is validated or cached here; each injection calls every
 * provider's get again, so any sharing between view models follows the bindings' scopes. The
 * constructor and create take the providers in one fixed order, and each static inject method
 * writes a single field.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel;

import cz.mitalor.app.domain.repository.AnonymousOrderRepository;
import cz.mitalor.app.domain.repository.CustomerProfileRepository;
import cz.mitalor.app.domain.repository.OrderRepository;
import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.AddProductsToOrisalesBasketUseCase;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CheckNewCustomerOrderUseCase;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CreateEndCustomerOrderUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrowserViewModel_MembersInjector implements MembersInjector<BrowserViewModel> {
  /**
   * The twelve final provider fields, one per injected field of BrowserViewModel, are all set by
   * the constructor and read in this class only by injectMembers.
   */
  public final Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<CookieInteractor> cookiesInteractorProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<AnonymousOrderRepository> anonymousOrderRepositoryProvider;

  public final Provider<UrlInteractor> urlInteractorProvider;

  public final Provider<AddProductsToOrisalesBasketUseCase> addProductsToOrisalesProvider;

  public final Provider<CreateEndCustomerOrderUseCase>
      createEndCustomerOrderUseCaseProvider;

  public final Provider<CheckNewCustomerOrderUseCase> checkNewCustomerOrderUseCaseProvider;

  public final Provider<CheckHasRequiredTermsUseCase> checkHasRequiredTermsUseCaseProvider;

  public final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  /**
   * Providers are passed by position. Each of the twelve generic types is distinct, so passing two
   * in the wrong order fails to compile rather than mixing up fields.
   */
  public BrowserViewModel_MembersInjector(Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CookieInteractor> cookiesInteractorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AnonymousOrderRepository> anonymousOrderRepositoryProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<AddProductsToOrisalesBasketUseCase> addProductsToOrisalesProvider,
      Provider<CreateEndCustomerOrderUseCase> createEndCustomerOrderUseCaseProvider,
      Provider<CheckNewCustomerOrderUseCase> checkNewCustomerOrderUseCaseProvider,
      Provider<CheckHasRequiredTermsUseCase> checkHasRequiredTermsUseCaseProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.tallaviaBackendLibraryProvider = tallaviaBackendLibraryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cookiesInteractorProvider = cookiesInteractorProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.anonymousOrderRepositoryProvider = anonymousOrderRepositoryProvider;
    this.urlInteractorProvider = urlInteractorProvider;
    this.addProductsToOrisalesProvider = addProductsToOrisalesProvider;
    this.createEndCustomerOrderUseCaseProvider = createEndCustomerOrderUseCaseProvider;
    this.checkNewCustomerOrderUseCaseProvider = checkNewCustomerOrderUseCaseProvider;
    this.checkHasRequiredTermsUseCaseProvider = checkHasRequiredTermsUseCaseProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; it adds only a static entry point.
   */
  public static MembersInjector<BrowserViewModel> create(
      Provider<TallaviaBackendLibrary> tallaviaBackendLibraryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CookieInteractor> cookiesInteractorProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AnonymousOrderRepository> anonymousOrderRepositoryProvider,
      Provider<UrlInteractor> urlInteractorProvider,
      Provider<AddProductsToOrisalesBasketUseCase> addProductsToOrisalesProvider,
      Provider<CreateEndCustomerOrderUseCase> createEndCustomerOrderUseCaseProvider,
      Provider<CheckNewCustomerOrderUseCase> checkNewCustomerOrderUseCaseProvider,
      Provider<CheckHasRequiredTermsUseCase> checkHasRequiredTermsUseCaseProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new BrowserViewModel_MembersInjector(tallaviaBackendLibraryProvider, sessionManagerProvider, settingsRepositoryProvider, cookiesInteractorProvider, orderRepositoryProvider, anonymousOrderRepositoryProvider, urlInteractorProvider, addProductsToOrisalesProvider, createEndCustomerOrderUseCaseProvider, checkNewCustomerOrderUseCaseProvider, checkHasRequiredTermsUseCaseProvider, customerProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(BrowserViewModel instance) {
    // Assignment follows field declaration order, from the backend library first to the customer
    // profile repository last. If any get throws, the fields after it keep their previous values
    // and the exception propagates to the caller.
    injectTallaviaBackendLibrary(instance, tallaviaBackendLibraryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCookiesInteractor(instance, cookiesInteractorProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectAnonymousOrderRepository(instance, anonymousOrderRepositoryProvider.get());
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectAddProductsToOrisales(instance, addProductsToOrisalesProvider.get());
    injectCreateEndCustomerOrderUseCase(instance, createEndCustomerOrderUseCaseProvider.get());
    injectCheckNewCustomerOrderUseCase(instance, checkNewCustomerOrderUseCaseProvider.get());
    injectCheckHasRequiredTermsUseCase(instance, checkHasRequiredTermsUseCaseProvider.get());
    injectCustomerProfileRepository(instance, customerProfileRepositoryProvider.get());
  }

  /**
   * Writes tallaviaBackendLibrary directly with no null check, so a null from the caller is stored
   * as given.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.tallaviaBackendLibrary")
  public static void injectTallaviaBackendLibrary(BrowserViewModel instance,
      TallaviaBackendLibrary tallaviaBackendLibrary) {
    instance.tallaviaBackendLibrary = tallaviaBackendLibrary;
  }

  /**
   * A direct write to sessionManager; AppSuiteViewModel_MembersInjector has a matching method for
   * its own field of the same type.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.sessionManager")
  public static void injectSessionManager(BrowserViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Overwrites any existing settingsRepository, so calling it after injectMembers replaces the
   * value placed there during injection.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.settingsRepository")
  public static void injectSettingsRepository(BrowserViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * The annotation string spells the same field name, cookiesInteractor, that the body assigns.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.cookiesInteractor")
  public static void injectCookiesInteractor(BrowserViewModel instance,
      CookieInteractor cookiesInteractor) {
    instance.cookiesInteractor = cookiesInteractor;
  }

  /**
   * Writes orderRepository. The anonymous-order repository is a separate type and field, set by
   * the next method.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.orderRepository")
  public static void injectOrderRepository(BrowserViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Fills anonymousOrderRepository, the sixth field written by injectMembers.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.anonymousOrderRepository")
  public static void injectAnonymousOrderRepository(BrowserViewModel instance,
      AnonymousOrderRepository anonymousOrderRepository) {
    instance.anonymousOrderRepository = anonymousOrderRepository;
  }

  /**
   * Writes urlInteractor; EcommerceSplashFlow_MembersInjector assigns the same type into its own
   * field through a method of the same name.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.urlInteractor")
  public static void injectUrlInteractor(BrowserViewModel instance,
      UrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }

  /**
   * Stores the AddProductsToOrisalesBasketUseCase in the field addProductsToOrisales, which is the
   * name the annotation string records.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.addProductsToOrisales")
  public static void injectAddProductsToOrisales(BrowserViewModel instance,
      AddProductsToOrisalesBasketUseCase addProductsToOrisales) {
    instance.addProductsToOrisales = addProductsToOrisales;
  }

  /**
   * Assigns createEndCustomerOrderUseCase, the ninth field filled by injectMembers.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.createEndCustomerOrderUseCase")
  public static void injectCreateEndCustomerOrderUseCase(BrowserViewModel instance,
      CreateEndCustomerOrderUseCase createEndCustomerOrderUseCase) {
    instance.createEndCustomerOrderUseCase = createEndCustomerOrderUseCase;
  }

  /**
   * checkNewCustomerOrderUseCase is the tenth field filled; a throw from an earlier provider means
   * this line is never reached.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.checkNewCustomerOrderUseCase")
  public static void injectCheckNewCustomerOrderUseCase(BrowserViewModel instance,
      CheckNewCustomerOrderUseCase checkNewCustomerOrderUseCase) {
    instance.checkNewCustomerOrderUseCase = checkNewCustomerOrderUseCase;
  }

  /**
   * Writes checkHasRequiredTermsUseCase, the only dependency here that is imported from the terms
   * feature package.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.checkHasRequiredTermsUseCase")
  public static void injectCheckHasRequiredTermsUseCase(BrowserViewModel instance,
      CheckHasRequiredTermsUseCase checkHasRequiredTermsUseCase) {
    instance.checkHasRequiredTermsUseCase = checkHasRequiredTermsUseCase;
  }

  /**
   * The last write in injectMembers; once it returns, all twelve fields hold whatever their
   * providers returned.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel.customerProfileRepository")
  public static void injectCustomerProfileRepository(BrowserViewModel instance,
      CustomerProfileRepository customerProfileRepository) {
    instance.customerProfileRepository = customerProfileRepository;
  }
}
