/*
 * Dagger module that supplies the polygon geofence feature's dependencies: a Retrofit-built API,
 * the polygon database, its two DAOs and a fused location client. Both DAOs are taken from the
 * injected PolygonDatabase. Context and Retrofit have to be bound elsewhere in the same component.
 */
package com.taltelin.mobile.polygongeofences.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceApi
import com.taltelin.mobile.polygongeofences.room.InStoreImdfDao
import com.taltelin.mobile.polygongeofences.room.PolygonDatabase
import com.taltelin.mobile.polygongeofences.room.PolygonGeofenceDao
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Module that provides the instance of Polygon Geofence API
 */
@Module
class PolygonGeofenceModule {

    /**
     * Provide the API
     */
    @Provides
    @JvmName("providePolygonApi\$polygon_geofences_release")
    internal fun providePolygonApi(retrofit: Retrofit) = retrofit.create(PolygonGeofenceApi::class.java)

    /**
     * There is no scope annotation, so Dagger calls getInstance on every injection, and any single
     * shared database comes only from getInstance itself.
     */
    @Provides
    fun providePolygonDatabase(context: Context) = PolygonDatabase.getInstance(context)

    @Provides
    fun providePolygonGeoFenceDao(polygonDatabase: PolygonDatabase) = polygonDatabase.polygonGeoFenceDao()

    @Provides
    @JvmName("provideFusedLocationClient\$polygon_geofences_release")
    internal fun provideFusedLocationClient(context: Context): FusedLocationProviderClient = LocationServices
        .getFusedLocationProviderClient(context)

    @Provides
    fun provideStoreImdfDao(polygonDatabase: PolygonDatabase) = polygonDatabase.imdfDao()
}
