/*
 * Fills the two injectable fields of an existing PromoFragment. injectMembers takes one value from
 * each stored provider when it runs and writes them through static setters: the Android injector
 * via the base-fragment setter, then the ViewModel factory via this class's own setter.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Member injector for PromoFragment
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    // Base-class members go in before the subclass field, matching the supertype-first order in
    // which members are injected; both values are fetched from their providers on every call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so PromoFragment.viewModelFactory must remain non-private and
  // reachable from this package; the annotation records which field this setter targets.
  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.orderreview.promos.PromoFragment.viewModelFactory")
  public static void injectViewModelFactory(PromoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
