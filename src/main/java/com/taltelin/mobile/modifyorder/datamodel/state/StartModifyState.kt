package com.taltelin.mobile.modifyorder.datamodel.state

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.modifyorder.network.ModifyStartErrorType

/**
 * Base sealed class for all possible states that start modify
 * operation could be in at any given time.
 *
 */
sealed class StartModifyState {

    /**
     * Represents that start modify has been made, but not processed.
     */
    object Loading : StartModifyState()

    /**
     * Represents that start modify happens succesfully for v1.
     */
    data class Success(val products: List<CartItem>) : StartModifyState()

    /**
     * Represents that start modify happens succesfully for v2.
     */
    data class SuccessV2(val cart: Cart) : StartModifyState()

    /**
     * Represents that start modify has failed.
     */
    data class Failure(val errorType: ModifyStartErrorType) : StartModifyState()
}
