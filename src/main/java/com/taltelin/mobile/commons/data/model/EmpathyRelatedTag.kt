/*
 * Pairs a tag with a query and a mutable selected flag, all defaulting to empty or false.
 */
package com.taltelin.mobile.commons.data.model

data class EmpathyRelatedTag(
    val tag: String = "",
    var query: String = "",
    var isSelected: Boolean = false
)
