/*
 * Injects a SavingsCenterEducationDigitalCouponsInfoFragment with two values drawn from Providers:
 * the android injector kept in the base fragment and the fragment's own viewModelFactory. The
 * Providers are fixed at construction, and each injectMembers call reads each of them once, at
 * call time. A second call on the same fragment therefore overwrites both fields with whatever the
 * Providers then return.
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
public final class SavingsCenterEducationDigitalCouponsInfoFragment_MembersInjector implements MembersInjector<SavingsCenterEducationDigitalCouponsInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterEducationDigitalCouponsInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory that does the same as the constructor but returns the MembersInjector interface
  // type.
  public static MembersInjector<SavingsCenterEducationDigitalCouponsInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterEducationDigitalCouponsInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationDigitalCouponsInfoFragment instance) {
    // Base-fragment field first, then the subclass field below.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationDigitalCouponsInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(
      SavingsCenterEducationDigitalCouponsInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Neither argument is checked: a null instance fails here with NullPointerException, and a
    // null factory is simply stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
