/*
 * Fills the four injected fields of ProductImageCarouselFragment, plus the Android injector it
 * inherits from AbstractFragment, from providers given at construction. Each provider is asked for
 * a value once per injectMembers call. The static inject methods each set one field, so a caller
 * can set a single field on its own.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductImageCarouselFragment_MembersInjector implements MembersInjector<ProductImageCarouselFragment> {
  /**
   * The providers are held, not their values, so every injection gets whatever each provider
   * supplies at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  /**
   * The parameter order is Android injector, repository, configuration, selectors, banner; create
   * takes the same order.
   */
  public ProductImageCarouselFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<TaltelinBanner> taltelinBannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  /**
   * This is the static factory form of the constructor, with the same arguments in the same order.
   */
  public static MembersInjector<ProductImageCarouselFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<TaltelinBanner> taltelinBannerProvider) {
    return new ProductImageCarouselFragment_MembersInjector(androidInjectorProvider, productRepositoryProvider, configurationComponentProvider, lafSelectorsProvider, taltelinBannerProvider);
  }

  @Override
  public void injectMembers(ProductImageCarouselFragment instance) {
    // The inherited field is set first, through AbstractFragment's injector, and then this class's
    // own fields. All of them must be set before onCreate reads lafSelectors or onCreateLoader
    // uses the others.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectTaltelinBanner(instance, taltelinBannerProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly; the annotation records which
   * field that is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment.productRepository")
  public static void injectProductRepository(ProductImageCarouselFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment.configurationComponent")
  public static void injectConfigurationComponent(ProductImageCarouselFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment.lafSelectors")
  public static void injectLafSelectors(ProductImageCarouselFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment.taltelinBanner")
  public static void injectTaltelinBanner(ProductImageCarouselFragment instance,
      TaltelinBanner taltelinBanner) {
    instance.taltelinBanner = taltelinBanner;
  }
}
