/*
 * Fills the preferencesRepository field of an already-built OrisalesLoginFlow. injectMembers takes
 * one value from the Provider per call and passes it to the static setter, which assigns the field
 * directly.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.login;

import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrisalesLoginFlow_MembersInjector implements MembersInjector<OrisalesLoginFlow> {
  public final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public OrisalesLoginFlow_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<OrisalesLoginFlow> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new OrisalesLoginFlow_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrisalesLoginFlow instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. That field must be
   * visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("cz.mitalor.oriflamebrowser.legacy.manager.login.OrisalesLoginFlow.preferencesRepository")
  public static void injectPreferencesRepository(OrisalesLoginFlow instance,
      SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
