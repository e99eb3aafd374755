/*
 * Fills the two injectable fields of a ValidatePhoneNumberFragment. The base-fragment Android
 * injector comes first, through BaseFragment_MembersInjector, and the fragment's
 * ViewModelProvider.Factory second, both taken from providers fixed at construction or by create.
 * The providers are read again on every injectMembers call, and the injector keeps no other state
 * between calls.
 */
package com.taltelin.mobile.verifyphone.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidatePhoneNumberFragment_MembersInjector implements MembersInjector<ValidatePhoneNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ValidatePhoneNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ValidatePhoneNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ValidatePhoneNumberFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ValidatePhoneNumberFragment instance) {
    // The inherited member is set first by the base class's own injector, keeping superclass
    // injection ahead of subclass injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.verifyphone.ui.ValidatePhoneNumberFragment.viewModelFactory")
  public static void injectViewModelFactory(ValidatePhoneNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check, so a null from the provider is stored as is;
    // the field must not be private for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
