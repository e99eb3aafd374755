/*
 * Sets the single view-model factory field of an InStoreMapFragment. The constructor or create
 * stores the provider, and each injectMembers call fetches one factory from it and assigns it
 * through the static helper, which can also be called on its own.
 */
package com.taltelin.mobile.instore.map.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InStoreMapFragment_MembersInjector implements MembersInjector<InStoreMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InStoreMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InStoreMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InStoreMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InStoreMapFragment instance) {
    // The provider is asked at injection time rather than at construction, so each injection
    // receives whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.InStoreMapFragment.viewModelFactory")
  public static void injectViewModelFactory(InStoreMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
