/*
 * Builds FaqViewModel instances from three providers: FAQ topics, a telemeter and a configurable
 * banner. get pulls one value from each provider and passes them in constructor order to
 * newInstance. newInstance calls the FaqViewModel constructor, so each call to get constructs a
 * new view model.
 */
package com.taltelin.mobile.menu.faq;

import com.taltelin.mobile.banner.ConfigurableBanner;
import com.taltelin.mobile.menu.faq.domain.FaqTopics;
import com.taltelin.telemetry.Telemeter;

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
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<FaqTopics> topicsProvider;

  private final Provider<Telemeter> telemeterProvider;

  // A ConfigurableBanner, a different type from the TaltelinBanner that the fragment injectors
  // use.
  private final Provider<ConfigurableBanner> bannerProvider;

  public FaqViewModel_Factory(Provider<FaqTopics> topicsProvider,
      Provider<Telemeter> telemeterProvider, Provider<ConfigurableBanner> bannerProvider) {
    this.topicsProvider = topicsProvider;
    this.telemeterProvider = telemeterProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(topicsProvider.get(), telemeterProvider.get(), bannerProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqTopics> topicsProvider,
      Provider<Telemeter> telemeterProvider, Provider<ConfigurableBanner> bannerProvider) {
    return new FaqViewModel_Factory(topicsProvider, telemeterProvider, bannerProvider);
  }

  // Static, so a caller with the three values in hand can build the view model without providers.
  public static FaqViewModel newInstance(FaqTopics topics, Telemeter telemeter,
      ConfigurableBanner banner) {
    return new FaqViewModel(topics, telemeter, banner);
  }
}
