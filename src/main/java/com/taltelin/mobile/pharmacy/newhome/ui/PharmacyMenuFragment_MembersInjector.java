/*
 * Fills the injected fields of a PharmacyMenuFragment. The Android injector inherited from
 * AbstractFragment is set through that class's static injector, and the fragment's own view-model
 * factory is assigned directly. Each injectMembers call asks both providers for a value, so the
 * scoping of those bindings decides whether fragments share instances.
 */
package com.taltelin.mobile.pharmacy.newhome.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyMenuFragment_MembersInjector implements MembersInjector<PharmacyMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PharmacyMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyMenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacyMenuFragment instance) {
    // The inherited injector field is set before the fragment's own field, in superclass-first
    // order.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes. Because the method assigns it directly,
   * the field cannot be private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(PharmacyMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
