/*
 * Populates a ProductDetailVariantFragment's injected fields from four providers. injectMembers
 * first hands the android injector to BaseFragment_MembersInjector, which owns that inherited
 * field. It then sets the fragment's own three fields through static setters that assign them
 * directly. Each call resolves every provider anew through get().
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.configuration.ConfigurationComponent;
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
public final class ProductDetailVariantFragment_MembersInjector implements MembersInjector<ProductDetailVariantFragment> {
  // Has no setter in this class because the field it fills belongs to the base fragment; it is
  // only forwarded in injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Typed as BehavioralAnalytics but feeds the field named bannerAnalytics; the setter below ties
  // the two together.
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public ProductDetailVariantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  // Static wrapper around the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ProductDetailVariantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new ProductDetailVariantFragment_MembersInjector(androidInjectorProvider, bannerAnalyticsProvider, viewModelFactoryProvider, configurationComponentProvider);
  }

  @Override
  public void injectMembers(ProductDetailVariantFragment instance) {
    // Inherited field first, then this fragment's fields. Each of the four get() calls happens
    // once per injectMembers call, so a fresh or shared instance depends on the binding's scope.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBannerAnalytics(instance, bannerAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
  }

  // The annotation records the fully qualified field written below; that field must be non-private
  // and reachable from this package for the direct assignment to compile.
  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailVariantFragment.bannerAnalytics")
  public static void injectBannerAnalytics(ProductDetailVariantFragment instance,
      BehavioralAnalytics bannerAnalytics) {
    instance.bannerAnalytics = bannerAnalytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailVariantFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductDetailVariantFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Receives a ConfigurationComponent, while the modality fragment's injector takes a
  // ConfigurationClient; the two fragments depend on different configuration types.
  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailVariantFragment.configurationComponent")
  public static void injectConfigurationComponent(ProductDetailVariantFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }
}
