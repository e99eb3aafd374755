/*
 * Fills the injectable fields of a PharmacyFooterFragment from two providers. injectMembers first
 * sets the inherited Android injector through the superclass's injector, then this class's
 * view-model factory, and it resolves each provider again on every call.
 */
package com.taltelin.mobile.pharmacy.footer.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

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
public final class PharmacyFooterFragment_MembersInjector implements MembersInjector<PharmacyFooterFragment> {
  // Resolved only inside injectMembers, not when this injector is built.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyFooterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PharmacyFooterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyFooterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacyFooterFragment instance) {
    // Inherited fields are set before the fragment's own field, following the class hierarchy.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field must be visible to this package, because it is assigned directly rather than through
  // a setter.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.footer.ui.PharmacyFooterFragment.viewModelFactory")
  public static void injectViewModelFactory(PharmacyFooterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
