/*
 * Holds a commodity node with count, name, id and child subcommodities, read from either JSON key,
 * and converts it into a Department.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Commodity(
    @Expose
    var count: Int = 0,
    @Expose
    var name: String? = null,
    @Expose
    var id: String? = null,
    @Expose
    @SerializedName("subCommodities", alternate = ["children"])
    var subCommodities: List<SubCommodity>? = emptyList()
) : Parcelable {
    /**
     * A null subcommodity list stays null in the Department rather than becoming empty.
     */
    fun toDepartment() =
        Department(name, id, count, this.subCommodities?.map { it.toCommodity() })
}
