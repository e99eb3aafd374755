/*
 * Populates four fields of a ProductDetailModalityFragment from providers. The constructor, or the
 * static create wrapper, stores one Provider per dependency. injectMembers then calls get() on
 * each provider and passes the value to a static setter that assigns the matching field directly.
 * The fragment's fields must therefore be visible from this package, and nothing here touches
 * fields that a superclass might declare.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailModalityFragment_MembersInjector implements MembersInjector<ProductDetailModalityFragment> {
  // Providers, not values, are held here, and get() runs on every injectMembers call. Whether two
  // fragments receive the same factory instance is decided by how that binding is scoped, not by
  // this class.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ProductDetailModalityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.displayAlertAnalyticsWrapperProvider = displayAlertAnalyticsWrapperProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  // Static entry point equivalent to the constructor; it returns the MembersInjector interface
  // type so callers do not depend on this class.
  public static MembersInjector<ProductDetailModalityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ProductDetailModalityFragment_MembersInjector(viewModelFactoryProvider, displayAlertAnalyticsWrapperProvider, configurationClientProvider, lafSelectorsProvider);
  }

  // Sets the fields in a fixed order: view model factory, alert analytics wrapper, configuration
  // client, LAF selectors. Unlike the injectors for the variant and nutritional ratings fragments,
  // this makes no BaseFragment_MembersInjector call, so only these four fields are written.
  @Override
  public void injectMembers(ProductDetailModalityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDisplayAlertAnalyticsWrapper(instance, displayAlertAnalyticsWrapperProvider.get());
    injectConfigurationClient(instance, configurationClientProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  // The annotation names the exact field this setter writes; renaming that field on the fragment
  // means updating both the annotation and the assignment below.
  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailModalityFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductDetailModalityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailModalityFragment.displayAlertAnalyticsWrapper")
  public static void injectDisplayAlertAnalyticsWrapper(ProductDetailModalityFragment instance,
      DisplayAlertAnalyticsWrapper displayAlertAnalyticsWrapper) {
    instance.displayAlertAnalyticsWrapper = displayAlertAnalyticsWrapper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailModalityFragment.configurationClient")
  public static void injectConfigurationClient(ProductDetailModalityFragment instance,
      ConfigurationClient configurationClient) {
    instance.configurationClient = configurationClient;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailModalityFragment.lafSelectors")
  public static void injectLafSelectors(ProductDetailModalityFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
