package com.taltelin.mobile.storeordering.network

import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.Order
import com.taltelin.mobile.storeordering.model.StoreOrderingTimeSlotRequest
import com.taltelin.mobile.storeordering.network.domain.ModifiersResults
import com.taltelin.mobile.storeordering.network.domain.PlaceOrderResults
import com.taltelin.mobile.storeordering.network.domain.StoreDetailsResults
import com.taltelin.mobile.storeordering.network.domain.StoreOrderingMenuResults
import com.taltelin.mobile.storeordering.network.domain.TimeSlotsResults
import kotlinx.coroutines.flow.Flow

/**
 * Retrieve data from a network.
 *
 */
interface StoreOrderingRepo {
    /**
     * Retrieves In-Store Dynamic Menu category of products
     */
    suspend fun getStoreMenu(division: String, store: String): Flow<StoreOrderingMenuResults>

    /**
     * Retrieves the list of ingredients
     */
    suspend fun fetchIngredients(
        division: String,
        store: String,
        item: Item
    ): Flow<ModifiersResults>

    /**
     * Place an order
     */
    suspend fun placeOrder(
        division: String,
        store: String,
        order: Order
    ): Flow<PlaceOrderResults>

    /**
     * Retrieves the time slots
     */
    suspend fun getTimeSlots(
        requestStoreOrdering: StoreOrderingTimeSlotRequest
    ): Flow<TimeSlotsResults>

    /**
     * Retrieves the selected store details
     */
    suspend fun getStoreDetails(
        storeId: String
    ): Flow<StoreDetailsResults>
}
