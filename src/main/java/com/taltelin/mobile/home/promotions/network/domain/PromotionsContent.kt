/*
 * Pairs an AmpSchema with promotion content fields held in PromotionsContentData.
 */
package com.taltelin.mobile.home.promotions.network.domain

import com.taltelin.mobile.amp.domain.common.AmpSchema

data class PromotionsContent(
    val schema: AmpSchema,
    val data: PromotionsContentData
)
