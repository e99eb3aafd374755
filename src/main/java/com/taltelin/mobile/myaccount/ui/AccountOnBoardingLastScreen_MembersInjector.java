/*
 * Fills the injected fields of AccountOnBoardingLastScreen. injectMembers asks its two stored
 * providers for a DispatchingAndroidInjector and a ViewModelProvider.Factory. The first goes to
 * the base-fragment field through BaseFragment_MembersInjector, then the second goes to the
 * screen's own viewModelFactory.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountOnBoardingLastScreen_MembersInjector implements MembersInjector<AccountOnBoardingLastScreen> {
  // Each provider is read once per injectMembers call. Whether instances are shared across screens
  // depends on the provider's binding.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountOnBoardingLastScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountOnBoardingLastScreen> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountOnBoardingLastScreen_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountOnBoardingLastScreen instance) {
    // Inherited field is assigned first; if this get() throws, viewModelFactory is never set.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so that other injectors can reuse it for just this field. It assigns the argument
  // directly.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.AccountOnBoardingLastScreen.viewModelFactory")
  public static void injectViewModelFactory(AccountOnBoardingLastScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
