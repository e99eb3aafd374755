package com.taltelin.mobile.modifyorder.datamodel.state

import com.taltelin.mobile.modifyorder.datamodel.ModifyFalloutItemWrapper

/**
 * Represents the current state of modification fall out items, the items the API returns as not
 * being captured during the modification process due to whatever exception an item contains.
 */
sealed class ModifyFalloutState {
    /**
     * Data is currently being loaded.
     */
    object Loading : ModifyFalloutState()

    /**
     * Item data has successfully loaded after fall out evaluation.
     *
     * @param items List of items flagged as fall out during the modification process
     */
    data class ItemsRetrieved(val items: List<ModifyFalloutItemWrapper>) : ModifyFalloutState()

    /**
     * Loading item data will cause an error.
     */
    object Error : ModifyFalloutState()
}
