package com.taltelin.mobile.purchasehistory.addall

import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

/**
 * Add all products from a given purchase order to the current fulfillable cart
 */
interface AddAllInteractor {
    /**
     * Method that will get all purchasable items from the purchase details and attempt to
     * bulk add the items to the current fulfillable cart.
     *
     * @param details the purchase details to pull items from
     * @return result data that will describe the outcome of the operation
     */
    suspend fun addAllFromOrder(details: PurchaseDetails): AddAllResultData
}
