/*
 * Holds one nullable confirmation code that Gson serializes through @Expose and that Android can
 * pass between components as a Parcel.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class InstacartConfirmationCodeRequest(
    @Expose
    var confirmationCode: String? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so a field added to one must be
     * added to the other at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmationCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InstacartConfirmationCodeRequest> {
        override fun createFromParcel(parcel: Parcel): InstacartConfirmationCodeRequest {
            return InstacartConfirmationCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<InstacartConfirmationCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
