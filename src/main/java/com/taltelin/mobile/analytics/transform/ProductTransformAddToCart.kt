package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.AddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.util.addToCartAnalyticProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * The product as an add-to-cart analytics product for [quantity] units under [modalityType].
 */
fun EnrichedProduct.toAnalyticsAddToCartProduct(
    initialAdd: Boolean,
    quantity: Int,
    modalityType: ModalityType
): AddToCartProduct = addToCartAnalyticProduct(
    initialAdd = initialAdd,
    megaEventInfo = getAnalyticsMegaEventDetails()
        ?.let { ProductMegaEvent.IsFromMegaEvent(it) } ?: ProductMegaEvent.IsNotFromMegaEvent,
    productModality = modalityType,
    numberOfUnits = quantity
)
