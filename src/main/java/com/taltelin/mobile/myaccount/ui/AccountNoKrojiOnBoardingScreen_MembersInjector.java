/*
 * Sets the injected fields of AccountNoKrojiOnBoardingScreen. injectMembers takes a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from the providers stored at
 * construction and writes them into the screen. The inherited field is set through
 * BaseFragment_MembersInjector before the screen's own viewModelFactory, so superclass fields come
 * first.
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
public final class AccountNoKrojiOnBoardingScreen_MembersInjector implements MembersInjector<AccountNoKrojiOnBoardingScreen> {
  // Both providers are queried on every injectMembers call. Whether screens share an instance
  // depends on how each provider is bound, not on this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountNoKrojiOnBoardingScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountNoKrojiOnBoardingScreen> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountNoKrojiOnBoardingScreen_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountNoKrojiOnBoardingScreen instance) {
    // If a provider's get() throws here, the following field stays unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so that other injectors can set this one field directly. It is a plain assignment into
  // the screen's field.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.AccountNoKrojiOnBoardingScreen.viewModelFactory")
  public static void injectViewModelFactory(AccountNoKrojiOnBoardingScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
