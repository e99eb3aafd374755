/*
 * Starts a modification session for the current purchase through the start provider and feeds the
 * result back into the view model. It posts Loading first, then, on either success variant, sets
 * the store and passes on the cart or product list. On failure it reports the error type.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.modifyorder.datamodel.state.StartModifyState
import com.taltelin.mobile.modifyorder.network.ModifyStartErrorType
import com.taltelin.mobile.modifyorder.network.ModifyStartProvider

internal suspend fun ModifyOrderViewModel.startModificationAction(force: Boolean) {
    // Returns before Loading is posted, so an existing set of clean-state items leaves the start
    // state untouched.
    if (modifyCleanStateItems.isNotEmpty()) {
        return
    }

    _startModifyNetworkState.postValue(StartModifyState.Loading)

    val result =
        startProvider.startModify(
            purchaseDetails = purchaseDetails,
            force = force,
            lastModifiedOrderId = otherOrderBeingModified,
            scope = viewModelScope,
        )

    when (result) {
        is ModifyStartProvider.Result.SuccessV2 -> {
            setStore(result.store)
            onStartModifySuccess(result.cart)
        }
        is ModifyStartProvider.Result.Success -> {
            setStore(result.store)
            onStartModifySuccess(result.products)
        }
        is ModifyStartProvider.Result.Failure -> {
            // For the another-order-is-being-modified error, that basket id is stored with
            // setOtherOrderBeingModified; otherOrderBeingModified is what this function passes as
            // lastModifiedOrderId on its next call.
            onStartModifyError(result.errorType)
            (result.errorType as? ModifyStartErrorType.AnotherOrderIsBeingModified)?.let {
                setOtherOrderBeingModified(it.basketId)
            }
        }
    }
}
