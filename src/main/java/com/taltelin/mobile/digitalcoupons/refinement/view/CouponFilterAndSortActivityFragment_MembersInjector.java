/*
 * Fills the injectable fields of the coupon filter-and-sort fragment from five providers. Nothing
 * is resolved until injectMembers runs. It then fetches one value from each provider and hands it
 * to a static setter. The inherited android injector comes first, through AbstractFragment's own
 * injector, followed by the fragment's view model factory, telemeter, toggles and LAFSelectors.
 * The setters assign the fields directly from another class, so those fields must stay visible
 * within the package.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.telemetry.Telemeter;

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
public final class CouponFilterAndSortActivityFragment_MembersInjector implements MembersInjector<CouponFilterAndSortActivityFragment> {
  // There is one provider per injected field, and none is called by the constructor or by create.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public CouponFilterAndSortActivityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Telemeter> telemeterProvider, Provider<Toggles> togglesProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.telemeterProvider = telemeterProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<CouponFilterAndSortActivityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Telemeter> telemeterProvider, Provider<Toggles> togglesProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new CouponFilterAndSortActivityFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, telemeterProvider, togglesProvider, lafSelectorsProvider);
  }

  @Override
  public void injectMembers(CouponFilterAndSortActivityFragment instance) {
    // The base-class field is set before the fragment's own fields. Each get() runs once per
    // injection, so an unscoped provider supplies a fresh object for every fragment instance.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  // The annotation names the exact field this setter writes. Being public and static, the setter
  // lets other injectors set the field with an already resolved value instead of a provider.
  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.refinement.view.CouponFilterAndSortActivityFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponFilterAndSortActivityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.refinement.view.CouponFilterAndSortActivityFragment.telemeter")
  public static void injectTelemeter(CouponFilterAndSortActivityFragment instance,
      Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.refinement.view.CouponFilterAndSortActivityFragment.toggles")
  public static void injectToggles(CouponFilterAndSortActivityFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.refinement.view.CouponFilterAndSortActivityFragment.lafSelectors")
  public static void injectLafSelectors(CouponFilterAndSortActivityFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
