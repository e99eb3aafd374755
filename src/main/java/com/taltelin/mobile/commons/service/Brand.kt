/*
 * Models a brand facet from search results with its result count, exposing the name and count as
 * facet display values; equality and hashing use only the name.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Represents a brand in search results
 */
@Parcelize
data class Brand(

    @Expose
    var name: String,

    @Expose
    var count: Int
) : Parcelable, FilterFacet {

    override fun getFacetName(): String {
        return name
    }

    override fun getDisplayCount(): String {
        return count.toString()
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * Two brands with the same name but different counts compare equal, which keeps this
     * consistent with hashCode; the exact class check excludes subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || Brand::class.java != other::class.java) {
            return false
        }
        return name == (other as Brand).name
    }

    companion object {
        const val FACET_NAME = "Brand"
    }
}
