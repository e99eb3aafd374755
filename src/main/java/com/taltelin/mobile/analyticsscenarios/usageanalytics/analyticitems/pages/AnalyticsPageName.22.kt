package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// The nested Rx page names, each a Parcelize object that carries one fixed analytics page name.
sealed class AnalyticsPageName : KeyValue, Parcelable {

    /**
     * Sealed, so every Rx page name is declared here and a when over Rx can be exhaustive without
     * an else branch.
     */
    sealed class Rx(value: String) : AnalyticsPageName() {

        /**
         * Each page is an object, so one instance stands for the page, and Parcelize lets it pass
         * through a Bundle or Intent.
         */
        @Parcelize
        object PayOnlineReviewAndSubmit : Rx("app:myprescriptions:pay-online:review-payment")

        @Parcelize
        object PatientProfileAddressBook : Rx("app:myprescriptions:patientprofile:address-book")

        @Parcelize
        object PatientProfileAddressEdit : Rx("app:myprescriptions:patientprofile:address-book:edit-addresses")

        @Parcelize
        object PatientProfileNotificationSettings :
            Rx("app:myprescriptions:patientprofile:notification-settings")

        @Parcelize
        object ChooseRefillWay : Rx("app:refills:view-available-refill")

        /**
         * The pharmacy refill flow runs patient and prescription, cart, pickup details, review,
         * then success.
         */
        @Parcelize
        object PharmacyRefillsPatientAndPrescription : Rx("app:pharmacy-refill:select-patient-and-prescription")

        @Parcelize
        object PharmacyRefillsCart : Rx("app:pharmacy-refill:prescription-cart")

        @Parcelize
        object PharmacyRefillsPickupDetails : Rx("app:pharmacy-refill:prescription-pickup-details")

        @Parcelize
        object PharmacyRefillsReviewOrder : Rx("app:pharmacy-refill:prescription-review-and-submit")

        @Parcelize
        object PharmacyRefillsSuccessfulOrder : Rx("app:pharmacy-refill:prescription-submittion-success")

        /**
         * The mail refill flow has the same steps as the pharmacy one, minus pickup details.
         */
        @Parcelize
        object MailRefillsPatientAndPrescription : Rx("app:mail-refill:select-patient-and-prescription")

        @Parcelize
        object MailRefillsCart : Rx("app:mail-refill:prescription-cart")

        @Parcelize
        object MailRefillsReviewOrder : Rx("app:mail-refill:prescription-review-and-submit")

        @Parcelize
        object MailRefillsSuccessfulOrder : Rx("app:mail-refill:prescription-submittion-success")
    }
}
