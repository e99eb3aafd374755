/*
 * Populates a ProductDetailsNutritionalRatingsFragment's two injected fields. injectMembers hands
 * the android injector to BaseFragment_MembersInjector, which owns that inherited field. It then
 * sets the fragment's own nutritionalAnalyticsManager through a static setter that assigns it
 * directly.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import com.taltelin.mobile.productcatalog.productdetails.ui.utils.NutritionalAnalyticsManager;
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
public final class ProductDetailsNutritionalRatingsFragment_MembersInjector implements MembersInjector<ProductDetailsNutritionalRatingsFragment> {
  // Only forwarded to the base injector; this class has no setter for it.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NutritionalAnalyticsManager> nutritionalAnalyticsManagerProvider;

  public ProductDetailsNutritionalRatingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NutritionalAnalyticsManager> nutritionalAnalyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.nutritionalAnalyticsManagerProvider = nutritionalAnalyticsManagerProvider;
  }

  // Static wrapper around the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ProductDetailsNutritionalRatingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NutritionalAnalyticsManager> nutritionalAnalyticsManagerProvider) {
    return new ProductDetailsNutritionalRatingsFragment_MembersInjector(androidInjectorProvider, nutritionalAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailsNutritionalRatingsFragment instance) {
    // Inherited field first, then the subclass field. Each provider's get() runs once per
    // injectMembers call, so whether the instance is fresh or shared depends on the binding's
    // scope.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNutritionalAnalyticsManager(instance, nutritionalAnalyticsManagerProvider.get());
  }

  // The annotation records the fully qualified field written below; that field must be non-private
  // for this same-package assignment to compile.
  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsNutritionalRatingsFragment.nutritionalAnalyticsManager")
  public static void injectNutritionalAnalyticsManager(
      ProductDetailsNutritionalRatingsFragment instance,
      NutritionalAnalyticsManager nutritionalAnalyticsManager) {
    instance.nutritionalAnalyticsManager = nutritionalAnalyticsManager;
  }
}
