/*
 * Holds nullable checkout product attributes as a parcelable value, and turns the subscription
 * unit name and quantity into a short per-period suffix for display.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading for every constructor property, so each
 * added property must also be a parcelable type.
 */
@Parcelize
data class CheckoutProduct(
    val ageRestrictedCode: String? = null,
    val alcohol: Boolean? = null,
    val averageWeightPerUnit: String? = null,
    val hazardous: String? = null,
    val heatSensitive: Boolean? = null,
    val id: String? = null,
    val taltelinOwnedEcommerceDescription: String? = null,
    val marketingBrandName: String? = null,
    val packageHeight: String? = null,
    val packageLength: String? = null,
    val packageWidth: String? = null,
    val prop65WarningNotice: String? = null,
    val randomWeight: Boolean? = null,
    val shipsWithColdPack: Boolean? = null,
    val snapEligible: String? = null,
    val taxCode: String? = null,
    val familyTree: FamilyTree? = null,
    val temperatureIndicatorCode: String? = null,
    val sellBy: String? = null,
    val subscriptionDurationQuantity: Int? = null,
    val subscriptionDurationUomCode: String? = null,
    val subscriptionDurationUomName: String? = null,
    val subscriptionItemFlag: Boolean? = null
) : Parcelable {
    companion object {
        const val YEAR = "/year"
        const val MONTH = "/month"
    }

    /**
     * Returns null without a unit name, an empty string for a unit naming neither year nor month,
     * and otherwise a period suffix.
     */
    fun subscriptionDurationName(): String? = when {
        subscriptionDurationUomName == null -> null
        // This match ignores case, like the month check, so "Year" takes this branch.
        subscriptionDurationUomName.contains("year", ignoreCase = true) -> YEAR
        // A month count divisible by twelve reads as a year, so 24 gives "/year", 3 gives "/3
        // months" and 1 gives "/month".
        subscriptionDurationUomName.contains("month", ignoreCase = true) ->
            if ((subscriptionDurationQuantity ?: 0) % 12 == 0) {
                YEAR
            } else {
                subscriptionDurationQuantity?.let {
                    when {
                        it > 1 -> monthsDuration(it)
                        else ->
                        MONTH
                    }
                }
            }

        else -> ""
    }

    /**
     * Only reached for counts above one, so the plural always fits, e.g. 6 gives "/6 months".
     */
    private fun monthsDuration(months: Int) = "/$months months"
}
