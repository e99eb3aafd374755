/*
 * Describes a drawer section with an optional header title resource; groups sort by ordinal alone.
 */
package com.taltelin.mobile.ui.navigation.drawer

data class Group(val ordinal: Int, val headerString: Int? = null, val analyticsHeaderString: String) : Comparable<Group> {
    val titleRes: Int? get() = headerString
    val analyticHeader: String get() = analyticsHeaderString

    override fun compareTo(other: Group): Int {
        return ordinal.compareTo(other.ordinal)
    }
}
