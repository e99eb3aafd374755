/*
 * Builds CouponEspotRepository instances from eight providers: the database, the espot DAO, a
 * network interactor, the application context, configuration, user manager, preferences and an
 * espot helper. The constructor only stores the providers; get resolves each one at call time and
 * hands the values to newInstance, which calls the repository constructor. The static create and
 * newInstance let callers build either the factory or a repository directly.
 */
package com.taltelin.mobile.coupon.espot.repo;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.coupon.db.CouponDatabase;
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao;
import com.taltelin.mobile.espot.network.EspotAtlasInteractor;
import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponEspotRepository_Factory implements Factory<CouponEspotRepository> {
  // Providers are held rather than values, so dependencies are resolved lazily and again on every
  // get call.
  private final Provider<CouponDatabase> couponDatabaseProvider;

  private final Provider<CouponEspotDao> couponEspotDaoProvider;

  private final Provider<EspotAtlasInteractor> espotInteractorProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  // Stores the providers without calling them; nothing is resolved until get runs.
  public CouponEspotRepository_Factory(Provider<CouponDatabase> couponDatabaseProvider,
      Provider<CouponEspotDao> couponEspotDaoProvider,
      Provider<EspotAtlasInteractor> espotInteractorProvider,
      Provider<Context> applicationContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<EspotUtil> espotUtilProvider) {
    // A null provider is stored as is and only fails when get calls it.
    this.couponDatabaseProvider = couponDatabaseProvider;
    this.couponEspotDaoProvider = couponEspotDaoProvider;
    this.espotInteractorProvider = espotInteractorProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.espotUtilProvider = espotUtilProvider;
  }

  @Override
  public CouponEspotRepository get() {
    // Providers are read in constructor order; changing the repository's parameter list means
    // changing this call and newInstance together.
    return newInstance(couponDatabaseProvider.get(), couponEspotDaoProvider.get(), espotInteractorProvider.get(), applicationContextProvider.get(), configurationComponentProvider.get(), userManagerComponentProvider.get(), preferencesManagerProvider.get(), espotUtilProvider.get());
  }

  // Same as calling the constructor; returns a factory, not a repository.
  public static CouponEspotRepository_Factory create(
      Provider<CouponDatabase> couponDatabaseProvider,
      Provider<CouponEspotDao> couponEspotDaoProvider,
      Provider<EspotAtlasInteractor> espotInteractorProvider,
      Provider<Context> applicationContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<EspotUtil> espotUtilProvider) {
    return new CouponEspotRepository_Factory(couponDatabaseProvider, couponEspotDaoProvider, espotInteractorProvider, applicationContextProvider, configurationComponentProvider, userManagerComponentProvider, preferencesManagerProvider, espotUtilProvider);
  }

  // Builds a repository straight from ready values, bypassing providers; the argument order must
  // match the repository constructor.
  public static CouponEspotRepository newInstance(CouponDatabase couponDatabase,
      CouponEspotDao couponEspotDao, EspotAtlasInteractor espotInteractor,
      Context applicationContext, ConfigurationComponent configurationComponent,
      TaltelinUserManagerComponent userManagerComponent, TaltelinPreferencesManager preferencesManager,
      EspotUtil espotUtil) {
    return new CouponEspotRepository(couponDatabase, couponEspotDao, espotInteractor, applicationContext, configurationComponent, userManagerComponent, preferencesManager, espotUtil);
  }
}
