package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder

import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.util.StringResult

/**
 * A wrapper class for the review order data point class
 *  contains the pharmacy and its prescription count text
 */
data class ReviewOrderPharmacyDataWrapper(
    val pharmacy: CheckoutPharmacy,
    val prescriptionCount: StringResult
)
