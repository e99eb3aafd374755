/*
 * Builds a CartAnalyticManager from seven dependencies. The constructor or create() stores one
 * provider per dependency, and get() resolves all seven and passes them to newInstance, which
 * calls the CartAnalyticManager constructor. Nothing is cached, so each get() builds a new manager
 * from whatever the providers return at that moment.
 */
package com.taltelin.mobile.cart.analytics;

import android.content.Context;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.domain.UserScopeIds;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartAnalyticManager_Factory implements Factory<CartAnalyticManager> {
  /**
   * All seven fields are final and set once in the constructor, so a given factory always builds
   * managers from the same set of providers.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<UserScopeIds> userScopeIdsProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  public CartAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Context> contextProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<UserScopeIds> userScopeIdsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<Telemeter> telemeterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.userScopeIdsProvider = userScopeIdsProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
    this.telemeterProvider = telemeterProvider;
  }

  /**
   * Java evaluates call arguments in order, so the providers are resolved left to right, analytics
   * manager first and telemeter last. A provider that throws stops construction before the later
   * providers are queried.
   */
  @Override
  public CartAnalyticManager get() {
    return newInstance(analyticsManagerProvider.get(), contextProvider.get(), lafSelectorsProvider.get(), taltelinBannerProvider.get(), userScopeIdsProvider.get(), applicationEnvironmentComponentProvider.get(), telemeterProvider.get());
  }

  /**
   * Static twin of the constructor. It only stores the providers, so none of the seven
   * dependencies is created until get() runs.
   */
  public static CartAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<Telemeter> telemeterProvider) {
    return new CartAnalyticManager_Factory(analyticsManagerProvider, contextProvider, lafSelectorsProvider, taltelinBannerProvider, userScopeIdsProvider, applicationEnvironmentComponentProvider, telemeterProvider);
  }

  /**
   * Skips the providers for callers that already hold resolved dependencies. The argument list
   * matches the CartAnalyticManager constructor one for one.
   */
  public static CartAnalyticManager newInstance(AnalyticsManager analyticsManager, Context context,
      LAFSelectors lafSelectors, TaltelinBanner taltelinBanner, UserScopeIds userScopeIds,
      ApplicationEnvironmentComponent applicationEnvironmentComponent, Telemeter telemeter) {
    return new CartAnalyticManager(analyticsManager, context, lafSelectors, taltelinBanner, userScopeIds, applicationEnvironmentComponent, telemeter);
  }
}
