package com.taltelin.mobile.commons.domains

/**
 * Enum representing the PDP Modality Inventory Status for Actions
 */
enum class PDPModalityInventoryStatus {
    /**
     * Inventory state used when choosing actions for a modality.
     */
    AVAILABLE,
    UNAVAILABLE,
    OUT_OF_STOCK
}
