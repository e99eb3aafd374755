/*
 * Builds BrowseCouponListViewModel instances in two stages. First, get resolves sixteen providers
 * and passes them to the constructor through newInstance. Then it resolves the seventeenth
 * provider and writes it into the inherited firebaseAnalytics member using the abstract coupon
 * list view model's injector helper. Every get produces a new view model and nothing is cached.
 * Calling newInstance alone returns a view model whose analytics member this class has not set.
 * create is a static entry equivalent to the public constructor.
 */
package com.taltelin.mobile.coupon.browse.vm;

import android.content.Context;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.coupon.browse.BrowseCategoryRepo;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver;
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor;
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrowseCouponListViewModel_Factory implements Factory<BrowseCouponListViewModel> {
  /**
   * There is one provider per constructor parameter, held in constructor order. Each is queried
   * only inside get, so building the factory resolves nothing.
   */
  private final Provider<BrowseCategoryRepo> browseCategoryRepoProvider;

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

  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  /**
   * This is the only provider not passed to the constructor; it feeds member injection after
   * construction.
   */
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  /**
   * Takes seventeen providers: the first sixteen line up with the view model constructor and the
   * last with the injected analytics member. Every parameter type is distinct, so passing them in
   * a different order fails to compile rather than silently mixing up dependencies.
   */
  public BrowseCouponListViewModel_Factory(
      Provider<BrowseCategoryRepo> browseCategoryRepoProvider,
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
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    // These are assignments only. Storing a provider does not call it, so a failing binding shows
    // up when get runs, not when the factory is built.
    this.browseCategoryRepoProvider = browseCategoryRepoProvider;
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
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public BrowseCouponListViewModel get() {
    // Providers are called left to right, from the category repo to the shopping list interactor,
    // each exactly once per get. If one throws, no view model is created and the later providers
    // are not consulted, including the analytics provider.
    BrowseCouponListViewModel instance = newInstance(browseCategoryRepoProvider.get(), couponRepositoryProvider.get(), lafSelectorsProvider.get(), couponUpcInteractorProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), userManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), telemeterProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
    // Field injection happens after the constructor returns. Code in the constructor, including
    // superclass constructors, therefore runs before firebaseAnalytics is written and must not
    // rely on it. For the same reason, the analytics provider is queried after all sixteen
    // constructor providers.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The instance is returned only after both stages finish, so callers of get receive a view
    // model with the analytics member already written.
    return instance;
  }

  /**
   * Static counterpart of the public constructor, taking the same seventeen providers in the same
   * order; it resolves nothing itself.
   */
  public static BrowseCouponListViewModel_Factory create(
      Provider<BrowseCategoryRepo> browseCategoryRepoProvider,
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
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new BrowseCouponListViewModel_Factory(browseCategoryRepoProvider, couponRepositoryProvider, lafSelectorsProvider, couponUpcInteractorProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, userManagerComponentProvider, customerProfileRepositoryProvider, telemeterProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes only the sixteen constructor dependencies, so it cannot set the analytics member. To add
   * a constructor dependency, change this signature, the constructor call below, the fields, both
   * provider-taking entry points and the argument list in get together.
   */
  public static BrowseCouponListViewModel newInstance(BrowseCategoryRepo browseCategoryRepo,
      CouponRepository couponRepository, LAFSelectors lafSelectors,
      CouponUpcInteractor couponUpcInteractor,
      CouponQualifyingProductInteractor couponQualifyingProductInteractor,
      CouponNavigationInteractor couponNavigationInteractor,
      TaltelinUserManagerComponent userManagerComponent,
      CustomerProfileRepository customerProfileRepository, Telemeter telemeter,
      CouponUpdateObserver couponUpdateObserver, Toggles toggles, Context applicationContext,
      TaltelinBanner taltelinBanner, CouponPreferences couponPreferences,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor) {
    // A plain constructor call: the arguments pass straight through in the order received, with no
    // null checks or defaults applied here.
    return new BrowseCouponListViewModel(browseCategoryRepo, couponRepository, lafSelectors, couponUpcInteractor, couponQualifyingProductInteractor, couponNavigationInteractor, userManagerComponent, customerProfileRepository, telemeter, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, productCarouselInteractor, shoppingListInteractor);
  }
}
