package com.taltelin.mobile.commons.service

import android.os.Parcelable

/**
 * A filter facet with a name and a display count
 */
interface FilterFacet: Parcelable {
    /**
     * The name is shown as the filter label and is what Diet equality compares.
     */
    fun getFacetName(): String
    /**
     * Returned as text so the caller can display it without formatting.
     */
    fun getDisplayCount(): String
}
