/*
 * Builds display-ready pharmacy details for the refill flow from a recent-pharmacy record. The
 * companion build call derives every field: it capitalizes the name and street, and joins the
 * city, the uppercased state and the zip into the second address line.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.pharmacy.newaddprescription.service.model.RecentPharmacyItem
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import java.util.Locale
import java.util.TimeZone

data class RefillPharmacyInfoWrapper(
    val facilityID: String,
    val pharmacyName: String,
    val addressLine1: String,
    val addressLine2: String,
    val phoneNumber: String?,
    val isOnlinePaymentEnabled: Boolean,
    val pharmacyTimeZone: String
) {
    companion object {
        fun build(pharmacy: RecentPharmacyItem): RefillPharmacyInfoWrapper {
            // The facility ID is removed from anywhere in the legal name. A null payment flag
            // becomes false. A null time zone falls back to the device zone's long US display name
            // rather than its ID.
            return RefillPharmacyInfoWrapper(
                facilityID = pharmacy.facilityId,
                pharmacyName = pharmacy.legalName
                    .replace(pharmacy.facilityId, "").capitalizeWords(),
                addressLine1 = pharmacy.address.address1.capitalizeWords(),
                addressLine2 =
                pharmacy.address.city.capitalizeWords() + ", " +
                    pharmacy.address.state.uppercase() + " " +
                    pharmacy.address.zipCode,
                phoneNumber = pharmacy.phoneNumber.toText(),
                isOnlinePaymentEnabled = pharmacy.onlinePaymentsEnabled == true,
                pharmacyTimeZone = pharmacy.pharmacyTimeZone ?: TimeZone.getDefault().getDisplayName(
                    Locale.US
                )
            )
        }
    }
}
