/*
 * Fills the two injectable fields of the address verification confirmation fragment. The
 * constructor and create only keep the providers, so no dependency is fetched until injectMembers
 * runs. On each call, injectMembers takes one value from each provider. It hands the Android
 * injector to the base fragment's injector, then writes the view-model factory straight into the
 * fragment's own field.
 */
package com.taltelin.mobile.profilecompletion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OcadoAddressVerificationConfirmationFragment_MembersInjector implements MembersInjector<OcadoAddressVerificationConfirmationFragment> {
  /**
   * Read only inside injectMembers, and its value goes to the base fragment's injector rather than
   * to a field set by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OcadoAddressVerificationConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OcadoAddressVerificationConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OcadoAddressVerificationConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OcadoAddressVerificationConfirmationFragment instance) {
    // The base-class member is set before the subclass member. get() runs once per injection, so
    // whether two fragments share one instance depends on the binding behind the provider.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.profilecompletion.ui.OcadoAddressVerificationConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(OcadoAddressVerificationConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write with no null check, so viewModelFactory must be visible from
    // this package. Because the setter is static, this one field can be injected on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
