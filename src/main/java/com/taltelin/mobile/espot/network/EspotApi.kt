package com.taltelin.mobile.espot.network

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.DetailErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit contract for espot and ad placement endpoints.
 */
interface EspotApi {

    /**
     * Returns list of ESpots
     *
     * @param filterStoreId The store identifier for the ads for a given store.
     * @param filterDivisionId The division id for which the selected store belongs.
     * @param filterDisplayLocation Display location of the ad.
     * @param filterTarget get eSpots with the given target value.
     * @param filterSignalSource get eSpots with the given signal source header.
     *
     * @return Call of ESpotDTO
     */
    @GET("/v1/krogerco/toa/monetized-espots")
    @Headers("X-ApplicationAuthorizationToken: OAuth")
    @Deprecated(message = "Legacy BFF call, use getAtlasToa method instead")
    fun getESpots(
        @Query("filter.storeId")
        filterStoreId: String,
        @Query("filter.divisionId")
        filterDivisionId: String,
        @Query("filter.displayLocations")
        filterDisplayLocation: String,
        @Query("filter.target")
        filterTarget: String,
        @Query("filter.signalSource")
        filterSignalSource: String,
        @Query("filter.croppingType")
        cropOption: String,
        @Query("filter.types")
        types: String?,
        @Query("filter.upcs")
        upcs: Iterable<String>?
    ): Call<ESpotDTO, DetailErrorResponse>

    /**
     * Returns list Content Object ESpots from Atlas
     *
     * @param assetId asset id for an espot template.
     *
     * @return Call of ContentEspotsDTO
     */
    @GET("content/v2/objects/espot/1.0.0/{assetId}.json")
    @Headers("X-ApplicationAuthorizationToken: ContentEspots")
    fun getAtlasToa(
        @Path(value = "assetId", encoded = true) assetId: String,
    ):Call<ContentEspotsDTO, DetailErrorResponse>

    /**
     * Returns list of Monetization Ad Placements
     *
     * @param filterDisplayLocation Display location of the ad.
     * @param filterTarget get eSpots with the given target value.
     * @param filterSignalSource get eSpots with the given signal source header.
     * @param filterTypes Taxonomy types of the Ad Placements.
     *
     * @return Call of AdPlacementDTO
     */
    @GET("mobileatlas/v1/monetization/v1/ad-placements")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun getAdplacement(

        @Query("filter.displayLocations")
        filterDisplayLocation: String,

        @Query("filter.signalSource")
        filterSignalSource: String,

        @Query("filter.target")
        filterTarget: String,

        @Query("filter.types")
        filterTypes: String?

    ): Call<AdPlacementDTO, DetailErrorResponse>

    /**
     * Returns list of Monetization Ad Placements V2
     *
     * @param filterTarget get eSpots with the given target value.
     * @param filterSignalSource get eSpots with the given signal source header.
     * @param query Free-Form user supplied search query.
     * @param gtin13s Search by GTIN13s.
     * @param brands Search by brands.
     * @param taxonomies Taxonomy types of the Ad Placements.
     *
     * @return Call of AdPlacementDTO
     */
    @GET("mobileatlas/v1/monetization/v2/ad-placements")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun getAdPlacementV2(

        @Query("filter.signalSource")
        filterSignalSource: String,

        @Query("filter.target")
        filterTarget: String,

        @Query("filter.query")
        query: String?,

        @Query("filter.gtin13s")
        gtin13s: Iterable<String>?,

        @Query("filter.brands")
        brands: Iterable<String>?,

        @Query("filter.taxonomies")
        taxonomies: Iterable<String>?,

    ): Call<AdPlacementDTO, DetailErrorResponse>

    /**
     * These keys repeat the query names used in the annotations above, so a change on either side
     * has to be made on both to stay in step.
     */
    companion object {
        // Shared by the legacy espot call and the v1 ad placement call, which both send it as a
        // query filter.
        const val ATLAS_FILTER_DISPLAY_LOCATIONS = "filter.displayLocations"
        // Used only by the v2 ad placement call for the free-form user search text.
        const val ATLAS_FILTER_QUERY = "filter.query"
        // A list value from the v2 call is sent as this key repeated once per item, following
        // Retrofit's handling of iterable query values.
        const val ATLAS_FILTER_GTIN13S = "filter.gtin13s"
        const val ATLAS_FILTER_BRANDS = "filter.brands"
        // The legacy call and the v1 ad placement call both send types under this key; v2 sends
        // taxonomies under its own key instead.
        const val ATLAS_TYPES = "filter.types"
        const val ATLAS_TYPES_TAXONOMIES = "filter.taxonomies"
        // Target and signal source are required on every ad placement call and on the legacy espot
        // call.
        const val ATLAS_FILTER_TARGET = "filter.target"
        const val ATLAS_FILTER_SIGNAL_SOURCE = "filter.signalSource"
        const val ATLAS_FILTER_DIVISION_ID = "filter.divisionId"
        const val ATLAS_FILTER_STORE_ID = "filter.storeId"
        // Only the legacy espot call sends this key, which carries its crop option value.
        const val ATLAS_FILTER_CROPPING_TYPE = "filter.croppingType"
        // When the upcs value is null, Retrofit leaves this key out of the legacy request.
        const val ATLAS_FILTER_UPCS = "filter.upcs"
    }
}
