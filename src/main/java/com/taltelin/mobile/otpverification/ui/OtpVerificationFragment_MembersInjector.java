/*
 * Dagger members injector that fills the injected fields of OtpVerificationFragment from two
 * providers. injectMembers sets the Android injector first and then the view-model factory, and
 * takes a value from each provider on every call.
 */
package com.taltelin.mobile.otpverification.ui;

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
public final class OtpVerificationFragment_MembersInjector implements MembersInjector<OtpVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OtpVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OtpVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OtpVerificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // The Android injector field is inherited, so it is set through BaseFragment_MembersInjector
    // instead of here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the field can be set without an injector instance; the annotation names the exact
  // field this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.otpverification.ui.OtpVerificationFragment.viewModelFactory")
  public static void injectViewModelFactory(OtpVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
