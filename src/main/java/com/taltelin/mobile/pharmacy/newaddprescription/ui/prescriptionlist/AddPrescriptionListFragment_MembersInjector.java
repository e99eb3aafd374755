/*
 * Fills a prescription-list fragment's fields in a fixed order. injectMembers first passes the
 * android injector to the shared fragment-base injector, then stores a view-model factory in the
 * fragment's own field. The providers are held from construction but only read inside
 * injectMembers, once each per call.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist;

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
public final class AddPrescriptionListFragment_MembersInjector implements MembersInjector<AddPrescriptionListFragment> {
  // Feeds the base-class androidInjector field rather than a field declared on this fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPrescriptionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionListFragment instance) {
    // The base field goes first, so superclass state is set before the subclass field is written.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the field can be set without constructing an injector. It assigns the field
  // directly, so the field cannot be private, and the annotation string must follow any rename.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.AddPrescriptionListFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
