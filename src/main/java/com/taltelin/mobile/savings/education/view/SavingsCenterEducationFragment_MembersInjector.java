/*
 * Sets the two injectable fields of a SavingsCenterEducationFragment. The constructor only stores
 * the Providers. injectMembers later takes one value from each and passes them first to the
 * base-fragment setter, then to injectViewModelFactory, which assigns the viewModelFactory field
 * directly.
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
public final class SavingsCenterEducationFragment_MembersInjector implements MembersInjector<SavingsCenterEducationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Read once per injectMembers call, never at construction.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterEducationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsCenterEducationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterEducationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationFragment instance) {
    // Each get() call runs before its setter, so if the first Provider throws, this call sets
    // neither field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Being static, this setter can be called with a ready value and no injector instance; the
  // annotation records the field it targets.
  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterEducationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
