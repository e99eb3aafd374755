package com.taltelin.mobile.storeordering.network.domain

import com.taltelin.mobile.storeordering.model.StoreOrderingMenu

/**
 * Represents the state of a StoreOrderingMenu data request
 */
sealed class StoreOrderingMenuResults {

    /**
     * StoreOrderingMenu data has been successfully retrieved
     * @param menu the StoreOrderingMenu data transfer object
     */
    data class Success(val menu: StoreOrderingMenu) : StoreOrderingMenuResults()

    /**
     * An error occurred when trying to retrieve the StoreOrderingMenu data
     * @param errorMessage an error message
     */
    data class Failure(val errorMessage: String) : StoreOrderingMenuResults()

    /**
     * Currently fetching the StoreOrderingMenu
     */
    object Loading : StoreOrderingMenuResults()
}
