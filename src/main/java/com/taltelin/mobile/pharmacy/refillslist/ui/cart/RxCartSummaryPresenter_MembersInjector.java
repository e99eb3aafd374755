/*
 * Sets the analyticsManager field on an RxCartSummaryPresenter that already exists. injectMembers
 * reads one value from the stored provider and passes it to the static injectAnalyticsManager. The
 * presenter's factory also calls that setter directly, right after construction.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.cart;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxCartSummaryPresenter_MembersInjector implements MembersInjector<RxCartSummaryPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RxCartSummaryPresenter_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RxCartSummaryPresenter> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RxCartSummaryPresenter_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RxCartSummaryPresenter instance) {
    // The provider is asked once per call, so injecting the same presenter twice fetches and
    // stores a second value.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryPresenter.analyticsManager")
  public static void injectAnalyticsManager(RxCartSummaryPresenter instance,
      AnalyticsManager analyticsManager) {
    // This is a plain field assignment. Calling it again replaces any earlier value, and a null
    // argument is stored without a check.
    instance.analyticsManager = analyticsManager;
  }
}
