package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * A search facet value (name and number of matching products) that can be picked as a filter;
 * two are the same filter when their names match.
 */
@Parcelize
data class MoreOptions(
    @Expose
    var name: String,
    @Expose
    var count: Int
) : FilterFacet, Parcelable {

    override fun equals(other: Any?): Boolean =
        this === other || (other is MoreOptions && other.javaClass == javaClass && name == other.name)

    override fun hashCode(): Int = name.hashCode()

    override fun getFacetName(): String = name

    override fun getDisplayCount(): String = count.toString()
}
