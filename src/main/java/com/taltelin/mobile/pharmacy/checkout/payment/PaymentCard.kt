package com.taltelin.mobile.pharmacy.checkout.payment

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.checkout.payment.data.BillingAddress
import com.taltelin.mobile.pharmacy.checkout.payment.data.ExtendedDetails
import kotlinx.android.parcel.Parcelize

/**
 * A card of the pharmacy wallet as the wallet service returns it. A card without a billing
 * address can't pay for prescriptions.
 */
@Parcelize
data class PaymentCard(
    @Expose
    val id: String,
    @Expose
    val extendedDetails: ExtendedDetails,
    @Expose
    val maskedCardNumber: String,
    @Expose
    val cardExpirationMonth: String,
    @Expose
    val cardExpirationYear: String,
    @Expose
    @SerializedName("default")
    val isDefault: Boolean,
    @Expose
    @SerializedName("expired")
    val isExpired: Boolean,
    @Expose
    val billingAddress: BillingAddress?
) : Parcelable
