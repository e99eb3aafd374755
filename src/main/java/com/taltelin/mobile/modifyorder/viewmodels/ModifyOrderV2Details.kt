package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutItem
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutPriceInfo

/**
 * The order handed over to the second checkout (see [ModifyOrderViewModel.proceedToPayment]): its
 * store and modality, and its items as they were when the modification started. The order's
 * details carry no coordinates, so the destination is left to the checkout.
 */
fun ModifyOrderViewModel.getModifyOrderV2Details(): NewCheckoutActivity.OrderToBeModified =
    NewCheckoutActivity.OrderToBeModified(
        orderId = orderId,
        modalityType = modalityType,
        storeDetails = checkNotNull(purchaseDetails.store) { "The store of order $orderId is not known" },
        destinationLocation = null,
        originalCart = originalItems.map { item ->
            CheckoutItem(
                upc = item.upc,
                quantity = item.cartQuantity,
                allowSubstitutes = item.isAllowSubstitutes,
                priceInfo = CheckoutPriceInfo(
                    promotionPrice = if (item.isPromoPriceAvailable) item.promoPriceValue else null,
                    regularPrice = item.regularPriceValue
                ),
                description = item.title,
                specialInstructions = item.specialInstructions
            )
        }
    )
