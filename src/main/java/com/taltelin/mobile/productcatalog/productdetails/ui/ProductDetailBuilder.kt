/*
 * Builds a product detail fragment for a UPC set up for the in-store map, with the add-to-list
 * button visible, map display on and drawer expansion disabled.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

object ProductDetailBuilder {

    const val FRAGMENT_NAME = "ProductDetailFragment"

    fun pdpInStoreMapInstance(upc: String): ProductDetailFragment {
        return ProductDetailFragment.forProduct(upc)
            .visibilityOfAddToListButton(true)
            .withDisplayedOnMap(true)
            .shouldDisableDrawerExpansion(true)
            .build()
    }
}
