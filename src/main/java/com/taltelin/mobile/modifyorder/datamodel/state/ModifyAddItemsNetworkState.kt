package com.taltelin.mobile.modifyorder.datamodel.state

import com.taltelin.mobile.commons.domains.CartProduct

/**
 * Class indicating the current network state for the call to REST endpoint for adding items to the
 * users account.
 */
sealed class ModifyAddItemsNetworkState {
    /**
     * Indicates call is in loading state
     */
    object Loading : ModifyAddItemsNetworkState()

    /**
     * Indicates success of the call is true.
     *
     * @param items List of products added to the order
     */
    data class Success(val items: List<CartProduct>) : ModifyAddItemsNetworkState()

    /**
     * Indiactes success of the call is false.
     */
    object Failure : ModifyAddItemsNetworkState()
}
