/*
 * Builds RefillPayAtStorePresenter objects for Dagger through the constructor alone. get() draws a
 * TaltelinContext and an AnalyticsManager from their providers and passes both to newInstance.
 * Unlike the cart summary presenter's factory, this one sets no field after construction, so it
 * has no members injector step.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillPayAtStorePresenter_Factory implements Factory<RefillPayAtStorePresenter> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RefillPayAtStorePresenter_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillPayAtStorePresenter get() {
    // Arguments are read in constructor order, and each call to get() queries both providers
    // again.
    return newInstance(taltelinContextProvider.get(), analyticsManagerProvider.get());
  }

  public static RefillPayAtStorePresenter_Factory create(
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPayAtStorePresenter_Factory(taltelinContextProvider, analyticsManagerProvider);
  }

  // Lets callers that already hold both dependencies build a presenter without any providers.
  public static RefillPayAtStorePresenter newInstance(TaltelinContext taltelinContext,
      AnalyticsManager analyticsManager) {
    return new RefillPayAtStorePresenter(taltelinContext, analyticsManager);
  }
}
