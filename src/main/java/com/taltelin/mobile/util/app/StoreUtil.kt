/*
 * Builds store filter inputs from the bootstrap feature flags and the preferred store.
 */
package com.taltelin.mobile.util.app

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.store.StoreManagerComponent
import javax.inject.Inject

class StoreUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val storeManager: StoreManagerComponent
) {
    fun getFulfillmentTypesToFilter(): String {
        val types = mutableListOf(
                FulfillmentType.HOME_DELIVERY.toString(),
                FulfillmentType.SHIP_TO_HOME.toString()
        )

        if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PICKUP)) {
            types.add(FulfillmentType.CURBSIDE.toString())
        }

        // Joined with "','", so the two base types give HOME_DELIVERY','SHIP_TO_HOME, with no
        // outer quotes added here.
        return types.joinToString("','")
    }

    /**
     * False when no preferred store is set.
     */
    fun filterAvailableInStore() = storeManager.getPreferredStore()?.isPickupEnabled ?: false
}
