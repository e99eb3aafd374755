package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the companion object as a custom serializer, so each object is
 * written by its route string instead of by class name. The private constructor plus the sealed
 * modifier keeps the set of page names closed to the objects declared here. Each route is a
 * colon-separated path starting with "app:", and deeper screens add segments, e.g.
 * "app:checkout:sbg:review" sits under checkout then sbg. Routes are sent as string values, so
 * renaming one, including the "submittion" spelling, changes the value recorded for that page.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName private constructor(val route: String) : Parcelable {

    /* Pharmacy Refill Prx -> Success Screen after Prx Submission */
    @Parcelize
    object PharmacyRefillPrescriptionSubmittionSuccess : AppPageName(route = "app:pharmacy-refill:prescription-submittion-success")

    /* Mail Refill Prx -> Select Prx and Patient */
    @Parcelize
    object MailRefillSelectPatientAndPrescription : AppPageName(route = "app:mail-refill:select-patient-and-prescription")

    /* Mail Refill Prx -> Prx Cart */
    @Parcelize
    object MailRefillPrescriptionCart : AppPageName(route = "app:mail-refill:prescription-cart")

    /* Mail Refill Prx -> Prx Cart - > Review and Submit */
    @Parcelize
    object MailRefillPrescriptionReviewAndSubmit : AppPageName(route = "app:mail-refill:prescription-review-and-submit")

    /* Mail Refill Prx -> Success Screen after Prx Submission */
    @Parcelize
    object MailRefillPrescriptionSubmittionSuccess : AppPageName(route = "app:mail-refill:prescription-submittion-success")

    /* SBG -> Tutorial Screen*/
    @Parcelize
    object SbgTutorial : AppPageName(route = "app:sbg:tutorial")

    /* SBG -> Info Screen*/
    @Parcelize
    object SbgInfo : AppPageName(route = "app:sbg:info")

    /* Pin */
    @Parcelize
    object Pin : AppPageName(route = "app:pin")

    /* Checkout -> Checkout Options */
    @Parcelize
    object CheckoutOptions : AppPageName(route = "app:checkout:options")

    /* Checkout -> SBG Item Fallout */
    @Parcelize
    object CheckoutSbgItemFallout : AppPageName(route = "app:checkout:sbg:item-fallout")

    /* Checkout -> SBG Review */
    @Parcelize
    object CheckoutSbgReview : AppPageName(route = "app:checkout:sbg:review")

    /* Checkout -> Item Summary */
    @Parcelize
    object CheckoutItemSummary : AppPageName(route = "app:checkout:item-summary")

    /* Checkout -> Weigh Items */
    @Parcelize
    object CheckoutWeighItems : AppPageName(route = "app:checkout:weigh-items")

    /* Scale Pairing */
    @Parcelize
    object ScalePairing : AppPageName(route = "app:scale-pairing")

    /* Checkout -> Transfer Success */
    @Parcelize
    object CheckoutTransferSuccess : AppPageName(route = "app:checkout:transfer-success")

    /* Checkout -> SBG Complete */
    @Parcelize
    object CheckoutSbgComplete : AppPageName(route = "app:checkout:sbg:complete")

}
