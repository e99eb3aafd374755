/*
 * Injects the fields of an AllCouponsListFragment that was created elsewhere, taking each value
 * from a provider at injection time rather than when the injector is built. injectMembers reuses
 * the helpers of BaseFragment and AbstractCouponListFragment for the android injector and the
 * view-model factory, then sets the fragment's own lafSelectors field through the static helper
 * below.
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
public final class AllCouponsListFragment_MembersInjector implements MembersInjector<AllCouponsListFragment> {
  /**
   * Providers are kept unresolved, and none is called until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public AllCouponsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<AllCouponsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new AllCouponsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider);
  }

  /**
   * The three get() calls run in order, once per injection, so a recreated fragment asks every
   * provider again. If one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AllCouponsListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractCouponListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  /**
   * Public and static, so other code can set this field with a ready value; the value is assigned
   * as given, null included.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.tab.view.AllCouponsListFragment.lafSelectors")
  public static void injectLafSelectors(AllCouponsListFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
