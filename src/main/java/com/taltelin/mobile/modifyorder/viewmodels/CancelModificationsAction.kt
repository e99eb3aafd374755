package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.mobile.modifyorder.datamodel.state.CancelModifyState
import com.taltelin.mobile.toggle.Toggle

/**
 * Posts exactly one cancel state per call; success or failure comes from the HTTP status, and any
 * thrown exception is turned into FAILURE instead of escaping.
 */
internal fun ModifyOrderViewModel.cancelModificationsAction() {
    _cancelModifyEvent.postValue(
        try {
            // The cart API is used for cancelling when the V2 modify layer is enabled
            if (toggles[Toggle.CartV2ModifyALayer].isEnabled) {
                cancelOrFail(cartsApi.deleteCart(cartId = basketId).execute().isSuccessful)
            } else {
                cancelOrFail(modifyApi.cancel(orderId).execute().isSuccessful)
            }
        } catch (e: Exception) {
            CancelModifyState.FAILURE
        },
    )
}
