/*
 * Builds SavingsCenterCashBackViewModel instances for Dagger from twenty Providers captured at
 * construction. Each get() resolves nineteen of them and passes the results in order to the view
 * model's constructor through newInstance. It then resolves the twentieth, the
 * FirebaseAnalyticsInterceptor, and hands it to AbstractCouponListViewModel_MembersInjector, so
 * the analytics member is set only after the object exists. The static create method is one way to
 * build the factory, while newInstance constructs a view model with nothing beyond its constructor
 * arguments. No state is shared between calls except the Providers themselves.
 */
package com.taltelin.mobile.coupon.cashback.savings.vm;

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
import com.taltelin.mobile.savings.balance.SavingsBalanceRepo;
import com.taltelin.mobile.savings.balance.ShoppersCardBalanceRepo;
import com.taltelin.mobile.savings.common.util.CashBackBalanceStringBuilder;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so anything holding it as a Provider receives a view model
 * with both its constructor arguments and its analytics member filled; every field is a final
 * Provider reference assigned once.
 */
@DaggerGenerated
public final class SavingsCenterCashBackViewModel_Factory implements Factory<SavingsCenterCashBackViewModel> {
  /**
   * Providers are stored instead of resolved values so that each dependency is looked up again on
   * every get() call; whether that yields a fresh or a shared object depends on how the binding is
   * scoped elsewhere, not on this class.
   */
  private final Provider<SavingsBalanceRepo> savingsBalanceRepoProvider;

  private final Provider<CashBackBalanceStringBuilder> cashBackBalanceStringBuilderProvider;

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
   * Supplies the Context passed as the twelfth constructor argument; the field name marks it as
   * the application context rather than a screen-level one.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<ShoppersCardBalanceRepo> shoppersCardBalanceRepoProvider;

  /**
   * This is the only Provider that newInstance never sees; get() resolves it separately for member
   * injection once the view model has been constructed.
   */
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  /**
   * Only stores the Providers, so building the factory resolves no dependencies; nothing is
   * created until get() runs.
   */
  public SavingsCenterCashBackViewModel_Factory(
      Provider<SavingsBalanceRepo> savingsBalanceRepoProvider,
      Provider<CashBackBalanceStringBuilder> cashBackBalanceStringBuilderProvider,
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
      Provider<ShoppersCardBalanceRepo> shoppersCardBalanceRepoProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.savingsBalanceRepoProvider = savingsBalanceRepoProvider;
    this.cashBackBalanceStringBuilderProvider = cashBackBalanceStringBuilderProvider;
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
    this.shoppersCardBalanceRepoProvider = shoppersCardBalanceRepoProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public SavingsCenterCashBackViewModel get() {
    // Java evaluates method arguments left to right, so the Providers are invoked in declaration
    // order, and an exception from any get() propagates before the view model is constructed,
    // leaving no partially built instance.
    SavingsCenterCashBackViewModel instance = newInstance(savingsBalanceRepoProvider.get(), cashBackBalanceStringBuilderProvider.get(), couponRepoProvider.get(), couponRepositoryProvider.get(), couponUpcInteractorProvider.get(), lafSelectorsProvider.get(), couponQualifyingProductInteractorProvider.get(), couponNavigationInteractorProvider.get(), customerProfileRepositoryProvider.get(), couponUpdateObserverProvider.get(), togglesProvider.get(), applicationContextProvider.get(), taltelinBannerProvider.get(), couponPreferencesProvider.get(), userManagerComponentProvider.get(), telemeterProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get(), shoppersCardBalanceRepoProvider.get());
    // Must follow construction because member injection needs an existing instance; code running
    // inside the view model's constructor therefore cannot see an interceptor set by this step,
    // since it is assigned only here, afterwards.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Every call returns a newly constructed view model, because newInstance always uses new and
    // the factory keeps no cache of its own.
    return instance;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same twenty
   * Providers in the same order.
   */
  public static SavingsCenterCashBackViewModel_Factory create(
      Provider<SavingsBalanceRepo> savingsBalanceRepoProvider,
      Provider<CashBackBalanceStringBuilder> cashBackBalanceStringBuilderProvider,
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
      Provider<ShoppersCardBalanceRepo> shoppersCardBalanceRepoProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new SavingsCenterCashBackViewModel_Factory(savingsBalanceRepoProvider, cashBackBalanceStringBuilderProvider, couponRepoProvider, couponRepositoryProvider, couponUpcInteractorProvider, lafSelectorsProvider, couponQualifyingProductInteractorProvider, couponNavigationInteractorProvider, customerProfileRepositoryProvider, couponUpdateObserverProvider, togglesProvider, applicationContextProvider, taltelinBannerProvider, couponPreferencesProvider, userManagerComponentProvider, telemeterProvider, productCarouselInteractorProvider, shoppingListInteractorProvider, shoppersCardBalanceRepoProvider, firebaseAnalyticsProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved; unlike get(), it does not set
   * the FirebaseAnalyticsInterceptor member, so a direct caller has to inject analytics
   * separately, for example through SavingsCenterCashBackViewModel_MembersInjector.
   */
  public static SavingsCenterCashBackViewModel newInstance(SavingsBalanceRepo savingsBalanceRepo,
      CashBackBalanceStringBuilder cashBackBalanceStringBuilder, CouponRepo couponRepo,
      CouponRepository couponRepository, CouponUpcInteractor couponUpcInteractor,
      LAFSelectors lafSelectors,
      CouponQualifyingProductInteractor couponQualifyingProductInteractor,
      CouponNavigationInteractor couponNavigationInteractor,
      CustomerProfileRepository customerProfileRepository,
      CouponUpdateObserver couponUpdateObserver, Toggles toggles, Context applicationContext,
      TaltelinBanner taltelinBanner, CouponPreferences couponPreferences,
      TaltelinUserManagerComponent userManagerComponent, Telemeter telemeter,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor,
      ShoppersCardBalanceRepo shoppersCardBalanceRepo) {
    return new SavingsCenterCashBackViewModel(savingsBalanceRepo, cashBackBalanceStringBuilder, couponRepo, couponRepository, couponUpcInteractor, lafSelectors, couponQualifyingProductInteractor, couponNavigationInteractor, customerProfileRepository, couponUpdateObserver, toggles, applicationContext, taltelinBanner, couponPreferences, userManagerComponent, telemeter, productCarouselInteractor, shoppingListInteractor, shoppersCardBalanceRepo);
  }
}
