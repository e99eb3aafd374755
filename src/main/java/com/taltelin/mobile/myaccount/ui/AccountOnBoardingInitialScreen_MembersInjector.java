/*
 * Sets the injected fields of AccountOnBoardingInitialScreen. Each injectMembers call fetches a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from the providers held since
 * construction. The inherited android-injector field is filled first through
 * BaseFragment_MembersInjector, then the screen's own viewModelFactory.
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
public final class AccountOnBoardingInitialScreen_MembersInjector implements MembersInjector<AccountOnBoardingInitialScreen> {
  // Providers are fixed at construction and asked for a value on each injection. Scoping or reuse
  // of the returned objects is decided by their bindings, not here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountOnBoardingInitialScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountOnBoardingInitialScreen> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountOnBoardingInitialScreen_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountOnBoardingInitialScreen instance) {
    // Superclass field before subclass field; a throwing provider leaves the later field unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so other injectors can assign this field alone. It writes the given factory straight
  // into the screen's field.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.AccountOnBoardingInitialScreen.viewModelFactory")
  public static void injectViewModelFactory(AccountOnBoardingInitialScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
