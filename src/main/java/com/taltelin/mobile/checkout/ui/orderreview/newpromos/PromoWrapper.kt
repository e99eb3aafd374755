package com.taltelin.mobile.checkout.ui.orderreview.newpromos

import com.taltelin.mobile.checkout.domain.PromoCode

/**
 * Wrapper for a single promo.
 */
data class PromoWrapper(
    val promo: PromoCode,
    var error: Boolean = false,
    var loading: Boolean = false
)
