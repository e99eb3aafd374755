/*
 * Creates SavingsCenterCouponViewModel instances for the injection container from seventeen
 * providers. Sixteen of them feed the constructor through newInstance. The seventeenth, the
 * Firebase analytics interceptor, is not a constructor argument; it is written after construction
 * by AbstractCouponListViewModel_MembersInjector. The container gets the factory through create
 * and calls get each time a view model is needed. Each get reads every provider again, builds the
 * object, injects the analytics field and only then returns it.
 */
package com.taltelin.mobile.coupon.savings.vm;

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
public final class SavingsCenterCouponViewModel_Factory implements Factory<SavingsCenterCouponViewModel> {
  /**
   * Both a CouponRepo and a CouponRepository are taken. They are distinct types from different
   * packages, and each goes to its own constructor parameter.
   */
  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponUpcInteractor> couponUpcInteractorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider;

  private final Provider<CouponNavigationInteractor> couponNavigationInteractorProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<CouponUpdateObserver> couponUpdateObserverProvider;

  private final Provider<Toggles> togglesProvider;

  /**
   * Declared as a plain Context, so the view model receives whichever Context this provider is
   * bound to return.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  /**
   * Kept apart from the other sixteen because its value goes into a field of the view model, not
   * the constructor; only get reads it.
   */
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory creates no
   * dependency; lookups happen only in get.
   */
  public SavingsCenterCouponViewModel_Factory(Provider<CouponRepo> couponRepoProvider,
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

  @Override
  public SavingsCenterCouponViewModel get() {
    // Providers are read in constructor parameter order, and each call to get reads them all
    // again, so a new view model is built every time. Whether dependencies are shared between view
    // models depends on the providers. Every parameter type differs, so a misplaced argument would
    // fail to compile instead of silently swapping values.
    SavingsCenterCouponViewModel instance = newInstance(couponRepoProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), customerProfileRepositoryProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), userManagerComponentProvider.get(), telemeterProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
    // This runs after the constructor has returned, so the constructor and anything it calls still
    // see the analytics field unset; code that needs the interceptor must run after this step. The
    // setter belongs to AbstractCouponListViewModel_MembersInjector, the same one that
    // SavingsCenterCouponViewModel_MembersInjector calls.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The view model is returned only after both constructor and field injection are done, so
    // callers of get receive it fully filled.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Its parameter order, with the Firebase
   * provider last, must match the constructor's.
   */
  public static SavingsCenterCouponViewModel_Factory create(
      Provider<CouponRepo> couponRepoProvider,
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
    // Forwards all seventeen providers unchanged and in the same order.
    return new SavingsCenterCouponViewModel_Factory(couponRepoProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, customerProfileRepositoryProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, userManagerComponentProvider, telemeterProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes only the sixteen constructor dependencies and performs no field injection. A view model
   * built here directly has no analytics interceptor until
   * SavingsCenterCouponViewModel_MembersInjector or
   * AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics is applied to it.
   */
  public static SavingsCenterCouponViewModel newInstance(CouponRepo couponRepo,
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
    return new SavingsCenterCouponViewModel(couponRepo, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, customerProfileRepository, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, userManagerComponent, telemeter, productCarouselInteractor, shoppingListInteractor);
  }
}
