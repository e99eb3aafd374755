/*
 * Groups the JSON shapes for a list of store and division number pairs, usable with both Moshi and
 * Gson.
 */
package com.taltelin.mobile.store.domain.contracts

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonClass

object SbgLocationsContract {
    /**
     * Moshi generates an adapter for this class at build time.
     */
    @JsonClass(generateAdapter = true)
    data class SbgLocation(
        @Expose
        val storeNo: String,
        @Expose
        val divisionNo: String
    )

    @JsonClass(generateAdapter = true)
    data class SbgLocationData(
        @Expose
        val storeList: List<SbgLocation>
    )
}
