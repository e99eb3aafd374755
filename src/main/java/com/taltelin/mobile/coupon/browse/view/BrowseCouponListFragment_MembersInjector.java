/*
 * Fills the injectable fields of a BrowseCouponListFragment after the fragment exists.
 * injectMembers pulls one value from each of three providers and writes them superclass first. It
 * reuses the base fragment and abstract coupon list fragment injectors for inherited fields and
 * its own static helper for lafSelectors. That helper is public and static, mirroring how this
 * class calls its superclasses' helpers.
 */
package com.taltelin.mobile.coupon.browse.view;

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
public final class BrowseCouponListFragment_MembersInjector implements MembersInjector<BrowseCouponListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public BrowseCouponListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<BrowseCouponListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new BrowseCouponListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider);
  }

  @Override
  public void injectMembers(BrowseCouponListFragment instance) {
    // Inherited members are set before the fragment's own, so by the time lafSelectors is written
    // the android injector and view model factory are already in place. All three are set only
    // when injectMembers runs, never during construction.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractCouponListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.browse.view.BrowseCouponListFragment.lafSelectors")
  public static void injectLafSelectors(BrowseCouponListFragment instance, LAFSelectors lafSelectors) {
    // This is a direct assignment, so the field cannot be private, and it is overwritten on every
    // call.
    instance.lafSelectors = lafSelectors;
  }
}
