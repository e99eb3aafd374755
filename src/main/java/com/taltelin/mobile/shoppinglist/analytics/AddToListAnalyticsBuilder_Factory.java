/*
 * Builds AddToListAnalyticsBuilder objects for Dagger from a LAFSelectors provider and a
 * CouponAnalyticAction provider. create stores both providers; each get call resolves them in that
 * order and passes the results to newInstance, which runs the constructor.
 */
package com.taltelin.mobile.shoppinglist.analytics;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction;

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
public final class AddToListAnalyticsBuilder_Factory implements Factory<AddToListAnalyticsBuilder> {
  // Providers are held rather than values, so nothing is resolved while the factory is set up,
  // only when get runs.
  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CouponAnalyticAction> couponAnalyticActionProvider;

  public AddToListAnalyticsBuilder_Factory(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponAnalyticAction> couponAnalyticActionProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.couponAnalyticActionProvider = couponAnalyticActionProvider;
  }

  @Override
  public AddToListAnalyticsBuilder get() {
    return newInstance(lafSelectorsProvider.get(), couponAnalyticActionProvider.get());
  }

  public static AddToListAnalyticsBuilder_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponAnalyticAction> couponAnalyticActionProvider) {
    return new AddToListAnalyticsBuilder_Factory(lafSelectorsProvider, couponAnalyticActionProvider);
  }

  // Static entry point taking resolved dependencies, so callers with both values at hand bypass
  // the providers and still follow the same construction path.
  public static AddToListAnalyticsBuilder newInstance(LAFSelectors lafSelectors,
      CouponAnalyticAction couponAnalyticAction) {
    return new AddToListAnalyticsBuilder(lafSelectors, couponAnalyticAction);
  }
}
