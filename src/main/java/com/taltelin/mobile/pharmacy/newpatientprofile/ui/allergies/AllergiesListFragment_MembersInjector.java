/*
 * Supplies an AllergiesListFragment with its ViewModelProvider.Factory by writing the fragment's
 * viewModelFactory field once the fragment already exists, using a factory pulled from a Provider
 * each time injection runs.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AllergiesListFragment_MembersInjector implements MembersInjector<AllergiesListFragment> {
  /**
   * Holds a provider rather than a factory, so each injectMembers call asks for the factory afresh
   * instead of reusing one fetched when this injector was built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllergiesListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllergiesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllergiesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllergiesListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies.AllergiesListFragment.viewModelFactory")
  public static void injectViewModelFactory(AllergiesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be non-private and visible from this
    // package, and a null argument is stored as-is.
    instance.viewModelFactory = viewModelFactory;
  }
}
