/*
 * Sends the modified cart items to the release interactor and routes its outcome. Success posts
 * the state, sets the force-refresh-on-return flag and records an order-complete event; failure
 * goes to handleReleaseError. Any other result state is ignored.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modifyorder.datamodel.dto.toRequestItem
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent

internal suspend fun ModifyOrderViewModel.performReleaseAction(it: List<CartItem>) {
    // Each cart item is mapped to a request item; the purchase type and date of birth come from
    // view model state.
    val releaseResult =
        releaseInteractor.releaseModification(
            orderId,
            it.map { items -> items.toRequestItem() },
            purchaseDetails.purchaseType,
            dateOfBirth,
        )

    if (releaseResult is ReleaseModifyState.Success) {
        _releaseNetworkState.postValue(releaseResult)
        setShouldForceRefreshOnReturn(true)
        // The payment order in the event comes from the release response, not from local state.
        telemeter.record(
            ModifyOrderEvent.OrderComplete(
                isAlreadyAuthorized,
                it,
                basketId = basketId,
                details = purchaseDetails,
                paymentOrder = releaseResult.data.paymentOrder,
            ),
        )
    } else if (releaseResult is ReleaseModifyState.Failure) {
        handleReleaseError(releaseResult)
    }
}
