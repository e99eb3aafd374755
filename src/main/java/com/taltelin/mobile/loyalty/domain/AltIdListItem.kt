package com.taltelin.mobile.loyalty.domain

/**
 * This model class is to store adapterPosition and validity of Alternate Loyalty Ids
 */

data class AltIdListItem (
    var adapterPosition: Int,
    var isValid: Boolean
)
