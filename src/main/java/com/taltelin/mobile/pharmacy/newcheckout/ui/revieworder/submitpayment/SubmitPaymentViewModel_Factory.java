/*
 * Supplies SubmitPaymentViewModel instances. get() pulls one value from each of five providers and
 * passes them to newInstance, which forwards them to the ViewModel constructor. It shares the
 * checkout data manager, helper, analytics and pharmacy utility types with the review-order
 * ViewModel factory. It adds a customer profile repository.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitPaymentViewModel_Factory implements Factory<SubmitPaymentViewModel> {
  private final Provider<PharmacyCheckoutDataManager> dataManagerProvider;

  private final Provider<PharmacyCheckoutHelper> helperProvider;

  private final Provider<PharmacyCheckoutAnalytics> analyticsProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepoProvider;

  // Providers are stored without null checks; a missing one only surfaces as a
  // NullPointerException when get() runs.
  public SubmitPaymentViewModel_Factory(Provider<PharmacyCheckoutDataManager> dataManagerProvider,
      Provider<PharmacyCheckoutHelper> helperProvider,
      Provider<PharmacyCheckoutAnalytics> analyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CustomerProfileRepository> customerProfileRepoProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.customerProfileRepoProvider = customerProfileRepoProvider;
  }

  @Override
  public SubmitPaymentViewModel get() {
    // Providers are resolved in parameter order on each call. No ViewModel is cached, so repeated
    // get() calls build separate ViewModels.
    return newInstance(dataManagerProvider.get(), helperProvider.get(), analyticsProvider.get(), pharmacyUtilProvider.get(), customerProfileRepoProvider.get());
  }

  public static SubmitPaymentViewModel_Factory create(
      Provider<PharmacyCheckoutDataManager> dataManagerProvider,
      Provider<PharmacyCheckoutHelper> helperProvider,
      Provider<PharmacyCheckoutAnalytics> analyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CustomerProfileRepository> customerProfileRepoProvider) {
    // Equivalent to the constructor, with no added checks.
    return new SubmitPaymentViewModel_Factory(dataManagerProvider, helperProvider, analyticsProvider, pharmacyUtilProvider, customerProfileRepoProvider);
  }

  public static SubmitPaymentViewModel newInstance(PharmacyCheckoutDataManager dataManager,
      PharmacyCheckoutHelper helper, PharmacyCheckoutAnalytics analytics,
      PharmacyUtil pharmacyUtil, CustomerProfileRepository customerProfileRepo) {
    // Parameter order must match the ViewModel constructor: dataManager, helper, analytics,
    // pharmacyUtil, customerProfileRepo.
    return new SubmitPaymentViewModel(dataManager, helper, analytics, pharmacyUtil, customerProfileRepo);
  }
}
