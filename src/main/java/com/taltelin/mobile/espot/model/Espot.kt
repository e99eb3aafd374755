/*
 * Models one ESpot as a Parcelable data class whose identity is the pair of impressionId and
 * espotId; slotId alone carries no @Expose and defaults to empty.
 */
package com.taltelin.mobile.espot.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * POJO for ESpot
 */

@Parcelize
@Keep
data class Espot(
    @Expose
    var impressionId: String,
    @Expose
    var type: ESpotType?,
    @Expose
    var imageUrl: String,
    @Expose
    var url: String,
    @Expose
    var position: Int,
    @Expose
    var espotId: String,
    @Expose
    var name: String?,
    @Expose
    var hasMobileUrl: Boolean = false,
    @Expose
    var queryItems: Map<String, String>?,
    var slotId: String = ""
) : Parcelable {

    /**
     * Two instances are equal when impressionId and espotId match, whatever their position, url or
     * other fields, so sets and maps treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as Espot
        if (impressionId != other.impressionId) {
            return false
        }
        if (espotId != other.espotId) {
            return false
        }
        return true
    }

    /**
     * Combines espotId then impressionId with the 31 multiplier, the same two fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = espotId?.hashCode() ?: 0
        result = 31 * result + impressionId.hashCode()
        return result
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Prints every constructor field, including those equals ignores.
     */
    override fun toString(): String {
        return "Espot(impressionId=$impressionId, type=$type, imageUrl=$imageUrl, url=$url, position=$position, espotId=$espotId, name=$name, hasMobileUrl=$hasMobileUrl, queryItems=$queryItems, slotId=$slotId)"
    }
}
