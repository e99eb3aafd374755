package com.taltelin.mobile.search.model

import android.os.Parcelable
import com.taltelin.mobile.commons.EnrichedProductResults
import com.taltelin.mobile.espot.model.Espot
import kotlinx.parcelize.Parcelize

/**
 * eSpots defaults to an empty list, so callers without espots can leave it out. Every field must
 * stay parcelable.
 */
@Parcelize
data class DeepSearchResult(
    /**
     * The original request.
     */
    val request: DeepSearchRequest,

    /**
     * Null if there was no result.
     */
    val results: EnrichedProductResults?,

    /**
     * ESpots associated with a deep search result.
     */
    val eSpots: List<Espot> = emptyList()
) : Parcelable
