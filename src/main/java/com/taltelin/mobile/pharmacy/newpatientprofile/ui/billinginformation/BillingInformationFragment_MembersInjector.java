/*
 * Fills the viewModelFactory field of a BillingInformationFragment with a
 * ViewModelProvider.Factory taken from a Provider when injectMembers runs on an already-created
 * fragment.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingInformationFragment_MembersInjector implements MembersInjector<BillingInformationFragment> {
  /**
   * Kept as a provider so the factory is resolved only at injection, not when this injector is
   * built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BillingInformationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<BillingInformationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BillingInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingInformationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation.BillingInformationFragment.viewModelFactory")
  public static void injectViewModelFactory(BillingInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment: the field has to be visible from this package, and no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
