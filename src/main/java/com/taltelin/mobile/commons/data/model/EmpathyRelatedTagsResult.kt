/*
 * Outer wrapper whose data field holds the tag suggestions and has no default.
 */
package com.taltelin.mobile.commons.data.model

data class EmpathyRelatedTagsResult(
    val data: EmpathyRelatedTagSuggestions
)
