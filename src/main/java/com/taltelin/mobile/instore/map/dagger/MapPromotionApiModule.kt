/*
 * Builds MapPromotionsApi from the Retrofit instance qualified with MoshiRetrofit, so promotion
 * responses are parsed with that instance's converters.
 */
package com.taltelin.mobile.instore.map.dagger

import com.taltelin.mobile.http.dagger.MoshiRetrofit
import com.taltelin.mobile.instore.map.pomotions.MapPromotionsApi

import dagger.Provides

import retrofit2.Retrofit

import dagger.Module

/**
 * Provides the [MapPromotionsApi] implementation for retrieval of map promotions
 */
@Module
class MapPromotionApiModule {
	/**
	 * Unscoped, so every request calls Retrofit.create, which returns a new proxy implementing the
	 * interface.
	 */
	@Provides
	@JvmName("provideMapPromotionApi\$app_dratetiaRelease")
	internal fun provideMapPromotionApi(@MoshiRetrofit retrofit: Retrofit) =
		retrofit.create(MapPromotionsApi::class.java)
}
