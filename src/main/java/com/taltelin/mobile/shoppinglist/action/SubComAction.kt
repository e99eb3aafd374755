package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

/**
 * This interface exists to handle subCom analytics.
 */
interface SubComAction {
    /**
     * Sends analytics when an item hits its limit for the given modality.
     */
    fun sendSubComLimitAnalytics(product: ShoppingListItem, modalityType: ModalityType)
}
