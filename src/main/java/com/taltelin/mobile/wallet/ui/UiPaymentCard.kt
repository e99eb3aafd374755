/*
 * Parcelable pairing of a domain payment method with its Selectable state. @Parcelize generates
 * the parceling code.
 */
package com.taltelin.mobile.wallet.ui

import android.os.Parcelable
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.Selectable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UiPaymentCard(
    val paymentMethod: PaymentMethod,
    val selectable: Selectable
) : Parcelable
