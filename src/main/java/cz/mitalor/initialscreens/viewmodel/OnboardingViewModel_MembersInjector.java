/*
 * Gives an OnboardingViewModel its RxBus after construction by reading the stored provider and
 * assigning the view model's rxBus field.
 */
package cz.mitalor.initialscreens.viewmodel;

import cz.mitalor.initialscreens.util.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingViewModel_MembersInjector
    implements MembersInjector<OnboardingViewModel> {
  private final Provider<RxBus> rxBusProvider;

  public OnboardingViewModel_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(Provider<RxBus> rxBusProvider) {
    return new OnboardingViewModel_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    // The provider is queried on every injectMembers call, not when this injector is built.
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(OnboardingViewModel instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
