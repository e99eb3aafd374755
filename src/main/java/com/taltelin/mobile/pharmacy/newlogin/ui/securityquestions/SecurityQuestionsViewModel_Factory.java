/*
 * Builds SecurityQuestionsViewModel objects from a PharmacyLoginHelper, a PharmacyUtil and a
 * PharmacyLoginAnalytics. The constructor and create only store the three Providers. get() pulls
 * one value from each Provider and passes them to newInstance, which calls the view model
 * constructor with the arguments in the same order.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions;

import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginAnalytics;
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityQuestionsViewModel_Factory implements Factory<SecurityQuestionsViewModel> {
  private final Provider<PharmacyLoginHelper> helperProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<PharmacyLoginAnalytics> loginAnalyticsProvider;

  public SecurityQuestionsViewModel_Factory(Provider<PharmacyLoginHelper> helperProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PharmacyLoginAnalytics> loginAnalyticsProvider) {
    this.helperProvider = helperProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  @Override
  public SecurityQuestionsViewModel get() {
    // Every call asks all three Providers again and builds a new view model, so this factory
    // caches nothing itself. Whether the dependencies are shared between view models depends only
    // on what the Providers hand back.
    return newInstance(helperProvider.get(), pharmacyUtilProvider.get(), loginAnalyticsProvider.get());
  }

  public static SecurityQuestionsViewModel_Factory create(
      Provider<PharmacyLoginHelper> helperProvider, Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PharmacyLoginAnalytics> loginAnalyticsProvider) {
    return new SecurityQuestionsViewModel_Factory(helperProvider, pharmacyUtilProvider, loginAnalyticsProvider);
  }

  // Lets a caller with the three dependencies already at hand build the view model directly,
  // bypassing the Providers.
  public static SecurityQuestionsViewModel newInstance(PharmacyLoginHelper helper,
      PharmacyUtil pharmacyUtil, PharmacyLoginAnalytics loginAnalytics) {
    return new SecurityQuestionsViewModel(helper, pharmacyUtil, loginAnalytics);
  }
}
