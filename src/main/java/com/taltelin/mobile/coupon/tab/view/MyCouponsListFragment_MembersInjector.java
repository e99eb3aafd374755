/*
 * Injects the fields of an existing MyCouponsListFragment, drawing each value from its provider
 * only when injection happens. The android injector and the view-model factory are set through the
 * BaseFragment and AbstractCouponListFragment helpers, and lafSelectors is set last through this
 * class's own static helper. Construction through create or the constructor stores providers only.
 */
package com.taltelin.mobile.coupon.tab.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.coupon.list.view.AbstractCouponListFragment_MembersInjector;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyCouponsListFragment_MembersInjector implements MembersInjector<MyCouponsListFragment> {
  /**
   * Stored as providers, so building the injector asks for nothing until injectMembers is called.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public MyCouponsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<MyCouponsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new MyCouponsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider);
  }

  /**
   * Each call resolves all three providers again in the listed order, so injecting twice
   * overwrites earlier values. A throwing provider stops the sequence, leaving the fields after it
   * unset.
   */
  @Override
  public void injectMembers(MyCouponsListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractCouponListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  /**
   * Direct setter for the one field this class owns; it performs no null check and stores whatever
   * it receives.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.tab.view.MyCouponsListFragment.lafSelectors")
  public static void injectLafSelectors(MyCouponsListFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
