/*
 * Injects three fields into an existing WalletLoginFragment. The Android injector is set through
 * the AbstractFragment helper first, then the fragment's presenter, then its SignOutManager. Each
 * value comes fresh from its provider on every injectMembers() call, and each of the two
 * fragment-level setters can also be called alone to replace one field.
 */
package com.taltelin.mobile.wallet.ui;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.home.logout.SignOutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletLoginFragment_MembersInjector implements MembersInjector<WalletLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletLoginContract.Presenter> presenterProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  public WalletLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletLoginContract.Presenter> presenterProvider,
      Provider<SignOutManager> signOutManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.signOutManagerProvider = signOutManagerProvider;
  }

  public static MembersInjector<WalletLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletLoginContract.Presenter> presenterProvider,
      Provider<SignOutManager> signOutManagerProvider) {
    return new WalletLoginFragment_MembersInjector(androidInjectorProvider, presenterProvider, signOutManagerProvider);
  }

  @Override
  public void injectMembers(WalletLoginFragment instance) {
    // The order is fixed: the inherited injector first, then presenter, then signOutManager. If a
    // provider throws, the fields after it stay unset while the earlier ones are already written.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSignOutManager(instance, signOutManagerProvider.get());
  }

  /**
   * The field write is direct, so WalletLoginFragment.presenter must be visible from this package,
   * and the annotation string must match that field's name.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.WalletLoginFragment.presenter")
  public static void injectPresenter(WalletLoginFragment instance,
      WalletLoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter: it stores the SignOutManager with no null check and replaces
   * any earlier value.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.WalletLoginFragment.signOutManager")
  public static void injectSignOutManager(WalletLoginFragment instance,
      SignOutManager signOutManager) {
    instance.signOutManager = signOutManager;
  }
}
