/*
 * One answer entry in a validation request, where groupNumber and id tie the answer to the
 * question it responds to.
 */
package com.taltelin.mobile.pharmacy.newlogin.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnswerWrapper(
    @SerializedName("answer")
    @Expose
    val answer: String,
    @SerializedName("groupNumber")
    @Expose
    val groupNumber: Int,
    @SerializedName("id")
    @Expose
    val id: String
)
