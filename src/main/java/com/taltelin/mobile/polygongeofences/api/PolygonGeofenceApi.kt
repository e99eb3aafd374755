/*
 * Declares the Retrofit endpoints for polygon geofence data. Division polygons come from a path
 * relative to the base URL. Two indoor geomap objects come from absolute URLs built from the
 * banner host, and each of those carries the same three fixed headers.
 */
package com.taltelin.mobile.polygongeofences.api

import com.taltelin.mobile.polygongeofences.domain.contracts.IndoorGeomapContract
import com.taltelin.mobile.polygongeofences.domain.contracts.IndoorGeomapListContract
import com.taltelin.mobile.polygongeofences.domain.contracts.PolygonApiContract
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

public interface PolygonGeofenceApi {

    /**
     * The relative path resolves against the Retrofit base URL, and banner and division are
     * appended as query parameters.
     */
    @Headers("X-ApplicationAuthorizationToken: BootstrapV2")
    @GET("/mobile/geojson")
    public suspend fun getDivisionPolygons(
        @Query("banner") banner: String,
        @Query("division") division: String
    ): PolygonApiContract

    /**
     * Each string literal is sent as a separate header line.
     */
    @Headers(
        "Authorization: Never-Authorization",
        "Ignore-Active-Modality: true",
        "LogOutExclusion: true"
    )
    @GET(value = "https://www.{bannerUrl}/content/v2/objects/indoorgeomaplist/1.0.0/indoorgeomaplist.json")
    public suspend fun getStoreFeatures(
        @Path("bannerUrl") bannerUrl: String,
        @Query("filter.options") options: String,
        @Query("filter.env") env: String
    ): IndoorGeomapListContract

    @Headers(
        "Authorization: Never-Authorization",
        "Ignore-Active-Modality: true",
        "LogOutExclusion: true"
    )
    /**
     * Here filter.options is fixed to v1 inside the URL instead of being passed as a parameter.
     */
    @GET(
        "https://www.{bannerUrl}/content/v2/objects/indoorgeomap/1.0.0/" +
            "indoorgeomap?filter.options=v1"
    )
    public suspend fun getStoresWithGeoFence(
        @Path("bannerUrl") bannerUrl: String
    ): IndoorGeomapContract
}
