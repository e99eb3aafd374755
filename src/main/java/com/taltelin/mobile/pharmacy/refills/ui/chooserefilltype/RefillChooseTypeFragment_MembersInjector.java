/*
 * Injects the fields of a RefillChooseTypeFragment through Dagger's MembersInjector contract. It
 * holds a provider for the Android injector and one for the ViewModelProvider.Factory, and reads
 * each once per injectMembers call. The inherited injector field is set first through
 * BaseFragment's helper, then the fragment's own viewModelFactory.
 */
package com.taltelin.mobile.pharmacy.refills.ui.chooserefilltype;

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
public final class RefillChooseTypeFragment_MembersInjector implements MembersInjector<RefillChooseTypeFragment> {
  // Feeds the injector field declared in BaseFragment, which the base class uses for nested
  // injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefillChooseTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefillChooseTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefillChooseTypeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The base-class field is set before the subclass field, so the fragment sees both assigned once
  // this returns.
  @Override
  public void injectMembers(RefillChooseTypeFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must be non-private and visible from this
  // package. The annotation names the field this method sets.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.chooserefilltype.RefillChooseTypeFragment.viewModelFactory")
  public static void injectViewModelFactory(RefillChooseTypeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
