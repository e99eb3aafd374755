/*
 * Populates a SavingsCenterEducationSignMeUpFragment with two dependencies taken from Providers.
 * Construction just saves the Providers. Each injectMembers call fetches one value from each, sets
 * the base-fragment android injector and then the fragment's viewModelFactory, so calling it again
 * replaces both values.
 */
package com.taltelin.mobile.savings.education.view;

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
public final class SavingsCenterEducationSignMeUpFragment_MembersInjector implements MembersInjector<SavingsCenterEducationSignMeUpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Holds the Provider rather than a factory, so the factory used is whatever get() returns at
  // injection time.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterEducationSignMeUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsCenterEducationSignMeUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterEducationSignMeUpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationSignMeUpFragment instance) {
    // Delegates the inherited field to BaseFragment_MembersInjector rather than writing it here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Names SavingsCenterEducationSignMeUpFragment.viewModelFactory as the field this static setter
  // writes.
  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationSignMeUpFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterEducationSignMeUpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException here; a null factory is assigned unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
