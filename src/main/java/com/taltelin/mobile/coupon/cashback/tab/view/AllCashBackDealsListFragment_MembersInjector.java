/*
 * Fills the two injected fields of an AllCashBackDealsListFragment. The constructor or the static
 * create stores two providers, and injectMembers reads each provider once. It writes the Android
 * injector through the shared BaseFragment_MembersInjector helper, then writes the view-model
 * factory through this class's own static setter.
 */
package com.taltelin.mobile.coupon.cashback.tab.view;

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
public final class AllCashBackDealsListFragment_MembersInjector implements MembersInjector<AllCashBackDealsListFragment> {
  // Read only inside injectMembers; the value goes to the base-fragment field, not to a field
  // declared on AllCashBackDealsListFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public AllCashBackDealsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllCashBackDealsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllCashBackDealsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The base-class field is written before the subclass field. Both providers are read again on
  // every call, so injecting the same fragment twice fetches fresh values and overwrites both
  // fields.
  @Override
  public void injectMembers(AllCashBackDealsListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must be non-private and reachable from this
  // package; the annotation names the fully qualified field that is set.
  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.tab.view.AllCashBackDealsListFragment.viewModelFactory")
  public static void injectViewModelFactory(AllCashBackDealsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
