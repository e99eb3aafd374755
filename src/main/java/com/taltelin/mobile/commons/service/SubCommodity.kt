/*
 * Parcelable tree node with a count, name and id that can be turned into a Commodity.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Object that represents the subCommodity tree node
 */
@Parcelize
data class SubCommodity(
    @Expose
    var count: Int = 0,
    @Expose
    var name: String? = null,
    @Expose
    var id: String? = null
) : Parcelable {

    /**
     * Passes the values by position, so Commodity's parameter order must stay count, name, id.
     */
    fun toCommodity(): Commodity {
        return Commodity(count, name, id)
    }

}
