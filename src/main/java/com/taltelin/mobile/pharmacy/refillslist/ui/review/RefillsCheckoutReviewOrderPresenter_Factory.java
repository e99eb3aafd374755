/*
 * Builds RefillsCheckoutReviewOrderPresenter with a mix of constructor and field injection. The
 * submit-order interactor and PharmacyUtil go through the constructor, while the AnalyticsManager
 * is written afterwards by RefillsCheckoutReviewOrderPresenter_MembersInjector. get joins the two
 * steps; newInstance covers only the constructor step.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsCheckoutReviewOrderPresenter_Factory implements Factory<RefillsCheckoutReviewOrderPresenter> {
  private final Provider<RefillsSubmitOrderInteractor> submitOrderInteractorProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RefillsCheckoutReviewOrderPresenter_Factory(
      Provider<RefillsSubmitOrderInteractor> submitOrderInteractorProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.submitOrderInteractorProvider = submitOrderInteractorProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillsCheckoutReviewOrderPresenter get() {
    // The constructor runs before the analytics manager is assigned, so code inside the
    // constructor sees that field unset.
    RefillsCheckoutReviewOrderPresenter instance = newInstance(submitOrderInteractorProvider.get(), pharmacyUtilProvider.get());
    // Reuses the static helper of the presenter's members injector instead of writing the field
    // here. Without this step the presenter returned by get would lack its analytics manager.
    RefillsCheckoutReviewOrderPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static RefillsCheckoutReviewOrderPresenter_Factory create(
      Provider<RefillsSubmitOrderInteractor> submitOrderInteractorProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillsCheckoutReviewOrderPresenter_Factory(submitOrderInteractorProvider, pharmacyUtilProvider, analyticsManagerProvider);
  }

  /**
   * The presenter returned here has no analyticsManager assigned by this factory, so a caller
   * using this path must inject that field itself.
   */
  public static RefillsCheckoutReviewOrderPresenter newInstance(
      RefillsSubmitOrderInteractor submitOrderInteractor, PharmacyUtil pharmacyUtil) {
    return new RefillsCheckoutReviewOrderPresenter(submitOrderInteractor, pharmacyUtil);
  }
}
