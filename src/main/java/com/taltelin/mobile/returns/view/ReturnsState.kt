package com.taltelin.mobile.returns.view

import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.view.result.SellerResponseViewData

/**
 * The screen the returns flow shows; ReturnsActivity swaps its fragment on each new state. Screens
 * react only to the states they know, so the set is left open (not sealed).
 */
abstract class ReturnsState {
    object Select : ReturnsState()
    data class Details(val item: ReturnableItem) : ReturnsState()
    object Review : ReturnsState()
    data class Result(val sellerResponses: List<SellerResponseViewData>) : ReturnsState()
    object PurchaseDetails : ReturnsState()
}
