/*
 * Fills the injectable fields of an existing PharmacySelectCardFragment. The dispatching Android
 * injector is set first, through the fragment base class's injector, and viewModelFactory is set
 * second. Each provider is resolved once per injectMembers call. Because viewModelFactory is
 * assigned directly, the field has to stay visible from this package under the name recorded in
 * the annotation.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacySelectCardFragment_MembersInjector implements MembersInjector<PharmacySelectCardFragment> {
  /**
   * Supplies the injector that the fragment base class stores for dispatching injection to its own
   * children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacySelectCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until a fragment is handed to injectMembers.
   */
  public static MembersInjector<PharmacySelectCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacySelectCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Works on a fragment that already exists, so the fields hold null until this runs.
   */
  @Override
  public void injectMembers(PharmacySelectCardFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other injection code can set the field with a value it has already resolved.
   */
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardFragment.viewModelFactory")
  public static void injectViewModelFactory(PharmacySelectCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
