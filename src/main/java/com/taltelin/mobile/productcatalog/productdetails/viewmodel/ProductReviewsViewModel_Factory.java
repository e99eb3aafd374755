/*
 * Dagger factory for ProductReviewsViewModel, built from a BVSDK instance and an AnalyticsManager.
 * create wraps the two providers. get() resolves both on each call and hands them to newInstance,
 * which calls the constructor, so each get() returns a new view model.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel;

import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductReviewsViewModel_Factory implements Factory<ProductReviewsViewModel> {
  private final Provider<BVSDK> bazaarVoiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductReviewsViewModel_Factory(Provider<BVSDK> bazaarVoiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.bazaarVoiceSdkProvider = bazaarVoiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductReviewsViewModel get() {
    // Both providers are resolved here, at creation time, not when the factory is built.
    return newInstance(bazaarVoiceSdkProvider.get(), analyticsManagerProvider.get());
  }

  public static ProductReviewsViewModel_Factory create(Provider<BVSDK> bazaarVoiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductReviewsViewModel_Factory(bazaarVoiceSdkProvider, analyticsManagerProvider);
  }

  /**
   * Argument order follows the ProductReviewsViewModel constructor: SDK first, then analytics
   * manager.
   */
  public static ProductReviewsViewModel newInstance(BVSDK bazaarVoiceSdk,
      AnalyticsManager analyticsManager) {
    return new ProductReviewsViewModel(bazaarVoiceSdk, analyticsManager);
  }
}
