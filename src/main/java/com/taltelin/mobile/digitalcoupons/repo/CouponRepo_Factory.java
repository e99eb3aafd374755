/*
 * Builds CouponRepo objects for Dagger. The factory keeps four providers. Each get() takes one
 * value from every provider and passes them to the CouponRepo constructor through newInstance.
 * create() and the public constructor build the same factory. newInstance lets a caller that
 * already holds the database, content resolver, program fetcher and toggles build a repo without
 * any providers.
 */
package com.taltelin.mobile.digitalcoupons.repo;

import android.content.ContentResolver;

import com.taltelin.mobile.coupon.db.CouponDatabase;
import com.taltelin.mobile.digitalcoupons.provider.ProgramFetcher;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponRepo_Factory implements Factory<CouponRepo> {
  // Providers are stored instead of values, so each get() call resolves all four dependencies
  // again. Whether that returns shared or new objects depends on each binding's scope.
  private final Provider<CouponDatabase> couponDatabaseProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<ProgramFetcher> programFetcherProvider;

  private final Provider<Toggles> togglesProvider;

  public CouponRepo_Factory(Provider<CouponDatabase> couponDatabaseProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ProgramFetcher> programFetcherProvider, Provider<Toggles> togglesProvider) {
    this.couponDatabaseProvider = couponDatabaseProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.programFetcherProvider = programFetcherProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public CouponRepo get() {
    // Argument order must match the CouponRepo constructor: database, content resolver, program
    // fetcher, then toggles.
    return newInstance(couponDatabaseProvider.get(), contentResolverProvider.get(), programFetcherProvider.get(), togglesProvider.get());
  }

  public static CouponRepo_Factory create(Provider<CouponDatabase> couponDatabaseProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ProgramFetcher> programFetcherProvider, Provider<Toggles> togglesProvider) {
    return new CouponRepo_Factory(couponDatabaseProvider, contentResolverProvider, programFetcherProvider, togglesProvider);
  }

  public static CouponRepo newInstance(CouponDatabase couponDatabase,
      ContentResolver contentResolver, ProgramFetcher programFetcher, Toggles toggles) {
    return new CouponRepo(couponDatabase, contentResolver, programFetcher, toggles);
  }
}
