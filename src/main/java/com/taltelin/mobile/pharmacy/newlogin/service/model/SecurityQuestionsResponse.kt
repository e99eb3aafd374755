/*
 * Gson model of one security question with its id and group number, and @Parcelize generates the
 * Parcelable code so it can be carried in a Bundle.
 */
package com.taltelin.mobile.pharmacy.newlogin.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SecurityQuestionsResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("question")
    @Expose
    val question: String,
    @SerializedName("groupNumber")
    @Expose
    val groupNumber: Int
) : Parcelable
