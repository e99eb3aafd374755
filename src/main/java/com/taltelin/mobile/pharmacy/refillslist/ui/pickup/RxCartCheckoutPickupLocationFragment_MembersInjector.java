/*
 * Fills the injectable fields of an already created RxCartCheckoutPickupLocationFragment, which
 * does not receive these values through a constructor. Four providers are held. injectMembers
 * draws one value from each and writes them in a fixed order: the android injector first, through
 * the base fragment's injector, then the presenter, the user repo and the analytics manager
 * through this class's static inject methods. Each static method is public, so one field can be
 * set without the others.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RxCartCheckoutPickupLocationFragment_MembersInjector implements MembersInjector<RxCartCheckoutPickupLocationFragment> {
  /**
   * Supplies the DispatchingAndroidInjector for the base fragment's field, not this class's. It is
   * forwarded to AbstractFragment_MembersInjector rather than set here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxCartCheckoutPickupLocationContract.Presenter> presenterProvider;

  private final Provider<PharmacyUserRepo> pharmacyUserRepoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RxCartCheckoutPickupLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxCartCheckoutPickupLocationContract.Presenter> presenterProvider,
      Provider<PharmacyUserRepo> pharmacyUserRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.pharmacyUserRepoProvider = pharmacyUserRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RxCartCheckoutPickupLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxCartCheckoutPickupLocationContract.Presenter> presenterProvider,
      Provider<PharmacyUserRepo> pharmacyUserRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RxCartCheckoutPickupLocationFragment_MembersInjector(androidInjectorProvider, presenterProvider, pharmacyUserRepoProvider, analyticsManagerProvider);
  }

  /**
   * Nothing is checked for null, and whatever each provider returns is stored as is. Calling this
   * twice on one fragment overwrites all four fields with new provider results.
   */
  @Override
  public void injectMembers(RxCartCheckoutPickupLocationFragment instance) {
    // The base class field is written before this class's own fields, which keeps superclass-first
    // order.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPharmacyUserRepo(instance, pharmacyUserRepoProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationFragment.presenter")
  public static void injectPresenter(RxCartCheckoutPickupLocationFragment instance,
      RxCartCheckoutPickupLocationContract.Presenter presenter) {
    // A static method in another class writes this field directly, so the fragment's presenter
    // field cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationFragment.pharmacyUserRepo")
  public static void injectPharmacyUserRepo(RxCartCheckoutPickupLocationFragment instance,
      PharmacyUserRepo pharmacyUserRepo) {
    instance.pharmacyUserRepo = pharmacyUserRepo;
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationFragment.analyticsManager")
  public static void injectAnalyticsManager(RxCartCheckoutPickupLocationFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
