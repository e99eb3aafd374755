/*
 * Supplies BrowseCategoryRepo instances from five stored providers. Each get resolves all five and
 * hands the results, in constructor order, to newInstance, which calls the repository constructor
 * directly. Nothing is cached here, so every get yields a new repository. Whether the DAO, API,
 * coupon repo, context and user manager component inside it are shared comes from the providers'
 * own bindings. The public constructor and create are equivalent entry points.
 */
package com.taltelin.mobile.coupon.browse;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.coupon.browse.api.BrowseCategoryApi;
import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao;
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrowseCategoryRepo_Factory implements Factory<BrowseCategoryRepo> {
  private final Provider<BrowseCategoryDao> browseCategoryDaoProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<BrowseCategoryApi> browseCategoryApiProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  /**
   * The parameter order here, in create and in newInstance must match the repository constructor.
   * To add a dependency, add a field, a constructor parameter, a create parameter and an argument
   * in get together.
   */
  public BrowseCategoryRepo_Factory(Provider<BrowseCategoryDao> browseCategoryDaoProvider,
      Provider<TaltelinContext> taltelinContextProvider, Provider<CouponRepo> couponRepoProvider,
      Provider<BrowseCategoryApi> browseCategoryApiProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.browseCategoryDaoProvider = browseCategoryDaoProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.couponRepoProvider = couponRepoProvider;
    this.browseCategoryApiProvider = browseCategoryApiProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  @Override
  public BrowseCategoryRepo get() {
    // Arguments are evaluated left to right, so the DAO provider is queried first and the user
    // manager component provider last. A provider that throws stops construction before any later
    // provider runs.
    return newInstance(browseCategoryDaoProvider.get(), taltelinContextProvider.get(), couponRepoProvider.get(), browseCategoryApiProvider.get(), userManagerComponentProvider.get());
  }

  public static BrowseCategoryRepo_Factory create(
      Provider<BrowseCategoryDao> browseCategoryDaoProvider,
      Provider<TaltelinContext> taltelinContextProvider, Provider<CouponRepo> couponRepoProvider,
      Provider<BrowseCategoryApi> browseCategoryApiProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new BrowseCategoryRepo_Factory(browseCategoryDaoProvider, taltelinContextProvider, couponRepoProvider, browseCategoryApiProvider, userManagerComponentProvider);
  }

  public static BrowseCategoryRepo newInstance(BrowseCategoryDao browseCategoryDao,
      TaltelinContext taltelinContext, CouponRepo couponRepo, BrowseCategoryApi browseCategoryApi,
      TaltelinUserManagerComponent userManagerComponent) {
    return new BrowseCategoryRepo(browseCategoryDao, taltelinContext, couponRepo, browseCategoryApi, userManagerComponent);
  }
}
