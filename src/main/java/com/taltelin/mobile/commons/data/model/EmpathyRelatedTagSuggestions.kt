/*
 * Wraps a mutable list of related tags, empty unless one is given.
 */
package com.taltelin.mobile.commons.data.model

data class EmpathyRelatedTagSuggestions(
    var relatedTags: MutableList<EmpathyRelatedTag> = arrayListOf()
)
