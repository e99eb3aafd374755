/*
 * Fills the two injectable fields of a ManagePhoneNumberFragment from providers held since
 * construction. injectMembers sets the base-fragment Android injector first, through
 * BaseFragment_MembersInjector, and then the fragment's own ViewModelProvider.Factory. Each call
 * asks both providers for a value again, so whether fragments share an instance depends on how
 * those providers are bound.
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
public final class ManagePhoneNumberFragment_MembersInjector implements MembersInjector<ManagePhoneNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ManagePhoneNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManagePhoneNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ManagePhoneNumberFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManagePhoneNumberFragment instance) {
    // The superclass member is filled before the subclass member, so the base part of the fragment
    // is complete before viewModelFactory is set.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.verifyphone.ui.ManagePhoneNumberFragment.viewModelFactory")
  public static void injectViewModelFactory(ManagePhoneNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay visible to this package; the
    // public static form lets a caller set only this field without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
