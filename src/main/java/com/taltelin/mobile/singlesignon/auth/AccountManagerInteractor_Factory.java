/*
 * Produces AccountManagerInteractor objects from an Android AccountManager provider and an SSOUtil
 * provider. Both are resolved only inside get() and handed to newInstance, which calls the
 * constructor, so each get() call yields a new interactor.
 */
package com.taltelin.mobile.singlesignon.auth;

import android.accounts.AccountManager;

import com.taltelin.mobile.singlesignon.util.SSOUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagerInteractor_Factory implements Factory<AccountManagerInteractor> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SSOUtil> ssoUtilProvider;

  public AccountManagerInteractor_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SSOUtil> ssoUtilProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.ssoUtilProvider = ssoUtilProvider;
  }

  @Override
  public AccountManagerInteractor get() {
    // AccountManager is requested before SSOUtil, so if the first provider throws, the second is
    // never queried.
    return newInstance(accountManagerProvider.get(), ssoUtilProvider.get());
  }

  public static AccountManagerInteractor_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<SSOUtil> ssoUtilProvider) {
    return new AccountManagerInteractor_Factory(accountManagerProvider, ssoUtilProvider);
  }

  // Builds an interactor directly when both dependencies are already in hand.
  public static AccountManagerInteractor newInstance(AccountManager accountManager,
      SSOUtil ssoUtil) {
    return new AccountManagerInteractor(accountManager, ssoUtil);
  }
}
