/*
 * Builds LoadedCashBackDealsListViewModel objects in two stages. First the constructor receives
 * sixteen dependencies taken from providers. Then a seventeenth, the Firebase analytics
 * interceptor, is assigned through AbstractCouponListViewModel's injection helper. The factory
 * holds only providers and resolves them inside get(), so creating the factory looks nothing up.
 * create() and the constructor are two interchangeable ways to build the factory, and
 * newInstance() is the plain constructor call that get() delegates to.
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

/**
 * Implements Dagger's Factory contract, so a component gets a fully injected view model by calling
 * get(). Every call constructs a new object with new.
 */
@DaggerGenerated
public final class LoadedCashBackDealsListViewModel_Factory implements Factory<LoadedCashBackDealsListViewModel> {
  /**
   * Each field holds a provider rather than a value, so every get() on this factory asks all
   * seventeen providers again.
   */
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

  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  /**
   * Kept apart from the other sixteen because its value is not a constructor argument. get() reads
   * it only after the view model already exists.
   */
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency. The
   * parameter order matches create().
   */
  public LoadedCashBackDealsListViewModel_Factory(Provider<CouponRepo> couponRepoProvider,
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
    // These are plain assignments, so a null provider is stored as is. It would then throw a
    // NullPointerException later, when get() calls it.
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

  /**
   * Resolves each provider once per call, in the view model's constructor-parameter order, and
   * finishes field injection before returning.
   */
  @Override
  public LoadedCashBackDealsListViewModel get() {
    // The analytics provider is not read here, because that value is assigned after construction
    // rather than passed to the constructor.
    LoadedCashBackDealsListViewModel instance = newInstance(couponRepoProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), userManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), telemeterProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
    // Runs only after newInstance returns, so the view model's constructor cannot rely on the
    // analytics interceptor this factory supplies.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, taking the same seventeen providers
   * in the same order.
   */
  public static LoadedCashBackDealsListViewModel_Factory create(Provider<CouponRepo> couponRepoProvider,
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
    return new LoadedCashBackDealsListViewModel_Factory(couponRepoProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, userManagerComponentProvider, customerProfileRepositoryProvider, telemeterProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, firebaseAnalyticsProvider);
  }

  /**
   * Performs only constructor injection with values that are already resolved. A caller that uses
   * it directly must assign the Firebase analytics interceptor itself, as get() does through
   * AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics.
   */
  public static LoadedCashBackDealsListViewModel newInstance(CouponRepo couponRepo,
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
    return new LoadedCashBackDealsListViewModel(couponRepo, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, userManagerComponent, customerProfileRepository, telemeter, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, productCarouselInteractor, shoppingListInteractor);
  }
}
