/*
 * Presents a ModalityType as a parcelable filter facet named by the modality's value, and offers
 * shared instances for in-store, pickup, delivery and ship.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.taltelin.mobile.modality.ModalityType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WaysToShop(
    @Expose
    val type: ModalityType
) : FilterFacet, Parcelable {

    override fun getFacetName(): String = type.value

    /**
     * The display count is always an empty string, whatever the modality.
     */
    override fun getDisplayCount(): String = ""

    fun aLayerSerializedName(): String = type.aLayerSerializedName

    companion object {

        @JvmStatic
        val inStore = WaysToShop(ModalityType.IN_STORE)
        val pickUp = WaysToShop(ModalityType.PICKUP)
        val delivery = WaysToShop(ModalityType.DELIVERY)
        val ship = WaysToShop(ModalityType.SHIP)
    }

}
