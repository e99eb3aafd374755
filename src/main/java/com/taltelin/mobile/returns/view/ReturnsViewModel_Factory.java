/*
 * Builds ReturnsViewModel objects for Dagger from four providers: the submit interactor,
 * analytics, SellerDataMapper and TaltelinBanner. get() reads all four and passes them, in that
 * order, to newInstance, which calls the view model's constructor. Every get() makes a new view
 * model, and whether its dependencies are shared depends on how each provider is bound.
 */
package com.taltelin.mobile.returns.view;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics;
import com.taltelin.mobile.returns.network.SubmitReturnInteractor;
import com.taltelin.mobile.returns.view.common.SellerDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ReturnsViewModel_Factory implements Factory<ReturnsViewModel> {
  private final Provider<SubmitReturnInteractor> interactorProvider;

  private final Provider<ReturnsAnalytics> analyticsProvider;

  private final Provider<SellerDataMapper> sellerDataMapperProvider;

  // SellerDataMapper_Factory also takes a TaltelinBanner provider, so a banner can reach the view
  // model both directly and inside the mapper.
  private final Provider<TaltelinBanner> bannerProvider;

  public ReturnsViewModel_Factory(Provider<SubmitReturnInteractor> interactorProvider,
      Provider<ReturnsAnalytics> analyticsProvider,
      Provider<SellerDataMapper> sellerDataMapperProvider, Provider<TaltelinBanner> bannerProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.sellerDataMapperProvider = sellerDataMapperProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public ReturnsViewModel get() {
    // The providers are read left to right, so if one throws, the providers after it are never
    // asked.
    return newInstance(interactorProvider.get(), analyticsProvider.get(), sellerDataMapperProvider.get(), bannerProvider.get());
  }

  public static ReturnsViewModel_Factory create(
      Provider<SubmitReturnInteractor> interactorProvider,
      Provider<ReturnsAnalytics> analyticsProvider,
      Provider<SellerDataMapper> sellerDataMapperProvider, Provider<TaltelinBanner> bannerProvider) {
    return new ReturnsViewModel_Factory(interactorProvider, analyticsProvider, sellerDataMapperProvider, bannerProvider);
  }

  // Usable without the factory, for example to build the view model directly from dependencies
  // made by hand.
  public static ReturnsViewModel newInstance(SubmitReturnInteractor interactor,
      ReturnsAnalytics analytics, SellerDataMapper sellerDataMapper, TaltelinBanner banner) {
    return new ReturnsViewModel(interactor, analytics, sellerDataMapper, banner);
  }
}
