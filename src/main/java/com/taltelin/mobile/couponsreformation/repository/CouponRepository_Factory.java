/*
 * Builds CouponRepository objects for Dagger from ten providers, one for each constructor
 * argument. The constructor and create() only store the providers. get() resolves them in the
 * order of CouponRepository's constructor parameters and passes the results to newInstance, which
 * calls that constructor. Because nothing is resolved until get(), an unscoped provider can yield
 * a different object on each call, and every get() builds a fresh CouponRepository.
 */
package com.taltelin.mobile.couponsreformation.repository;

import android.content.Context;

import com.taltelin.mobile.coupon.reformation.analytics.CouponServiceAnalyticsInteractor;
import com.taltelin.mobile.coupon.reformation.cache.CouponCacheInteractor;
import com.taltelin.mobile.coupon.reformation.cache.CouponEspotCacheInteractor;
import com.taltelin.mobile.coupon.reformation.cache.CouponSubGroupMapperInteractor;
import com.taltelin.mobile.coupon.reformation.interactor.CouponRefreshInteractor;
import com.taltelin.mobile.coupon.reformation.interactor.CouponUpdateInteractor;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the final provider references, which are set once at construction and never
 * reassigned, so one factory can serve any number of get() calls.
 */
@DaggerGenerated
public final class CouponRepository_Factory implements Factory<CouponRepository> {
  /**
   * Each provider field matches the CouponRepository constructor parameter in the same position,
   * and get() passes their results in this field order.
   */
  private final Provider<CouponUpdateInteractor> couponUpdateInteractorProvider;

  private final Provider<CouponRefreshInteractor> couponRefreshInteractorProvider;

  private final Provider<CouponCacheInteractor> couponCacheInteractorProvider;

  private final Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider;

  private final Provider<PendingCouponRepository> pendingCouponRepositoryProvider;

  private final Provider<CouponSubGroupMapperInteractor> couponSubGroupMapperInteractorProvider;

  private final Provider<CouponEspotCacheInteractor> couponEspotCacheInteractorProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory creates
   * no dependency. Null providers are not checked here and would fail with a NullPointerException
   * only when get() runs.
   */
  public CouponRepository_Factory(
      Provider<CouponUpdateInteractor> couponUpdateInteractorProvider,
      Provider<CouponRefreshInteractor> couponRefreshInteractorProvider,
      Provider<CouponCacheInteractor> couponCacheInteractorProvider,
      Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider,
      Provider<PendingCouponRepository> pendingCouponRepositoryProvider,
      Provider<CouponSubGroupMapperInteractor> couponSubGroupMapperInteractorProvider,
      Provider<CouponEspotCacheInteractor> couponEspotCacheInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Context> contextProvider) {
    this.couponUpdateInteractorProvider = couponUpdateInteractorProvider;
    this.couponRefreshInteractorProvider = couponRefreshInteractorProvider;
    this.couponCacheInteractorProvider = couponCacheInteractorProvider;
    this.couponServiceAnalyticsInteractorProvider = couponServiceAnalyticsInteractorProvider;
    this.pendingCouponRepositoryProvider = pendingCouponRepositoryProvider;
    this.couponSubGroupMapperInteractorProvider = couponSubGroupMapperInteractorProvider;
    this.couponEspotCacheInteractorProvider = couponEspotCacheInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponRepository get() {
    // Java evaluates arguments left to right, so the update interactor provider is queried first
    // and the context provider last. If any provider throws, the later providers are not queried
    // and no repository is created.
    return newInstance(couponUpdateInteractorProvider.get(), couponRefreshInteractorProvider.get(), couponCacheInteractorProvider.get(), couponServiceAnalyticsInteractorProvider.get(), pendingCouponRepositoryProvider.get(), couponSubGroupMapperInteractorProvider.get(), couponEspotCacheInteractorProvider.get(), userManagerProvider.get(), lafSelectorsProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call, not a shared instance.
   */
  public static CouponRepository_Factory create(
      Provider<CouponUpdateInteractor> couponUpdateInteractorProvider,
      Provider<CouponRefreshInteractor> couponRefreshInteractorProvider,
      Provider<CouponCacheInteractor> couponCacheInteractorProvider,
      Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider,
      Provider<PendingCouponRepository> pendingCouponRepositoryProvider,
      Provider<CouponSubGroupMapperInteractor> couponSubGroupMapperInteractorProvider,
      Provider<CouponEspotCacheInteractor> couponEspotCacheInteractorProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Context> contextProvider) {
    return new CouponRepository_Factory(couponUpdateInteractorProvider, couponRefreshInteractorProvider, couponCacheInteractorProvider, couponServiceAnalyticsInteractorProvider, pendingCouponRepositoryProvider, couponSubGroupMapperInteractorProvider, couponEspotCacheInteractorProvider, userManagerProvider, lafSelectorsProvider, contextProvider);
  }

  /**
   * Builds a CouponRepository directly from dependencies the caller already holds, without
   * providers. The arguments pass through by position unchanged, so this parameter order has to
   * stay in step with CouponRepository's constructor.
   */
  public static CouponRepository newInstance(CouponUpdateInteractor couponUpdateInteractor,
      CouponRefreshInteractor couponRefreshInteractor,
      CouponCacheInteractor couponCacheInteractor,
      CouponServiceAnalyticsInteractor couponServiceAnalyticsInteractor,
      PendingCouponRepository pendingCouponRepository,
      CouponSubGroupMapperInteractor couponSubGroupMapperInteractor,
      CouponEspotCacheInteractor couponEspotCacheInteractor,
      TaltelinUserManagerComponent userManager, LAFSelectors lafSelectors, Context context) {
    return new CouponRepository(couponUpdateInteractor, couponRefreshInteractor, couponCacheInteractor, couponServiceAnalyticsInteractor, pendingCouponRepository, couponSubGroupMapperInteractor, couponEspotCacheInteractor, userManager, lafSelectors, context);
  }
}
