/*
 * Fills the injectable fields of CouponDetailFragment from four providers. The base-class injector
 * sets the Android injector first, then the view-model factory, LAF selectors and Abacus fields
 * are assigned directly. A factory or the constructor receives the providers, but none is resolved
 * until injectMembers runs. Because each field-setting helper is public and static, it can also be
 * used without building an injector.
 */
package com.taltelin.mobile.coupon.details.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponDetailFragment_MembersInjector implements MembersInjector<CouponDetailFragment> {
  /**
   * Used only through BaseFragment_MembersInjector, because the field it fills lives on the
   * fragment's base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  /**
   * The constructor only stores the providers; no dependency is created until injectMembers runs.
   */
  public CouponDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
  }

  public static MembersInjector<CouponDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    return new CouponDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider, abacusProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether two fragments share an object depends
   * on how that provider is scoped. Base-class fields are set before the fragment's own fields.
   */
  @Override
  public void injectMembers(CouponDetailFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private. A null argument is stored
   * without any check.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.details.view.CouponDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the lafSelectors field directly. A null argument is stored as given.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.details.view.CouponDetailFragment.lafSelectors")
  public static void injectLafSelectors(CouponDetailFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  /**
   * Writes the abacus field directly. A null argument is stored as given.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.details.view.CouponDetailFragment.abacus")
  public static void injectAbacus(CouponDetailFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }
}
