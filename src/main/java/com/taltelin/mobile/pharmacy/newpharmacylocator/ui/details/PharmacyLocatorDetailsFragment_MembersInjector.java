/*
 * Fills the injected fields of a PharmacyLocatorDetailsFragment after the fragment is constructed.
 * injectMembers first delegates the inherited Android injector field to
 * AbstractFragment_MembersInjector, then sets this class's viewModelFactory field, each from its
 * own provider. The static injectViewModelFactory lets other injectors set that field without
 * creating this object.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyLocatorDetailsFragment_MembersInjector implements MembersInjector<PharmacyLocatorDetailsFragment> {
  /**
   * Supplies the injector that the base fragment class stores. It is handed to
   * AbstractFragment_MembersInjector rather than assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory the fragment uses to obtain its view models. It is fetched again on each
   * injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyLocatorDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PharmacyLocatorDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyLocatorDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacyLocatorDetailsFragment instance) {
    // The base-class field is set before the subclass field, which is the order Dagger uses for
    // inherited members.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details.PharmacyLocatorDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PharmacyLocatorDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must not be private to this package. The
    // value is stored as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
