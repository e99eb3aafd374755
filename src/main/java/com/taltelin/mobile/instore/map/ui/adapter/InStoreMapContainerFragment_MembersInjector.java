/*
 * Injects an InStoreMapContainerFragment, which sits in the adapter subpackage, reusing the base
 * fragment's helper for the inherited Android injector field. The constructor or create stores
 * both providers, and each injectMembers call reads them and writes the two fields, the base one
 * first.
 */
package com.taltelin.mobile.instore.map.ui.adapter;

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
public final class InStoreMapContainerFragment_MembersInjector implements MembersInjector<InStoreMapContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InStoreMapContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InStoreMapContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InStoreMapContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InStoreMapContainerFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The recorded signature uses the fragment's full name in the adapter package. The static helper
  // assigns the field directly, so the field has to be visible from here, which holds because the
  // injector and the fragment share that package.
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(InStoreMapContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
