package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the companion object as the serializer, so adding a subtype here is
 * not enough by itself: the companion has to map the new object's name string both ways, or
 * encoding or decoding that page fails.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(private val name: String) : Parcelable {
    @Parcelize
    object MyprescriptionsRefills : AppPageName("app:myprescriptions:refills"), Parcelable

    @Parcelize
    object MyprescriptionsPrescriptionHistory : AppPageName("app:myprescriptions:prescription-history"), Parcelable

    @Parcelize
    object MyprescriptionsHistoryPrescriptionDetails : AppPageName("app:myprescriptions:history-prescription-details"), Parcelable

    @Parcelize
    object MyprescriptionsHistoryTransactionDetails : AppPageName("app:myprescriptions:history-transaction-details"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacyNotifications : AppPageName("app:myprescriptions:pharmacy-notifications"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacySettings : AppPageName("app:myprescriptions:pharmacy-settings"), Parcelable

    /**
     * The name strings are colon-separated paths from the app root, e.g. "app", "myprescriptions",
     * "pay-online", "select-pharmacy-location", and each must stay distinct from every other
     * subtype's.
     */
    @Parcelize
    object MyprescriptionsPayOnlineSelectPharmacyLocation : AppPageName("app:myprescriptions:pay-online:select-pharmacy-location"), Parcelable

    @Parcelize
    object MyprescriptionsPayOnlineSelectPrescription : AppPageName("app:myprescriptions:pay-online:select-prescription"), Parcelable

    @Parcelize
    object MyprescriptionsPayOnlineReviewPayment : AppPageName("app:myprescriptions:pay-online:review-payment"), Parcelable

    @Parcelize
    object GuestStatusTracker : AppPageName("app:guest-status-tracker"), Parcelable

    @Parcelize
    object RefillsViewAvailableRefill : AppPageName("app:refills:view-available-refill"), Parcelable

    @Parcelize
    object PharmacyRefillSelectPatientAndPrescription : AppPageName("app:pharmacy-refill:select-patient-and-prescription"), Parcelable

    @Parcelize
    object PharmacyRefillPrescriptionCart : AppPageName("app:pharmacy-refill:prescription-cart"), Parcelable

    @Parcelize
    object PharmacyRefillPrescriptionPickupDetails : AppPageName("app:pharmacy-refill:prescription-pickup-details"), Parcelable

    @Parcelize
    object PharmacyRefillPrescriptionReviewAndSubmit : AppPageName("app:pharmacy-refill:prescription-review-and-submit"), Parcelable

}
