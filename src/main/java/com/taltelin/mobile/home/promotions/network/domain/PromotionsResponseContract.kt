/*
 * Pairs an AmpSchema with a PromotionsResponse that carries the promotions list.
 */
package com.taltelin.mobile.home.promotions.network.domain

import com.taltelin.mobile.amp.domain.common.AmpSchema

data class PromotionsResponseContract(
    val schema: AmpSchema,
    val data: PromotionsResponse
)
