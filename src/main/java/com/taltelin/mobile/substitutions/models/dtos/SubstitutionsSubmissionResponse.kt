/*
 * Holds a submission reply's optional HTTP status and message.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubstitutionsSubmissionResponse(
    val httpStatus: Int?,
    val message: String?
)
