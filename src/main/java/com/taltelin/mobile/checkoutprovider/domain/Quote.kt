/*
 * Describes a vendor's checkout quote for one store, bundling items, fulfilment options,
 * expiration and a fee-display flag; being Parcelable, it can pass between Android components.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.checkout_service.domain.Vendor
import com.taltelin.mobile.modality.ModalityType

import kotlinx.android.parcel.Parcelize

@Parcelize
class Quote(
    @Expose val id: String,
    @Expose val vendor: Vendor,
    @Expose val storeId: String,
    @Expose val items: Items,
    @Expose
    @SerializedName(value = "modality")
    val modalityType: ModalityType,
    @Expose val options: List<QuoteOption>,
    @Expose val isOrderInstructionsEligible: Boolean,
    @Expose val expiration: QuoteExpiration,
    @Expose val shouldShowFees: Boolean
) : Parcelable
