package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// This file shows part of the AppPageName class: the nested page objects for the
// my-prescriptions section of the app, each with its fixed page name string.
// Listed members used here, declared in other parts of the class:
//   companion object Companion : KSerializer<AppPageName>
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val pageName: String?) : Parcelable {

    /**
     * Each page name is a fixed, colon-separated path under "app:myprescriptions". Changing a
     * string changes the value these objects carry, while renaming an object leaves its string as
     * it is.
     */
    @Parcelize
    object MyprescriptionsNewRx : AppPageName("app:myprescriptions:new-rx"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacyLocator : AppPageName("app:myprescriptions:pharmacy-locator"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacyLocatorDetails : AppPageName("app:myprescriptions:pharmacy-locator:details"), Parcelable

    @Parcelize
    object MyprescriptionsSecurityQuestions : AppPageName("app:myprescriptions:security-questions"), Parcelable

    @Parcelize
    object MyprescriptionsGuestrefillSubmit : AppPageName("app:myprescriptions:guestrefill-submit"), Parcelable

    @Parcelize
    object MyprescriptionsGuestrefillConfirmation : AppPageName("app:myprescriptions:guestrefill-confirmation"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofile : AppPageName("app:myprescriptions:patientprofile"), Parcelable

    /**
     * This joins "choose" to "patientprofile" with a hyphen rather than a colon, so its path does
     * not extend the patientprofile path by another segment.
     */
    @Parcelize
    object MyprescriptionsPatientprofileChoose : AppPageName("app:myprescriptions:patientprofile-choose"), Parcelable

    /**
     * A sub-page name extends its parent's full name with another colon segment, as
     * "patientprofile:address-book" does.
     */
    @Parcelize
    object MyprescriptionsPatientprofileAddressBook : AppPageName("app:myprescriptions:patientprofile:address-book"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofileAddressBookEditAddresses : AppPageName("app:myprescriptions:patientprofile:address-book:edit-addresses"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofileNotificationSettings : AppPageName("app:myprescriptions:patientprofile:notification-settings"), Parcelable

    @Parcelize
    object MyprescriptionsRxDetails : AppPageName("app:myprescriptions:rx-details"), Parcelable

    @Parcelize
    object MyprescriptionsAutorefill : AppPageName("app:myprescriptions:autorefill"), Parcelable

    /**
     * Both autorefill sub-pages extend "app:myprescriptions:autorefill" by one segment.
     */
    @Parcelize
    object MyprescriptionsAutorefillEnroll : AppPageName("app:myprescriptions:autorefill:enroll"), Parcelable

    @Parcelize
    object MyprescriptionsAutorefillUnenrolled : AppPageName("app:myprescriptions:autorefill:unenrolled"), Parcelable
}
