/*
 * Parcelable holder of a nullable division, name and access token, which Gson reads from the
 * Division, Name and AccessToken keys and Room stores in columns of matching names.
 */
package com.taltelin.mobile.weeklyads.landing.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlippInfo(
    @Expose
    @SerializedName("Division")
    @ColumnInfo(name = "division")
    val division: String?,

    @Expose
    @SerializedName("Name")
    @ColumnInfo(name = "name")
    val name: String?,

    @Expose
    @SerializedName("AccessToken")
    @ColumnInfo(name = "accessToken")
    val accessToken: String?
) : Parcelable
