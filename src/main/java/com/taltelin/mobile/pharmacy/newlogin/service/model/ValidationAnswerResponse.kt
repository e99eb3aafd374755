/*
 * Validation result saying whether the answer matched, with lock state read from the JSON key
 * "accountIsLocked".
 */
package com.taltelin.mobile.pharmacy.newlogin.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidationAnswerResponse(
    @SerializedName("isValid")
    @Expose
    val isValid: Boolean,
    @SerializedName("accountIsLocked")
    @Expose
    val isLocked: Boolean
)
