/*
 * Gson-mapped envelope returned by the delete-card call: a status string, the nested
 * DeleteCardData, an optional error message and a numeric status code.
 */
package com.taltelin.mobile.pharmacy.service

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is named explicitly and matches its property name.
 */
@StabilityInferred(parameters = 0)
data class DeleteCardResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("data")
    @Expose
    val data: DeleteCardData,

    @SerializedName("error")
    @Expose
    val error: String? = null,

    @SerializedName("statusCode")
    @Expose
    val statusCode: Int
)
