/*
 * One score with its start and end date strings, read from JSON under Gson's exposed names.
 */
package com.taltelin.mobile.optup.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScoreHistory(
    @Expose
    @SerializedName("score")
    val score: Int,
    @Expose
    @SerializedName("startDate")
    val startDate: String,
    @Expose
    @SerializedName("endDate")
    val endDate: String
)
