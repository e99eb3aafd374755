/*
 * Parcelable UI model of a checkout quote option, carrying its delivery window, items, vendor and
 * display text, with derived numeric costs parsed from the text after the first "D " in the cost
 * and promo strings.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.os.Parcelable
import com.taltelin.mobile.checkout_service.domain.Vendor
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.modality.ModalityType
import kotlinx.android.parcel.Parcelize

/**
 * Representation of the checkout quoteOption object enriched for ui specific needs
 */
@Parcelize
data class EnrichedQuoteOption(
    val id: String,
    val quoteId: String,
    val capacity: Int,
    val cost: String,
    val promo: String?,
    val description: String,
    val code: String?,
    val name: String,
    val window: EnrichedQuoteOptionWindow,
    val items: Items,
    val vendor: Vendor,
    val locationId: String,
    val isOrderInstructionsEligible: Boolean,
    val modalityType: ModalityType,
    val shouldShowFee: Boolean = false
) : Parcelable {

    /**
     * Calculate final cost after promo node applied
     */
    val finalCostValue: Double
        get() {
            // If "D " is absent the whole string is parsed, and non-numeric text throws
            // NumberFormatException; for example "USD 12.50" gives 12.5.
            val parseDouble = cost.substringAfter("D ").toDouble()
            return if (promo != null) {
                // The promo amount is added, so a discount needs its own minus sign: cost 12.50
                // with promo "D -2.00" gives 10.5.
                parseDouble + promo.substringAfter("D ").toDouble()
            } else {
                // Without a promo this equals costValue.
                parseDouble
            }
        }

    /**
     * Calculate cost by stripping currency sign
     */
    val costValue: Double
        get() = cost.substringAfter("D ").toDouble()
}
