/*
 * Top-level answer-validation body that pairs the nested answer list with a "securityOption"
 * string, and build() assembles both from a single answer.
 */
package com.taltelin.mobile.pharmacy.newlogin.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidateAnswerRequest(
    @SerializedName("answerValidationRequest")
    @Expose
    val answerValidationRequest: AnswerValidationRequest,
    @SerializedName("securityOption")
    @Expose
    val option: String
) {
    companion object {
        private const val PRIVATE = "private"
        private const val PUBLIC = "public"
        fun build(answer: String, questionId: String, groupNumber: Int, rememberMe: Boolean): ValidateAnswerRequest {
            val validationRequest = AnswerValidationRequest(listOf(AnswerWrapper(answer, groupNumber, questionId)))
            // A true rememberMe sends "private" and false sends "public", so build("x", "q1", 2,
            // true) yields one answer with groupNumber 2, id "q1", and option "private".
            val rememberMeOption = if (rememberMe) "private" else "public"
            return ValidateAnswerRequest(validationRequest, rememberMeOption)
        }
    }
}
