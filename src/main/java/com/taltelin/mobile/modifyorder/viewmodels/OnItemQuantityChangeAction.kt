/*
 * Applies a quantity change to a product during order modification. When an action is given, the
 * product manager first adjusts the quantity from the current cart count, then adds the product
 * with that action. The returned result decides whether analytics is recorded. A null action does
 * nothing at all.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

internal suspend fun ModifyOrderViewModel.onItemQuantityChangeAction(
    action: ItemAction?,
    cartQty: Int,
    product: CartProduct,
    modalityType: ModalityType,
    position: Int,
    componentName: AddToCartComponentName,
    appPageName: AppPageName,
) {
    action?.let { itemAction ->
        productManager.adjustQuantityOnAction(cartQty, itemAction, product, modalityType)

        // addProduct reports the action it actually performed, which can differ from the one
        // requested; the event uses that performed action and the result's modality, initialAdd
        // flag and quantity delta rather than the inputs.
        val result =
            productManager.addProduct(
                product = product,
                action = itemAction,
                modalityType = modalityType,
            )

        // Only increments are reported to analytics
        when (result.performedAction) {
            ItemAction.CART_INCREMENT -> {
                // The event ties the change to this order through the view model's basketId and
                // orderId, and passes position on as the event index.
                telemeter.record(
                    ModifyOrderEvent.AddToModifyOrder(
                        product =
                            product,
                        modalityType =
                            result.modalityType,
                        basketId = basketId,
                        orderId = orderId,
                        index = position,
                        initialAdd = result.initialAdd,
                        componentName = componentName,
                        appPageName = appPageName,
                        quantityDelta = result.quantityDelta,
                    ),
                )
            }
            else -> {}
        }
    }
}
