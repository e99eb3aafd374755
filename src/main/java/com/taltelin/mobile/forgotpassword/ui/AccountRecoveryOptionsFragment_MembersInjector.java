/*
 * Sets the injected fields of an AccountRecoveryOptionsFragment after it has been constructed. The
 * injector holds one Provider per field. injectMembers first sets the android injector field
 * declared on the base fragment, through BaseFragment_MembersInjector, and then sets the
 * fragment's own viewModelFactory.
 */
package com.taltelin.mobile.forgotpassword.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountRecoveryOptionsFragment_MembersInjector implements MembersInjector<AccountRecoveryOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountRecoveryOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountRecoveryOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountRecoveryOptionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountRecoveryOptionsFragment instance) {
    // The base-class field is filled before the subclass's own. Each Provider.get() runs at
    // injection time, so values are fetched for each injected fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static, so other injectors can fill this field directly, the same way injectMembers
   * calls BaseFragment_MembersInjector. It assigns the value without a null check.
   */
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.AccountRecoveryOptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountRecoveryOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
