/*
 * Wraps one nullable access token, marked for Gson, and lets Android pass it through a Parcel as a
 * single string.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * Model for the Instacart access token response
 */
data class InstacartAccessTokenResponse(
    @Expose
    var accessToken: String? = null
) : Parcelable {

    /**
     * Must read fields in the same order writeToParcel writes them; a null token round-trips as
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstacartAccessTokenResponse> {
        override fun createFromParcel(source: Parcel): InstacartAccessTokenResponse =
            InstacartAccessTokenResponse(source)

        override fun newArray(size: Int): Array<InstacartAccessTokenResponse?> = arrayOfNulls(size)
    }
}
