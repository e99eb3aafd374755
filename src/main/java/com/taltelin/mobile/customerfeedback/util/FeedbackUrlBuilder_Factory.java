/*
 * Creates FeedbackUrlBuilder from LAFSelectors, TaltelinBanner and TaltelinVersion. get() resolves
 * all three providers at call time and forwards them to newInstance, which calls the constructor
 * in the same order. create() wraps the providers into a factory, and newInstance can be called
 * directly with values already in hand.
 */
package com.taltelin.mobile.customerfeedback.util;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinVersion;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackUrlBuilder_Factory implements Factory<FeedbackUrlBuilder> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<TaltelinVersion> versionProvider;

  public FeedbackUrlBuilder_Factory(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<TaltelinVersion> versionProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.bannerProvider = bannerProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public FeedbackUrlBuilder get() {
    // Each call resolves values from the providers afresh and builds a new FeedbackUrlBuilder, so
    // a change in what a provider returns shows up in the next builder made.
    return newInstance(lafSelectorsProvider.get(), bannerProvider.get(), versionProvider.get());
  }

  public static FeedbackUrlBuilder_Factory create(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<TaltelinVersion> versionProvider) {
    return new FeedbackUrlBuilder_Factory(lafSelectorsProvider, bannerProvider, versionProvider);
  }

  public static FeedbackUrlBuilder newInstance(LAFSelectors lafSelectors, TaltelinBanner banner,
      TaltelinVersion version) {
    return new FeedbackUrlBuilder(lafSelectors, banner, version);
  }
}
