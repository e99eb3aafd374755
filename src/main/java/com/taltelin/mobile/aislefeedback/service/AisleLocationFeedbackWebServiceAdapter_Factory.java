/*
 * Builds AisleLocationFeedbackWebServiceAdapter instances for injection. get() draws a Context, a
 * TaltelinBanner and an AisleLocationFeedbackApi from their providers and passes them, in that
 * order, to newInstance, which calls the adapter constructor. Each get() therefore creates a new
 * adapter.
 */
package com.taltelin.mobile.aislefeedback.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AisleLocationFeedbackWebServiceAdapter_Factory implements Factory<AisleLocationFeedbackWebServiceAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<AisleLocationFeedbackApi> aisleLocationFeedbackApiProvider;

  public AisleLocationFeedbackWebServiceAdapter_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<AisleLocationFeedbackApi> aisleLocationFeedbackApiProvider) {
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.aisleLocationFeedbackApiProvider = aisleLocationFeedbackApiProvider;
  }

  @Override
  public AisleLocationFeedbackWebServiceAdapter get() {
    return newInstance(contextProvider.get(), bannerProvider.get(), aisleLocationFeedbackApiProvider.get());
  }

  public static AisleLocationFeedbackWebServiceAdapter_Factory create(
      Provider<Context> contextProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<AisleLocationFeedbackApi> aisleLocationFeedbackApiProvider) {
    return new AisleLocationFeedbackWebServiceAdapter_Factory(contextProvider, bannerProvider, aisleLocationFeedbackApiProvider);
  }

  /**
   * Because newInstance is static, a caller that already holds the three dependencies can build
   * the adapter without a factory object; the argument order must match the adapter constructor.
   */
  public static AisleLocationFeedbackWebServiceAdapter newInstance(Context context,
      TaltelinBanner banner, AisleLocationFeedbackApi aisleLocationFeedbackApi) {
    return new AisleLocationFeedbackWebServiceAdapter(context, banner, aisleLocationFeedbackApi);
  }
}
