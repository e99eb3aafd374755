/*
 * Defines the weekly ad circular record, which serves as the Gson-parsed network model, a Room
 * table row and a Parcelable. Field names are mapped separately for JSON and for columns. Dates go
 * through RoomDateConverter, and @Embedded flattens the optional Flipp details into this table's
 * own columns. The primary key is a string joined from the circular id, division and store number.
 */
package com.taltelin.mobile.weeklyads.entity

import android.os.Parcelable

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.weeklyads.landing.model.FlippInfo
import com.taltelin.mobile.weeklyads.util.RoomDateConverter

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so id is not parcelled; its getter
 * rebuilds it after unparcelling.
 */
@Entity(tableName = "weekly_ad")
@TypeConverters(RoomDateConverter::class)
@Parcelize
data class WeeklyAd(
    @SerializedName("Id")
    @ColumnInfo(name = "circularId")
    val circularId: Long,
    @SerializedName("Thumbnail")
    @ColumnInfo(name ="thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("Title")
    @ColumnInfo(name ="title")
    val title: String,
    @SerializedName("ImageUrl")
    @ColumnInfo(name ="imageUrl")
    val imageUrl: String,
    @SerializedName("FlyerId")
    @ColumnInfo(name ="flyerId")
    val flyerId: Long,
    @SerializedName("Division")
    @ColumnInfo(name ="divisionNumber")
    val divisionNumber: String,
    @SerializedName("StoreNumber")
    @ColumnInfo(name ="storeNumber")
    val storeNumber: String,
    @SerializedName("StartDate")
    @ColumnInfo(name ="startDate")
    val startDate: Date,
    @SerializedName("EndDate")
    @ColumnInfo(name ="endDate")
    val endDate: Date,
    @SerializedName("FlyerBanner")
    @ColumnInfo(name ="flyerBanner")
    val flyerBanner: String?,
    @SerializedName("FlyerDivision")
    @ColumnInfo(name ="flyerDivision")
    val flyerDivision: String?,
    @SerializedName("PrimaryCircular")
    @ColumnInfo(name ="primaryCircular")
    val primaryCircular: Boolean,
    @SerializedName("FlippUrl")
    @ColumnInfo(name ="flippUrl")
    val flippUrl: String?,
    @SerializedName("FlippInfo")
    @Embedded
    val flippInfo: FlippInfo?
) : Parcelable {
    // Composite key, rebuilt and stored on every read
    @NonNull
    @ColumnInfo(name ="id")
    @PrimaryKey
    var id: String = ""
        get() {
            // Every read overwrites the backing field, so any stored id is replaced. For example,
            // circularId 42, division "014" and store "00352" give "42:014:00352".
            field = "$circularId:$divisionNumber:$storeNumber"
            return field
        }
}
