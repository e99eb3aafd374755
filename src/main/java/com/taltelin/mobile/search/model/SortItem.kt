/*
 * Describes a parcelable sort option whose display name is also its string form, with two shared
 * presets for relevance and alphabetical order.
 */
package com.taltelin.mobile.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SortItem(
    val id: Int,
    var searchQuery: String,
    val displayName: String
) : Parcelable {
    override fun toString() = displayName

    companion object {
        private const val RELEVANCE_NAME = "Relevance"
        private const val ALPHABETICAL_NAME = "Alphabetical"

        @JvmStatic
        val relevance = SortItem(0, "-rank", RELEVANCE_NAME)
        val alphabetic = SortItem(1, "+description", ALPHABETICAL_NAME)
    }
}
