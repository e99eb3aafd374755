/*
 * Builds MembershipEnrollmentViewModel instances from five providers given at construction. get()
 * asks each provider for a value, in constructor-parameter order, and passes the values to
 * newInstance, which calls the view model's constructor. Because get() resolves the providers
 * afresh on each call, every call builds a new view model; whether the five dependencies are new
 * or shared depends on how each provider is bound.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.membership.network.MembershipRepository;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.walletservice.utils.WalletHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipEnrollmentViewModel_Factory implements Factory<MembershipEnrollmentViewModel> {
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<MembershipRepository> membershipRepoProvider;

  private final Provider<WalletHelper> walletHelperProvider;

  public MembershipEnrollmentViewModel_Factory(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<MembershipRepository> membershipRepoProvider,
      Provider<WalletHelper> walletHelperProvider) {
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.walletHelperProvider = walletHelperProvider;
  }

  // The five get() calls are evaluated left to right before newInstance runs, so a provider that
  // throws stops creation and no view model is built.
  @Override
  public MembershipEnrollmentViewModel get() {
    return newInstance(customerProfileRepositoryProvider.get(), lafSelectorsProvider.get(), userManagerComponentProvider.get(), membershipRepoProvider.get(), walletHelperProvider.get());
  }

  // Returns a new factory wrapping the given providers; it does not call any of them.
  public static MembershipEnrollmentViewModel_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<MembershipRepository> membershipRepoProvider,
      Provider<WalletHelper> walletHelperProvider) {
    return new MembershipEnrollmentViewModel_Factory(customerProfileRepositoryProvider, lafSelectorsProvider, userManagerComponentProvider, membershipRepoProvider, walletHelperProvider);
  }

  // Lets callers that already hold the five dependencies build a view model without providers; all
  // five parameter types differ, so misordered arguments fail to compile.
  public static MembershipEnrollmentViewModel newInstance(
      CustomerProfileRepository customerProfileRepository, LAFSelectors lafSelectors,
      TaltelinUserManagerComponent userManagerComponent, MembershipRepository membershipRepository,
      WalletHelper walletHelper) {
    return new MembershipEnrollmentViewModel(customerProfileRepository, lafSelectors, userManagerComponent, membershipRepository, walletHelper);
  }
}
