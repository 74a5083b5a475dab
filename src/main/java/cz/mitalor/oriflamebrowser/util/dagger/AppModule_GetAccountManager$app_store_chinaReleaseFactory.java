/*
 * Supplies an AccountManager by asking the AppModule passed in at construction. Both get() and the
 * static proxy reject a null result with a NullPointerException that carries the message shown.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAccountManager$app_store_chinaReleaseFactory implements Factory<AccountManager> {
  private final AppModule module;

  public AppModule_GetAccountManager$app_store_chinaReleaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on every call, and this class keeps no instance between calls.
   */
  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.getAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetAccountManager$app_store_chinaReleaseFactory create(
      AppModule module) {
    return new AppModule_GetAccountManager$app_store_chinaReleaseFactory(module);
  }

  /**
   * This gives the same checked result straight from a module instance, without building a
   * factory.
   */
  public static AccountManager proxyGetAccountManager$app_store_chinaRelease(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
