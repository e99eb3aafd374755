package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListMoveToCartSuccessAnalytics
import com.taltelin.telemetry.Telemeter
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import javax.inject.Inject

/**
 * Sends the shopping list move to cart success analytics.
 *
 * @param shoppingListMoveToCartSuccessAnalytics Class for shopping list move to cart success analytics
 * @param telemeter [Telemeter] for analytics tagging
 */

class CartAnalyticsActionExecutor @Inject constructor(
    private val shoppingListMoveToCartSuccessAnalytics: ShoppingListMoveToCartSuccessAnalytics,
    private val telemeter: Telemeter
) {
    /**
     * Pair holds (movable, unmovable) item counts; a null productsInfoList is passed through
     * unchanged to the analytics builder.
     */
    fun sendShoppingListMoveToCartAnalytics(
        countMovableUnMovableItems: Pair<Int, Int>,
        productsInfoList: ArrayList<EnrichedProduct>?,
        existingCartItemsUPCs: java.util.HashSet<String>,
        basketId: String?,
        addedQuantity: java.util.HashMap<String, Int>,
        modalityType: ModalityType
    ) {
        // Only delegates to the analytics builder, supplying the injected telemeter, so callers
        // never need their own Telemeter.
        shoppingListMoveToCartSuccessAnalytics.buildShoppingListMoveToCartSuccessAnalytics(telemeter, countMovableUnMovableItems, productsInfoList, existingCartItemsUPCs, basketId, addedQuantity, modalityType)
    }
}
