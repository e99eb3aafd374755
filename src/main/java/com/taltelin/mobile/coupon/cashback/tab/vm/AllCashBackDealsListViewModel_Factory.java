/*
 * Builds an AllCashBackDealsListViewModel from seventeen providers. get() resolves sixteen of them
 * and passes the values to newInstance, which calls the view model's constructor. It then sets the
 * remaining value, the Firebase analytics interceptor, as a field through
 * AbstractCouponListViewModel_MembersInjector. Nothing is resolved while this object is built;
 * every provider is read only inside get(). The static create and newInstance let callers take the
 * same steps without an instance of this class, or from already-resolved values.
 */
package com.taltelin.mobile.coupon.cashback.tab.vm;

import android.content.Context;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver;
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor;
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCashBackDealsListViewModel_Factory implements Factory<AllCashBackDealsListViewModel> {
  // The first sixteen provider fields correspond one to one, in the same order, to newInstance's
  // parameters.
  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponUpcInteractor> couponUpcInteractorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider;

  private final Provider<CouponNavigationInteractor> couponNavigationInteractorProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CouponUpdateObserver> couponUpdateObserverProvider;

  private final Provider<Toggles> togglesProvider;

  // Typed as a plain Context, so whichever Context the provider supplies is passed as
  // applicationContext.
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  // The only provider not given to the constructor; get() uses it after construction to fill a
  // field set through the AbstractCouponListViewModel injector.
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  // Only stores references, so providers that are not yet ready are fine here as long as they can
  // answer by the time get() is called.
  public AllCashBackDealsListViewModel_Factory(Provider<CouponRepo> couponRepoProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUpcInteractor> couponUpcInteractorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider,
      Provider<CouponNavigationInteractor> couponNavigationInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<CouponUpdateObserver> couponUpdateObserverProvider,
      Provider<Toggles> togglesProvider, Provider<Context> applicationContextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<ProductCarouselInteractor> productCarouselInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.couponRepoProvider = couponRepoProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponUpcInteractorProvider = couponUpcInteractorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.couponQualifyingProductInteractorProvider = couponQualifyingProductInteractorProvider;
    this.couponNavigationInteractorProvider = couponNavigationInteractorProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.telemeterProvider = telemeterProvider;
    this.couponUpdateObserverProvider = couponUpdateObserverProvider;
    this.togglesProvider = togglesProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.couponPreferencesProvider = couponPreferencesProvider;
    this.productCarouselInteractorProvider = productCarouselInteractorProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  // Every call builds a new view model and reads all seventeen providers again; this class caches
  // nothing between calls.
  @Override
  public AllCashBackDealsListViewModel get() {
    // Each argument has a distinct type, so a reordered argument list fails to compile rather than
    // silently swapping dependencies. The sixteen get() calls run left to right before the
    // constructor runs.
    AllCashBackDealsListViewModel instance = newInstance(couponRepoProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), userManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), telemeterProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
    // Runs after the constructor returns, so code in the view model's constructor still sees the
    // analytics field unset.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // At this point the object holds both the constructor dependencies and the injected analytics
    // field.
    return instance;
  }

  // Same as calling the constructor with the same seventeen providers in the same order; no
  // provider is read here.
  public static AllCashBackDealsListViewModel_Factory create(
      Provider<CouponRepo> couponRepoProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUpcInteractor> couponUpcInteractorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider,
      Provider<CouponNavigationInteractor> couponNavigationInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<CouponUpdateObserver> couponUpdateObserverProvider,
      Provider<Toggles> togglesProvider, Provider<Context> applicationContextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<ProductCarouselInteractor> productCarouselInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    // Passes the providers through unchanged.
    return new AllCashBackDealsListViewModel_Factory(couponRepoProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, userManagerComponentProvider, customerProfileRepositoryProvider, telemeterProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, firebaseAnalyticsProvider);
  }

  // Builds the view model from already-resolved values but leaves the analytics field unset. A
  // caller that uses this directly must set that field afterwards, as get() does, for example
  // through AllCashBackDealsListViewModel_MembersInjector.
  public static AllCashBackDealsListViewModel newInstance(CouponRepo couponRepo,
      CouponRepository couponRepository, CouponUpcInteractor couponUpcInteractor,
      LAFSelectors lafSelectors,
      CouponQualifyingProductInteractor couponQualifyingProductInteractor,
      CouponNavigationInteractor couponNavigationInteractor,
      TaltelinUserManagerComponent userManagerComponent,
      CustomerProfileRepository customerProfileRepository, Telemeter telemeter,
      CouponUpdateObserver couponUpdateObserver, Toggles toggles, Context applicationContext,
      TaltelinBanner taltelinBanner, CouponPreferences couponPreferences,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor) {
    // The argument order follows the view model's constructor signature.
    return new AllCashBackDealsListViewModel(couponRepo, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, userManagerComponent, customerProfileRepository, telemeter, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, productCarouselInteractor, shoppingListInteractor);
  }
}
