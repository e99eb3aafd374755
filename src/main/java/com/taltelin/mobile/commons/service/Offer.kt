package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * An offer a search can be narrowed to, e.g. the items taking part in the current mega event.
 */
@Parcelize
data class Offer(
    @Expose
    val name: String
) : FilterFacet, Parcelable {

    override fun getFacetName(): String = name

    override fun getDisplayCount(): String = ""

    companion object {
        /** The offer filter that keeps only the items taking part in the mega event. */
        @JvmStatic
        val particpatingItemsOfferList: List<Offer> = listOf(Offer("ParticipatingItems"))
    }
}
