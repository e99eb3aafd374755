/*
 * Fills the injected fields of a CreateNewPasswordFragment that already exists. injectMembers
 * takes one value from each stored Provider and assigns it. The android injector field declared on
 * the base fragment is set first, via BaseFragment_MembersInjector, and the fragment's own
 * viewModelFactory second.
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
public final class CreateNewPasswordFragment_MembersInjector implements MembersInjector<CreateNewPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateNewPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateNewPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateNewPasswordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateNewPasswordFragment instance) {
    // Base-class members go in first, then subclass members. The Providers are called only here,
    // so nothing is fetched when the injector is created.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setter that writes the field directly and can be used without an injector instance. A
   * null argument is stored as is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.CreateNewPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateNewPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
