/*
 * Builds HeroViewModel objects from a Telemeter, a PromotionsServiceManager and a
 * FirebaseAnalyticsLogger. The factory keeps one provider per dependency. get() resolves all three
 * in that order and forwards them through newInstance to the HeroViewModel constructor. The
 * promotions manager it passes is the type built by PromotionsServiceManager_Factory, so building
 * a view model can trigger that manager's own dependency lookups.
 */
package com.taltelin.mobile.home.promotions.view;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger;
import com.taltelin.mobile.home.promotions.network.PromotionsServiceManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeroViewModel_Factory implements Factory<HeroViewModel> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PromotionsServiceManager> promotionsServiceManagerProvider;

  private final Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider;

  public HeroViewModel_Factory(Provider<Telemeter> telemeterProvider,
      Provider<PromotionsServiceManager> promotionsServiceManagerProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    this.telemeterProvider = telemeterProvider;
    this.promotionsServiceManagerProvider = promotionsServiceManagerProvider;
    this.firebaseAnalyticsLoggerProvider = firebaseAnalyticsLoggerProvider;
  }

  @Override
  public HeroViewModel get() {
    // Each call resolves all three providers anew and returns a new HeroViewModel; caching or
    // scoping has to happen in the providers or in whatever stores the view model.
    return newInstance(telemeterProvider.get(), promotionsServiceManagerProvider.get(), firebaseAnalyticsLoggerProvider.get());
  }

  public static HeroViewModel_Factory create(Provider<Telemeter> telemeterProvider,
      Provider<PromotionsServiceManager> promotionsServiceManagerProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    return new HeroViewModel_Factory(telemeterProvider, promotionsServiceManagerProvider, firebaseAnalyticsLoggerProvider);
  }

  // The three arguments go straight to the HeroViewModel constructor by position, with no null
  // checks, so callers that bypass get() must supply the dependencies themselves.
  public static HeroViewModel newInstance(Telemeter telemeter,
      PromotionsServiceManager promotionsServiceManager,
      FirebaseAnalyticsLogger firebaseAnalyticsLogger) {
    return new HeroViewModel(telemeter, promotionsServiceManager, firebaseAnalyticsLogger);
  }
}
