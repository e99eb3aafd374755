/*
 * Injects an InStorePreviousSearchQueryListFragment with two values: the Android injector
 * inherited from its base fragment and its own view-model factory. The constructor or create
 * stores both providers once, and injectMembers resolves both on every call.
 */
package com.taltelin.mobile.instore.map.ui;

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
public final class InStorePreviousSearchQueryListFragment_MembersInjector implements MembersInjector<InStorePreviousSearchQueryListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InStorePreviousSearchQueryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InStorePreviousSearchQueryListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InStorePreviousSearchQueryListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InStorePreviousSearchQueryListFragment instance) {
    // The inherited base-fragment field is filled before the subclass field, matching the class
    // hierarchy. If androidInjectorProvider.get() throws, the view-model factory is never
    // assigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field this helper writes. The assignment reaches that field
  // directly, so the field must not be private, and a null argument is stored without any check.
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.InStorePreviousSearchQueryListFragment.viewModelFactory")
  public static void injectViewModelFactory(InStorePreviousSearchQueryListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
