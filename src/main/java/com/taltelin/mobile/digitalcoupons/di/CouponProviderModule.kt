/*
 * Dagger module that builds the coupon network APIs from the injected Retrofit instance, and the
 * coupon database and its DAOs from the application context. Data follows two chains. Retrofit
 * goes through create into three service interfaces. TaltelinContext goes into CouponDatabase,
 * whose accessor methods supply all five DAOs, so any DAO request makes Dagger resolve
 * provideCouponDatabase first. The last method exposes a content URI constant under a name
 * qualifier.
 */
package com.taltelin.mobile.digitalcoupons.di

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao
import com.taltelin.mobile.coupon.browse.api.BrowseCategoryApi
import com.taltelin.mobile.coupon.db.CouponDatabase
import com.taltelin.mobile.coupon.espot.api.CouponEspotApi
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao
import com.taltelin.mobile.digitalcoupons.dao.CouponSubGroupMapperDao
import com.taltelin.mobile.digitalcoupons.dao.FilterGroupDao
import com.taltelin.mobile.digitalcoupons.dao.FilterSubGroupDao
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.digitalcoupons.service.ws.CouponService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class CouponProviderModule {

    @Provides
    fun provideCouponService(retrofit: Retrofit): CouponService {
        return retrofit.create(CouponService::class.java)
    }

    @Provides
    @JvmName("provideCouponsBrowseApi\$coupon_provider_release")
    internal fun provideCouponsBrowseApi(retrofit: Retrofit) =
        retrofit.create(BrowseCategoryApi::class.java)

    @Provides
    @JvmName("provideCouponsToaApi\$coupon_provider_release")
    internal fun provideCouponsToaApi(retrofit: Retrofit) =
        retrofit.create(CouponEspotApi::class.java)

    /**
     * No scope annotation is present, so Dagger calls this again wherever a CouponDatabase is
     * needed, including for each DAO provider call.
     */
    @Provides
    fun provideCouponDatabase(taltelinContext: TaltelinContext): CouponDatabase {
        return CouponDatabase(taltelinContext.applicationContext)
    }

    @Provides
    fun provideFilterGroupDao(couponDatabase: CouponDatabase): FilterGroupDao {
        return couponDatabase.filterGroupDao()
    }

    @Provides
    fun provideFilterSubGroupDao(couponDatabase: CouponDatabase): FilterSubGroupDao {
        return couponDatabase.filterSubGroupDao()
    }

    @Provides
    fun provideSubGroupMapperDao(couponDatabase: CouponDatabase): CouponSubGroupMapperDao {
        return couponDatabase.couponSubGroupMapperDao()
    }

    @Provides
    @JvmName("provideBrowseCategoryDao\$coupon_provider_release")
    internal fun provideBrowseCategoryDao(couponDatabase: CouponDatabase): BrowseCategoryDao =
        couponDatabase.browseCategoryDao()

    @Provides
    @JvmName("provideCouponEspotDao\$coupon_provider_release")
    internal fun provideCouponEspotDao(couponDatabase: CouponDatabase): CouponEspotDao =
        couponDatabase.couponEspotDao()

    @Named("CONTENT_URI_COUPON_DATABASE")
    @Provides
    @JvmName("provideContentUriCouponDatabase\$coupon_provider_release")
    internal fun provideContentUriCouponDatabase() =
        CouponContentUri.CONTENT_URI_COUPON_DATABASE

}
