package com.taltelin.mobile.ui.navigation.drawer

/**
 * Groups sort by ordinal alone, so equal ordinals compare as equal even when titles differ.
 */
data class Group(val ordinal: Int, val titleRes: Int? = null, val analyticHeader: String) : Comparable<Group> {
    override fun compareTo(other: Group): Int {
        return ordinal.compareTo(other.ordinal)
    }
}
