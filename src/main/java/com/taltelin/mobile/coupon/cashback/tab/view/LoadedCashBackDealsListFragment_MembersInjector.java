/*
 * Injects an existing LoadedCashBackDealsListFragment in two steps. It first sets the Android
 * injector through the BaseFragment_MembersInjector helper shared with other fragments, then the
 * view-model factory through the static setter below. The two providers are kept from construction
 * and are read only when injectMembers is called.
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
public final class LoadedCashBackDealsListFragment_MembersInjector implements MembersInjector<LoadedCashBackDealsListFragment> {
  // Feeds the field declared on the base fragment; this class never stores the resolved value
  // itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Keeps both providers unresolved; create builds the same object.
  public LoadedCashBackDealsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoadedCashBackDealsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoadedCashBackDealsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Each call pulls new values from both providers, so a second injection replaces the earlier
  // injector and factory on the same instance. The base field is set first, then the subclass
  // field.
  @Override
  public void injectMembers(LoadedCashBackDealsListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A plain field write, which needs viewModelFactory to be visible from this package; callers can
  // use it alone to set just this field.
  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.tab.view.LoadedCashBackDealsListFragment.viewModelFactory")
  public static void injectViewModelFactory(LoadedCashBackDealsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
