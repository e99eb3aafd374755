/*
 * Builds CouponDetailViewModel instances for Dagger. The factory holds one provider per
 * dependency: 19 in all, 18 of which feed the constructor and one of which fills the
 * firebaseAnalytics field afterward. Each call to get() resolves every provider, constructs the
 * view model through newInstance, then injects the field through the AbstractCouponListViewModel
 * injector. Construction must come before field injection, so the field is still unset while the
 * constructor runs. Code that calls newInstance directly gets an object without that field and
 * must inject it separately.
 */
package com.taltelin.mobile.coupon.details.vm;

import android.content.Context;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver;
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor;
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponDetailViewModel_Factory implements Factory<CouponDetailViewModel> {
  /**
   * All provider fields are final and are set once in the constructor. They are not resolved until
   * get() is called.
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
   * Provides the Context that get() hands to the constructor as its applicationContext argument.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  /**
   * The only provider that is not a constructor argument. get() uses it after construction to set
   * the analytics field.
   */
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  /**
   * Storing the providers without calling them lets Dagger wire this factory before any dependency
   * exists. A provider that is null here only fails later, when get() dereferences it.
   */
  public CouponDetailViewModel_Factory(Provider<CouponRepo> couponRepoProvider,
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
      Provider<ShoppingListInteractor> shoppingListInteractorProvider, Provider<Abacus> abacusProvider,
      Provider<TaltelinContext> taltelinContextProvider,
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
    this.abacusProvider = abacusProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Every provider is queried on every call, so each call returns a new view model. Its
   * dependencies are new or shared depending on each provider's scope.
   */
  @Override
  public CouponDetailViewModel get() {
    // Arguments are passed in constructor-parameter order, from couponRepo through
    // taltelinContext, which is 18 values in all. If any provider throws, no instance is created.
    CouponDetailViewModel instance = newInstance(couponRepoProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), customerProfileRepositoryProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), userManagerComponentProvider.get(), telemeterProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get(), abacusProvider.get(), taltelinContextProvider.get());
    // Runs after construction. Moving it earlier is impossible because the instance does not exist
    // yet.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  /**
   * A static entry point that wraps the 19 providers in a new factory. It does not cache, so each
   * call yields a separate factory.
   */
  public static CouponDetailViewModel_Factory create(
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
      Provider<Abacus> abacusProvider, Provider<TaltelinContext> taltelinContextProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new CouponDetailViewModel_Factory(couponRepoProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, customerProfileRepositoryProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, userManagerComponentProvider, telemeterProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, abacusProvider, taltelinContextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values. Unlike get(), it never sets the
   * firebaseAnalytics field, so its callers must inject that field themselves.
   */
  public static CouponDetailViewModel newInstance(CouponRepo couponRepo,
      CouponRepository couponRepository, CouponUpcInteractor couponUpcInteractor,
      LAFSelectors lafSelectors, CouponQualifyingProductInteractor couponQualifyingProductInteractor,
      CouponNavigationInteractor couponNavigationInteractor,
      CustomerProfileRepository customerProfileRepository,
      CouponUpdateObserver couponUpdateObserver, Toggles toggles, Context applicationContext,
      TaltelinBanner taltelinBanner, CouponPreferences couponPreferences,
      TaltelinUserManagerComponent userManagerComponent, Telemeter telemeter,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor, Abacus abacus,
      TaltelinContext taltelinContext) {
    return new CouponDetailViewModel(couponRepo, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, customerProfileRepository, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, userManagerComponent, telemeter, productCarouselInteractor, shoppingListInteractor, abacus, taltelinContext);
  }
}
