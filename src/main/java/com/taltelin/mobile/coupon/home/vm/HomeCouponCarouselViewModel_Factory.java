/*
 * Builds HomeCouponCarouselViewModel instances in two phases. Sixteen providers supply the
 * constructor arguments, and afterwards a seventeenth supplies the FirebaseAnalyticsInterceptor
 * field declared on the abstract coupon list view model. The constructor and create only store
 * providers and resolve nothing. Each get call resolves every provider in constructor-argument
 * order, calls newInstance, then injects the analytics field. As a result the view model's
 * constructor always runs before firebaseAnalytics receives its injected value.
 */
package com.taltelin.mobile.coupon.home.vm;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeCouponCarouselViewModel_Factory implements Factory<HomeCouponCarouselViewModel> {
  // The first sixteen provider fields, from here through shoppingListInteractorProvider, map
  // one-to-one and in the same order onto the view model's constructor parameters.
  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponUpcInteractor> couponUpcInteractorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider;

  private final Provider<CouponNavigationInteractor> couponNavigationInteractorProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<CouponUpdateObserver> couponUpdateObserverProvider;

  private final Provider<Toggles> togglesProvider;

  // Resolved like every other provider, once per get call, and passed as the tenth constructor
  // argument.
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  // The one provider not handed to the constructor. It is used only after the instance exists, to
  // fill the inherited analytics field.
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  // Only stores the providers without calling get, so creating the factory constructs none of the
  // dependencies. Parameter order must stay identical to create and to the field list, or
  // arguments of the same type could be swapped silently.
  public HomeCouponCarouselViewModel_Factory(Provider<CouponRepo> couponRepoProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUpcInteractor> couponUpcInteractorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider,
      Provider<CouponNavigationInteractor> couponNavigationInteractorProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CouponUpdateObserver> couponUpdateObserverProvider, Provider<Toggles> togglesProvider,
      Provider<Context> applicationContextProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<ProductCarouselInteractor> productCarouselInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.couponRepoProvider = couponRepoProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponUpcInteractorProvider = couponUpcInteractorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.couponQualifyingProductInteractorProvider = couponQualifyingProductInteractorProvider;
    this.couponNavigationInteractorProvider = couponNavigationInteractorProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.couponUpdateObserverProvider = couponUpdateObserverProvider;
    this.togglesProvider = togglesProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.couponPreferencesProvider = couponPreferencesProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.telemeterProvider = telemeterProvider;
    this.productCarouselInteractorProvider = productCarouselInteractorProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  // Each call builds a new view model instance. Whether the dependencies are shared between
  // instances depends on how the supplied providers are scoped.
  @Override
  public HomeCouponCarouselViewModel get() {
    // Each provider's get runs exactly once per view model, left to right. If any of them throws,
    // no instance is created and later providers are not queried.
    HomeCouponCarouselViewModel instance = newInstance(couponRepoProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), customerProfileRepositoryProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), userManagerComponentProvider.get(), telemeterProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
    // Runs only after the constructor returns, so code in the view model's constructor or
    // initializers cannot see the injected analytics interceptor yet.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  // Static entry point taking the same seventeen providers in the same order as the constructor.
  // It adds no checks or caching of its own.
  public static HomeCouponCarouselViewModel_Factory create(Provider<CouponRepo> couponRepoProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUpcInteractor> couponUpcInteractorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider,
      Provider<CouponNavigationInteractor> couponNavigationInteractorProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CouponUpdateObserver> couponUpdateObserverProvider, Provider<Toggles> togglesProvider,
      Provider<Context> applicationContextProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<ProductCarouselInteractor> productCarouselInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new HomeCouponCarouselViewModel_Factory(couponRepoProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, customerProfileRepositoryProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, userManagerComponentProvider, telemeterProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, firebaseAnalyticsProvider);
  }

  // Takes already resolved values and does nothing except call the constructor. It does not set
  // the firebaseAnalytics field, so a caller using it directly must inject that field separately,
  // for example through HomeCouponCarouselViewModel_MembersInjector.
  public static HomeCouponCarouselViewModel newInstance(CouponRepo couponRepo,
      CouponRepository couponRepository, CouponUpcInteractor couponUpcInteractor,
      LAFSelectors lafSelectors,
      CouponQualifyingProductInteractor couponQualifyingProductInteractor,
      CouponNavigationInteractor couponNavigationInteractor,
      CustomerProfileRepository customerProfileRepository,
      CouponUpdateObserver couponUpdateObserver, Toggles toggles, Context applicationContext,
      TaltelinBanner taltelinBanner, CouponPreferences couponPreferences,
      TaltelinUserManagerComponent userManagerComponent, Telemeter telemeter,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor) {
    return new HomeCouponCarouselViewModel(couponRepo, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, customerProfileRepository, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, userManagerComponent, telemeter, productCarouselInteractor, shoppingListInteractor);
  }
}
