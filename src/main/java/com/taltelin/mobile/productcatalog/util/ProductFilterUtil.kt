package com.taltelin.mobile.productcatalog.util

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.util.app.StoreUtil
import javax.inject.Inject

class ProductFilterUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val storeUtil: StoreUtil
) {
    /**
     * Filter the list of enrichedProducts based on the supported fulfillments for
     * the selected store on the app
     *
     * If filtering by store availability is disabled then we return the products as it is.
     *
     * @param products The products to filter
     * @return Filtered list of enriched products.
     */
    fun filterProductsBasedOnSupportedFulfillments(
        products: List<EnrichedProduct>
    ): List<EnrichedProduct> {
        // return all the products if the filter in store is disabled
        if (!storeUtil.filterAvailableInStore()) return products

        // Home delivery and ship to home are always supported; curbside is added only when the
        // pickup bootstrap feature is enabled.
        val supportedFulfillments = getSupportedFulfillmentTypes()
        val filteredProductsList = mutableListOf<EnrichedProduct>()

        products.forEach { product ->
            /*
             * Products without fulfillment options are treated as having none,
             * so they are not kept.
             */
            val productFulfillments = product.fulfillmentOptions ?: listOf()
            // A product is kept if it shares at least one fulfillment type with the supported set;
            // an empty product list never intersects, so it is dropped.
            if (supportedFulfillments.intersect(productFulfillments).isNotEmpty()) {
                filteredProductsList.add(product)
            }
        }
        // Order of the input is preserved, and an empty input yields an empty list.
        return filteredProductsList
    }

    private fun getSupportedFulfillmentTypes(): List<String> {
        return mutableListOf(
            FulfillmentType.HOME_DELIVERY.toString(),
            FulfillmentType.SHIP_TO_HOME.toString()
        ).apply {
            // Pickup availability is read on every call, so a configuration change takes effect on
            // the next filter without rebuilding this object.
            if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PICKUP)) {
                add(FulfillmentType.CURBSIDE.toString())
            }
        }
    }
}
