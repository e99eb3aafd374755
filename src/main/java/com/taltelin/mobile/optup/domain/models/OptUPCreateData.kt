/*
 * Gson payload that holds the list of score objects under the optupScores key.
 */
package com.taltelin.mobile.optup.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OptUPCreateData(
    @Expose
    @SerializedName("optupScores")
    val optupScores: List<OptUPScoreObject>,
)
