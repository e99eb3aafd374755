/*
 * Builds ProductCouponsListViewModel instances on demand from eighteen constructor dependencies
 * plus one field dependency. The constructor or create stores nineteen providers, and nothing is
 * resolved at that point. Each get() resolves the eighteen constructor providers once, passes
 * their values by position to newInstance, then sets the FirebaseAnalyticsInterceptor through the
 * AbstractCouponListViewModel members injector before returning. newInstance is the bare
 * constructor call and needs no providers, but it leaves the analytics field for the caller to
 * set.
 */
package com.taltelin.mobile.coupon.product.vm;

import android.content.Context;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter;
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
public final class ProductCouponsListViewModel_Factory implements Factory<ProductCouponsListViewModel> {
  // The fields hold providers rather than values, so the factory caches nothing between get()
  // calls. Whether a dependency is shared across ViewModels depends only on its binding's scope.
  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<EnrichedProductWebServiceAdapter> productRetrieverProvider;

  // Banner is requested twice, here and as taltelinBannerProvider below; both come from the same
  // binding type, so with no scoping each can be a distinct object.
  private final Provider<TaltelinBanner> bannerProvider;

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

  // This is passed in the fifteenth constructor position. It has the same type as bannerProvider,
  // which goes third, so swapping the two would still compile.
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  // This is the only provider not handed to the constructor. It feeds a field that is set after
  // construction, so the ViewModel's constructor cannot see this value.
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  // Only stores the providers and calls none of them. A null provider therefore goes unnoticed
  // until get() dereferences it.
  public ProductCouponsListViewModel_Factory(Provider<CouponRepo> couponRepoProvider,
      Provider<EnrichedProductWebServiceAdapter> productRetrieverProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<CouponRepository> couponRepositoryProvider,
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
    this.productRetrieverProvider = productRetrieverProvider;
    this.bannerProvider = bannerProvider;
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

  // Each call returns a new ViewModel. The constructor providers are resolved left to right in
  // parameter order, then the instance is constructed, and the analytics field is set last.
  @Override
  public ProductCouponsListViewModel get() {
    // Arguments must line up with newInstance's parameter order exactly. For example,
    // bannerProvider.get() fills the third slot and taltelinBannerProvider.get() the fifteenth. A
    // shift among same-typed parameters would not be caught by the compiler.
    ProductCouponsListViewModel instance = newInstance(couponRepoProvider.get(), productRetrieverProvider.get(), bannerProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), userManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), telemeterProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
    // This step runs after construction, so code in the ViewModel's constructor sees this field
    // not yet set. It reuses the AbstractCouponListViewModel members injector's setter rather than
    // one specific to this class.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  // A static entry point that does the same as the constructor. Its parameter list has the same
  // order, with the analytics provider last, and no argument is checked here.
  public static ProductCouponsListViewModel_Factory create(Provider<CouponRepo> couponRepoProvider,
      Provider<EnrichedProductWebServiceAdapter> productRetrieverProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<CouponRepository> couponRepositoryProvider,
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
    return new ProductCouponsListViewModel_Factory(couponRepoProvider, productRetrieverProvider, bannerProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, userManagerComponentProvider, customerProfileRepositoryProvider, telemeterProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, firebaseAnalyticsProvider);
  }

  // Calls the constructor with values already in hand and performs no field injection. Callers
  // using this directly must supply the FirebaseAnalyticsInterceptor themselves, as get() does on
  // its next line after this call.
  public static ProductCouponsListViewModel newInstance(CouponRepo couponRepo,
      EnrichedProductWebServiceAdapter productRetriever, TaltelinBanner banner,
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
    return new ProductCouponsListViewModel(couponRepo, productRetriever, banner, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, userManagerComponent, customerProfileRepository, telemeter, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, productCarouselInteractor, shoppingListInteractor);
  }
}
