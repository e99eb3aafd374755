/*
 * Packs a tracking URL, a ship date and a wrapped address into a Parcelable that can be passed
 * between Android components; both builders return null rather than an empty wrapper.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class ShippingInfoWrapper constructor (
    val trackingUrl: String?,
    val shipDate: String?,
    val shippingAddress : PHShipAddressWrapper?
): Parcelable {
    companion object {
        fun build(shippingInfo: ShippingInfo?, shipDate: String?): ShippingInfoWrapper? {
            val wrapper = ShippingInfoWrapper(
                trackingUrl = shippingInfo?.trackingUrl, shipDate = shipDate,
                shippingAddress = PHShipAddressWrapper.build(shippingInfo?.shippingAddress)
            )
            // A blank URL, a null date and no address give null, while a date alone keeps the
            // wrapper.
            return if(wrapper.trackingUrl.isNullOrBlank()&&wrapper.shipDate.isNullOrBlank()&&null==wrapper.shippingAddress) {
                null
            } else {
                wrapper
            }
        }

        /**
         * Address-only variant: it returns null whenever PHShipAddressWrapper.build returns null.
         */
        fun buildFromRefillHistory(address:ShippingAddress?) : ShippingInfoWrapper? {
            val pAddress = PHShipAddressWrapper.build(address)
          return pAddress?.let {
              ShippingInfoWrapper(null, null, it)
          }
        }


    }
}
