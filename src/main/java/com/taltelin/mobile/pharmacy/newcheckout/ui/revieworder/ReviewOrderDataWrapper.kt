package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder

import com.taltelin.mobile.util.StringResult

/**
 * A wrapper class for the review order data point class, containing the list of pharmacies
 *  and the estimated total
 */
data class ReviewOrderDataWrapper(
    val pharmaciesList: List<ReviewOrderPharmacyDataWrapper>,
    val estimatedTotal: Double,
    val estimatedTotalDisplay: StringResult
)
