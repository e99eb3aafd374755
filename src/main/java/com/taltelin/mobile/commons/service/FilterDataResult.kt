package com.taltelin.mobile.commons.service

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A data class holding a list of [filterChoices] and a list of [filterOptions]
 *
 * @property filterChoices a list of filter choices
 * @property filterOptions a list of filter options
 */

@Parcelize
data class FilterDataResult(
    val filterChoices: List<String>,
    val filterOptions: List<String>
) : Parcelable {

    /**
     * Joins with underscores, e.g. ["a","b"] gives "a_b"; an empty list gives an empty string.
     */
    fun getFilterChoicesAsString(): String = filterChoices.joinToString(separator = "_")
    fun getFilterOptionsAsString(): String = filterOptions.joinToString(separator = "_")
}
