/*
 * Parcelable diet filter facet whose equality and hash depend on name alone, so two diets with
 * different counts compare equal; the count is shown as a display string.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize
import java.util.Objects

/**
 * A model class for diet types
 */
@Parcelize
data class Diet(
    @Expose
    var name: String,
    @Expose
    var count: Int
) : FilterFacet, Parcelable {

    /**
     * An exact class match excludes subclasses, and count is left out so that equals agrees with
     * hashCode, which hashes name only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Diet::class.java) return false

        other as Diet
        return name == other.name
    }

    override fun hashCode(): Int {
        return Objects.hashCode(name)
    }

    override fun getFacetName(): String {
        return name
    }

    override fun getDisplayCount(): String {
        return count.toString()
    }
}
