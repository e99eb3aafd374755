package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/*
 * Class used for cashBackDeal objects in analytics events.
 */
@Serializable
@Parcelize
data class CashBackDeal(

    /**
     * Brand of cash back deal
     */
    val cashBackDealBrand: String,

    /**
     * Product category of cash back deal
     */

    val cashBackDealCategory: List<String>,

    /**
     * Description of cash back deal
     */

    val cashBackDealDesc: String,

    /**
     * ID of cash back deal
     */

    val cashBackDealID: String,

    /**
     * Flag used to indicate if a particular cash back deal was loaded to a user's card
     */

    val cashBackDealLoaded: Boolean,

    /**
     * The number of products that need to be purchased to receive cash back
     */

    val cashBackDealProductsNeeded: Long,

    /**
     * The amount a user can save based on the cash back offer
     */

    val cashBackDealSavings: Double
) : Parcelable, Validatable {
    /**
     * Runs every check instead of stopping at the first failure, so one call reports all problems;
     * an empty list means the deal passed. Each error path is currentPath plus the field name,
     * e.g. "event.deal" gives "event.deal.cashBackDealBrand".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        if (cashBackDealBrand.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.cashBackDealBrand",
                    "cashBackDealBrand must not be blank"
                )
            )
        }

        // An empty category list passes; only blank entries fail, and several blank entries still
        // add a single error.
        if (cashBackDealCategory.any { category -> category.isBlank() }) {
            errors.add(
                ValidationError(
                    "$currentPath.cashBackDealCategory",
                    "cashBackDealCategory must not contain blank strings"
                )
            )
        }

        if (cashBackDealDesc.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.cashBackDealDesc",
                    "cashBackDealDesc must not be blank"
                )
            )
        }

        if (cashBackDealID.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.cashBackDealID",
                    "cashBackDealID must not be blank"
                )
            )
        }

        // Zero savings is accepted. A NaN value also passes, since any comparison with NaN is
        // false.
        if (cashBackDealSavings < 0) {
            errors.add(
                ValidationError(
                    "$currentPath.cashBackDealSavings",
                    "cashBackDealSavings must be greater than or equal to 0"
                )
            )
        }

        // cashBackDealLoaded and cashBackDealProductsNeeded are never checked, so a negative
        // product count is accepted.
        return errors
    }
}
