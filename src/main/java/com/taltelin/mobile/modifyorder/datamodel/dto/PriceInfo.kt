/*
 * Pairs a required regular price with an optional promotion price.
 */
package com.taltelin.mobile.modifyorder.datamodel.dto

import java.math.BigDecimal

data class PriceInfo(
    var promotionPrice: BigDecimal?,
    val regularPrice: BigDecimal
) {
    init {
        // == uses BigDecimal.equals, which compares scale: 0 becomes null, 0.00 stays.
        if (promotionPrice == BigDecimal.ZERO) {
            promotionPrice = null
        }
    }
}
