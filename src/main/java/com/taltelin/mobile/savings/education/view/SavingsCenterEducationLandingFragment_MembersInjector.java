/*
 * Supplies a SavingsCenterEducationLandingFragment with its android injector and view-model
 * factory. Both come from Providers passed in at construction and are fetched only when
 * injectMembers runs. The order is fixed: the inherited android injector via
 * BaseFragment_MembersInjector, then the fragment's own viewModelFactory field.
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
public final class SavingsCenterEducationLandingFragment_MembersInjector implements MembersInjector<SavingsCenterEducationLandingFragment> {
  // Supplies the DispatchingAndroidInjector stored by the base-fragment setter.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterEducationLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same result as calling the constructor with the same two Providers.
  public static MembersInjector<SavingsCenterEducationLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterEducationLandingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationLandingFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If the base-fragment step throws, this line is not reached and viewModelFactory keeps its
    // previous value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterEducationLandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so viewModelFactory must be visible within this package; a null factory
    // is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
