/*
 * Immutable customer profile record that can be passed between Android components in Intents or
 * Bundles; all fields are non-null, and the nested list and detail types must themselves be
 * parcelable.
 */
package com.taltelin.mobile.customer.profile.model

import android.os.Parcelable
import com.taltelin.mobile.store.model.Address
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewCustomerProfile(
    val emailAddress: String,
    val userId: String,
    val loyaltyCardNumber: String,
    val firstName: String,
    val lastName: String,
    val homePhoneNumber: String,
    val mobilePhoneNumber: String,
    val cardBanner: String,
    val preferredDivisionNumber: String,
    val preferredStoreNumber: String,
    val relevantAdsOptIn: Boolean,
    val addresses: List<Address>,
    val homeAddress: String,
    val allDeliveryAddresses: List<Address>,
    val bannerSpecificDetails: BannerSpecificDetails,
    val advertisingPreferences: List<AdvertisingPreferences>,
    val alternateIds: List<AlternateIds>
) : Parcelable
