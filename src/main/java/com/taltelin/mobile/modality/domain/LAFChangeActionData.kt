package com.taltelin.mobile.modality.domain

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

/**
 * Contains information on the Modality Type, [ModalityType], Store Id, [StoreId],
 * and whether or not the cart is enabled.
 *
 * @property modalityType The modality type, if any.
 * @property storeId the ID of the store, if any.
 * @property isCartEnabled whether or not the cart is enabled.
 */
data class LAFChangeActionData(
    val modalityType: ModalityType?,
    val storeId: StoreId?,
    val isCartEnabled: Boolean
)
