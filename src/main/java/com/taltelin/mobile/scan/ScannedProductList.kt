package com.taltelin.mobile.scan

import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * The results pane of [SplitWindowCaptureActivity] ([BarcodeResultsFragment]): lists each product
 * whose barcode was read.
 */
interface ScannedProductList {
    fun loadScannedItem(product: EnrichedProduct)
}
