/*
 * Fills the injectable fields of a PrescriptionHistoryFragment for Dagger. The constructor and
 * create both keep two providers. injectMembers asks each provider for a value and writes them in
 * a fixed order: first the Android injector, through the base fragment's injector, then the view
 * model factory, through the static helper on this class.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryFragment_MembersInjector implements MembersInjector<PrescriptionHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrescriptionHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrescriptionHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrescriptionHistoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrescriptionHistoryFragment instance) {
    // The inherited androidInjector field is set by the superclass's own injector helper, so this
    // class never assigns it directly.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so another injector or a test can set the field without building this injector. It
   * assigns the field directly, so the field must stay visible from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
