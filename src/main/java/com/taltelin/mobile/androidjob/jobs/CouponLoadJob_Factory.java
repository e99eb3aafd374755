/*
 * Builds CouponLoadJob for Dagger from five providers: pending coupon DAO, coupon web service
 * adapter, coupon repository, banner and user manager component. get() takes one value from each
 * provider and passes all five to newInstance, which calls the job's constructor. create only
 * wraps the providers in a new factory.
 */
package com.taltelin.mobile.androidjob.jobs;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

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
public final class CouponLoadJob_Factory implements Factory<CouponLoadJob> {
  private final Provider<PendingCouponDao> pendingCouponDaoProvider;

  private final Provider<CouponWebServiceAdapter> webServiceAdapterProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  public CouponLoadJob_Factory(Provider<PendingCouponDao> pendingCouponDaoProvider,
      Provider<CouponWebServiceAdapter> webServiceAdapterProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.pendingCouponDaoProvider = pendingCouponDaoProvider;
    this.webServiceAdapterProvider = webServiceAdapterProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  @Override
  public CouponLoadJob get() {
    // Every call builds a new job and calls get() on all five providers in constructor order, so
    // any scoping of those dependencies is left to the providers.
    return newInstance(pendingCouponDaoProvider.get(), webServiceAdapterProvider.get(), couponRepositoryProvider.get(), taltelinBannerProvider.get(), userManagerComponentProvider.get());
  }

  public static CouponLoadJob_Factory create(
      Provider<PendingCouponDao> pendingCouponDaoProvider,
      Provider<CouponWebServiceAdapter> webServiceAdapterProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new CouponLoadJob_Factory(pendingCouponDaoProvider, webServiceAdapterProvider, couponRepositoryProvider, taltelinBannerProvider, userManagerComponentProvider);
  }

  // The job's constructor is package-private, so this method, in the same package, is the way code
  // elsewhere builds a job from dependencies it already holds.
  public static CouponLoadJob newInstance(PendingCouponDao pendingCouponDao,
      CouponWebServiceAdapter webServiceAdapter, CouponRepository couponRepository,
      TaltelinBanner taltelinBanner, TaltelinUserManagerComponent userManagerComponent) {
    return new CouponLoadJob(pendingCouponDao, webServiceAdapter, couponRepository, taltelinBanner, userManagerComponent);
  }
}
