package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Builds the product analytic objects sent with product scenarios.
 */
object ProductAnalyticBuilder {

    /**
     * The product of a display alert (e.g. the max order quantity alert). Availability is checked
     * for delivery, pickup and ship regardless of the current modality, while quantity and price
     * follow the passed modality.
     */
    @JvmStatic
    fun buildDisplayAlertProductAnalytic(
        product: CartProduct,
        modalityType: ModalityType
    ): ProductValueBuilder.DisplayAlertProduct = with(ProductAnalyticUtil) {
        ProductValueBuilder.DisplayAlertProduct(
            product.toAnalyticsCategoryIds(),
            product.categoryNames,
            isAvailableForModality(product, ModalityType.DELIVERY),
            product.title,
            product.getCartQuantity(modalityType),
            isAvailableForModality(product, ModalityType.PICKUP),
            getCurrentModality(modalityType),
            product.getPromoPriceOrRegularPrice(modalityType).toDouble(),
            isAvailableForModality(product, ModalityType.SHIP),
            product.upc
        )
    }
}
