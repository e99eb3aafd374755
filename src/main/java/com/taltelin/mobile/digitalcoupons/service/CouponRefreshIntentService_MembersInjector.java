/*
 * Sets the four @Inject fields of a CouponRefreshIntentService: persistor, refresh interactor,
 * user manager and preferences. Providers are stored at construction. injectMembers takes one
 * value from each and writes it through a static helper that assigns the package-visible field
 * directly. The service asks for injection in onCreate, and onHandleWork, shouldRefresh and
 * refreshCoupons all depend on these fields being filled first.
 */
package com.taltelin.mobile.digitalcoupons.service;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.coupon.reformation.interactor.CouponRefreshInteractor;
import com.taltelin.mobile.digitalcoupons.helper.CouponPersistor;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponRefreshIntentService_MembersInjector implements MembersInjector<CouponRefreshIntentService> {
  // Each field holds a provider instead of an instance, so every injectMembers call fetches values
  // anew. Each service instance gets whatever the bindings supply at that time.
  private final Provider<CouponPersistor> couponPersistorProvider;

  private final Provider<CouponRefreshInteractor> couponRefreshInteractorProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  private final Provider<TaltelinPreferencesManager> preferencesProvider;

  // The constructor resolves nothing; it only keeps the four providers for later injectMembers
  // calls.
  public CouponRefreshIntentService_MembersInjector(
      Provider<CouponPersistor> couponPersistorProvider,
      Provider<CouponRefreshInteractor> couponRefreshInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<TaltelinPreferencesManager> preferencesProvider) {
    this.couponPersistorProvider = couponPersistorProvider;
    this.couponRefreshInteractorProvider = couponRefreshInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface.
  public static MembersInjector<CouponRefreshIntentService> create(
      Provider<CouponPersistor> couponPersistorProvider,
      Provider<CouponRefreshInteractor> couponRefreshInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<TaltelinPreferencesManager> preferencesProvider) {
    return new CouponRefreshIntentService_MembersInjector(couponPersistorProvider, couponRefreshInteractorProvider, userManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CouponRefreshIntentService instance) {
    // The assignments run in this order in one call. If a provider throws, the fields after it
    // stay null, for example preferences when the user manager provider fails.
    injectCouponPersistor(instance, couponPersistorProvider.get());
    injectCouponRefreshInteractor(instance, couponRefreshInteractorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // The annotation names the fully qualified field this helper writes. Each helper is public and
  // static, so one field can be set alone without the other three.
  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService.couponPersistor")
  public static void injectCouponPersistor(CouponRefreshIntentService instance,
      CouponPersistor couponPersistor) {
    instance.couponPersistor = couponPersistor;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService.couponRefreshInteractor")
  public static void injectCouponRefreshInteractor(CouponRefreshIntentService instance,
      CouponRefreshInteractor couponRefreshInteractor) {
    instance.couponRefreshInteractor = couponRefreshInteractor;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService.userManager")
  public static void injectUserManager(CouponRefreshIntentService instance,
      TaltelinUserManagerComponent userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService.preferences")
  public static void injectPreferences(CouponRefreshIntentService instance,
      TaltelinPreferencesManager preferences) {
    instance.preferences = preferences;
  }
}
