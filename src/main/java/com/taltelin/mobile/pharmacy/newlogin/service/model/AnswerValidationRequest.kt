/*
 * Wraps the answers list, which Gson writes under the JSON key "request".
 */
package com.taltelin.mobile.pharmacy.newlogin.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnswerValidationRequest(
    @SerializedName("request")
    @Expose
    val answer: List<AnswerWrapper>
)
