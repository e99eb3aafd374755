/*
 * Writes the single field-injected dependency, an AnalyticsManager, into a
 * RefillsCheckoutReviewOrderPresenter that already exists.
 * RefillsCheckoutReviewOrderPresenter_Factory calls the static injectAnalyticsManager right after
 * construction. injectMembers does the same thing using the held provider.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsCheckoutReviewOrderPresenter_MembersInjector implements MembersInjector<RefillsCheckoutReviewOrderPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RefillsCheckoutReviewOrderPresenter_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RefillsCheckoutReviewOrderPresenter> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillsCheckoutReviewOrderPresenter_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RefillsCheckoutReviewOrderPresenter instance) {
    // Reads the provider again on every call.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderPresenter.analyticsManager")
  public static void injectAnalyticsManager(RefillsCheckoutReviewOrderPresenter instance,
      AnalyticsManager analyticsManager) {
    // Direct assignment with no null check; calling it again replaces the earlier value.
    instance.analyticsManager = analyticsManager;
  }
}
