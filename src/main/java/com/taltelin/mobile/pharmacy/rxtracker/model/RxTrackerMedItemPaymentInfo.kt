/*
 * Pairs a wallet card type with its last four digits. The build factory returns null unless both
 * inputs are present, and otherwise resolves the type string to a WalletCardType.
 */
package com.taltelin.mobile.pharmacy.rxtracker.model

import android.os.Parcelable
import com.taltelin.mobile.walletservice.domain.WalletCardType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RxTrackerMedItemPaymentInfo(
    val paymentCardType: WalletCardType,
    val paymentCardLastFour: String
): Parcelable {
    companion object {
        fun build(paymentCardType: String?, paymentCardLastFour: String?): RxTrackerMedItemPaymentInfo? {
            // A type with a blank last four, or the reverse, gives no payment info at all.
            if (paymentCardType.isNullOrBlank() ||
                paymentCardLastFour.isNullOrBlank()) {
                return null
            }

            val walletCardType = WalletCardType.getTypeWithAlternatives(paymentCardType)

            return RxTrackerMedItemPaymentInfo(walletCardType, paymentCardLastFour)
            }
        }
    }
