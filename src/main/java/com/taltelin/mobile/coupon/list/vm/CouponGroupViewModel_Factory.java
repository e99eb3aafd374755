/*
 * Builds CouponGroupViewModel instances for Dagger in two stages. get first resolves sixteen
 * providers and passes their values to newInstance, which calls the view model's constructor. It
 * then writes the firebaseAnalytics field through AbstractCouponListViewModel_MembersInjector,
 * because that field is injected rather than passed to the constructor. The seventeen providers
 * are set once, by the constructor or by create, and never change. newInstance skips the field
 * stage, so a view model made through it does not get firebaseAnalytics written by this factory.
 */
package com.taltelin.mobile.coupon.list.vm;

import android.content.Context;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver;
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor;
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor;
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
public final class CouponGroupViewModel_Factory implements Factory<CouponGroupViewModel> {
  /**
   * The first sixteen provider fields feed the constructor in the order they are declared; only
   * firebaseAnalyticsProvider, the last one, is used for field injection.
   */
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CouponUpcInteractor> couponUpcInteractorProvider;

  private final Provider<CouponQualifyingProductInteractor> couponQualifyingProductInteractorProvider;

  private final Provider<CouponNavigationInteractor> couponNavigationInteractorProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CouponUpdateObserver> couponUpdateObserverProvider;

  private final Provider<Toggles> togglesProvider;

  /**
   * Supplies the android Context that is passed to the constructor as applicationContext; the
   * factory does nothing with it except pass it on.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  /**
   * CouponRepo and CouponRepository are distinct types with separate providers, and they fill the
   * last and the first constructor parameters.
   */
  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public CouponGroupViewModel_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponUpcInteractor> couponUpcInteractorProvider,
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
      Provider<CouponRepo> couponRepoProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    // Stores the providers only. No value is fetched here, so building the factory does not create
    // any dependency.
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.couponUpcInteractorProvider = couponUpcInteractorProvider;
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
    this.couponRepoProvider = couponRepoProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public CouponGroupViewModel get() {
    // Java evaluates arguments left to right, so dependencies are requested in the order listed,
    // from the coupon repository to CouponRepo. An exception from any provider is thrown before
    // the view model exists. Every call creates a new view model.
    final CouponGroupViewModel instance = newInstance(couponRepositoryProvider.get(), lafSelectorsProvider.get(), couponUpcInteractorProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), userManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), telemeterProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get(), couponRepoProvider.get());
    // The field is written after the constructor returns, so code running inside the
    // CouponGroupViewModel constructor cannot rely on firebaseAnalytics. The analytics provider is
    // the last one asked. This call compiles because CouponGroupViewModel is a subtype of
    // AbstractCouponListViewModel, which declares the field.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The instance is returned only after both stages, so callers of get receive it with the
    // analytics field already assigned from the provider.
    return instance;
  }

  /**
   * Takes all seventeen providers, including the analytics one, and only wraps them in a new
   * factory.
   */
  public static CouponGroupViewModel_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CouponUpcInteractor> couponUpcInteractorProvider,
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
      Provider<CouponRepo> couponRepoProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new CouponGroupViewModel_Factory(couponRepositoryProvider, lafSelectorsProvider, couponUpcInteractorProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, userManagerComponentProvider, customerProfileRepositoryProvider, telemeterProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, couponRepoProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes only the sixteen constructor values. The caller must set firebaseAnalytics separately,
   * for example with AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics, as get
   * does.
   */
  public static CouponGroupViewModel newInstance(CouponRepository couponRepository,
      LAFSelectors lafSelectors, CouponUpcInteractor couponUpcInteractor,
      CouponQualifyingProductInteractor couponQualifyingProductInteractor,
      CouponNavigationInteractor couponNavigationInteractor,
      TaltelinUserManagerComponent userManagerComponent,
      CustomerProfileRepository customerProfileRepository, Telemeter telemeter,
      CouponUpdateObserver couponUpdateObserver, Toggles toggles, Context applicationContext,
      TaltelinBanner taltelinBanner, CouponPreferences couponPreferences,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor, CouponRepo couponRepo) {
    // Values are passed on by position in the order they were received. This parameter list, the
    // call in get and the constructor must change together when a dependency is added or removed.
    return new CouponGroupViewModel(couponRepository, lafSelectors, couponUpcInteractor, couponQualifyingProductInteractor, couponNavigationInteractor, userManagerComponent, customerProfileRepository, telemeter, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, productCarouselInteractor, shoppingListInteractor, couponRepo);
  }
}
