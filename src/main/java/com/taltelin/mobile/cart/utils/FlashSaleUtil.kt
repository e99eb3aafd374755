package com.taltelin.mobile.cart.utils

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

/**
 * Util class to check whether flash sales are available.
 *
 */
class FlashSaleUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors
) {

    /**
     * Return true if flash deals are enabled with a non-empty query and is for non-Pickup modalities.
     *
     * @return [Boolean]
     */
    fun isFlashSalesAvailable() : Boolean {
        // A missing PICKUP entry yields null, which is not false, so the check fails and flash
        // sales stay unavailable.
        val isNotPickup = lafSelectors.destinationCapabilities()[ModalityType.PICKUP] == false
        if (isNotPickup && configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.FLASH_SALE_QUERY)) {
            val queryString = configurationComponent.getBootstrapFeatureValue(BootstrapFeatureWrapper.BootstrapFeature.FLASH_SALE_QUERY)
            // An enabled toggle with a null or empty query still counts as unavailable.
            if (queryString?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }
}
