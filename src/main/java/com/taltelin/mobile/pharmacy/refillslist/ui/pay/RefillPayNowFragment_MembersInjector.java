/*
 * Fills three injectable fields of a RefillPayNowFragment from Dagger providers: the inherited
 * android injector, the presenter and a PharmacyUserRepo. injectMembers draws one value from each
 * provider. The inherited field goes through AbstractFragment's injector, and the other two go
 * through this class's static setters. The fragment's repo and the repo given to
 * RefillPayNowPresenter by its factory come from separate provider fields, and this class does
 * nothing to make them share one object.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillPayNowFragment_MembersInjector implements MembersInjector<RefillPayNowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RefillPayNowContract.Presenter> presenterProvider;

  private final Provider<PharmacyUserRepo> pharmacyUserRepoProvider;

  public RefillPayNowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillPayNowContract.Presenter> presenterProvider,
      Provider<PharmacyUserRepo> pharmacyUserRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.pharmacyUserRepoProvider = pharmacyUserRepoProvider;
  }

  public static MembersInjector<RefillPayNowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillPayNowContract.Presenter> presenterProvider,
      Provider<PharmacyUserRepo> pharmacyUserRepoProvider) {
    return new RefillPayNowFragment_MembersInjector(androidInjectorProvider, presenterProvider, pharmacyUserRepoProvider);
  }

  @Override
  public void injectMembers(RefillPayNowFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Each field is written on its own and no setter reads another field, so nothing here relies
    // on the order of these calls.
    injectPharmacyUserRepo(instance, pharmacyUserRepoProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayNowFragment.presenter")
  public static void injectPresenter(RefillPayNowFragment instance,
      RefillPayNowContract.Presenter presenter) {
    // Plain assignment; the presenter is not told about the fragment here.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayNowFragment.pharmacyUserRepo")
  public static void injectPharmacyUserRepo(RefillPayNowFragment instance,
      PharmacyUserRepo pharmacyUserRepo) {
    // Plain assignment, so a second call replaces the repo the fragment already holds.
    instance.pharmacyUserRepo = pharmacyUserRepo;
  }
}
