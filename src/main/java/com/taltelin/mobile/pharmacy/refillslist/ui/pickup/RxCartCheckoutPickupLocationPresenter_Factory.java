/*
 * Creates RxCartCheckoutPickupLocationPresenter objects by constructor injection alone. The
 * presenter receives a TaltelinContext, an AnalyticsManager and a RefillWarningMessageUtil, in
 * that order, and no fields are set afterwards. get reads the three providers once per call,
 * create only stores them, and newInstance is the shared construction step.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RxCartCheckoutPickupLocationPresenter_Factory implements Factory<RxCartCheckoutPickupLocationPresenter> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RefillWarningMessageUtil> refillWarningMessageUtilProvider;

  public RxCartCheckoutPickupLocationPresenter_Factory(
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RefillWarningMessageUtil> refillWarningMessageUtilProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.refillWarningMessageUtilProvider = refillWarningMessageUtilProvider;
  }

  @Override
  public RxCartCheckoutPickupLocationPresenter get() {
    // Java evaluates arguments left to right, so the context provider is called first. If a
    // provider throws, construction stops before the later providers are reached.
    return newInstance(taltelinContextProvider.get(), analyticsManagerProvider.get(), refillWarningMessageUtilProvider.get());
  }

  public static RxCartCheckoutPickupLocationPresenter_Factory create(
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RefillWarningMessageUtil> refillWarningMessageUtilProvider) {
    return new RxCartCheckoutPickupLocationPresenter_Factory(taltelinContextProvider, analyticsManagerProvider, refillWarningMessageUtilProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments straight to the constructor in the same
   * order, with no null checks here.
   */
  public static RxCartCheckoutPickupLocationPresenter newInstance(TaltelinContext taltelinContext,
      AnalyticsManager analyticsManager, RefillWarningMessageUtil refillWarningMessageUtil) {
    return new RxCartCheckoutPickupLocationPresenter(taltelinContext, analyticsManager, refillWarningMessageUtil);
  }
}
