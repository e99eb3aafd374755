/*
 * Wraps a store product as a map cluster item with a position, floor and zIndex, which defaults to
 * the product-marker layer. Title and snippet are always empty, and the featured and promotion
 * flags are recomputed on each read.
 */
package com.taltelin.mobile.instore.map.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotion

class ProductClusterItem(
    val product: InStoreProduct,
    val latLng: LatLng,
    val zIndex: Float = MapMarkerData.PRODUCT_MARKERS_ZINDEX,
    val floorId: String,
    val isChecked: Boolean = false,
    val promotion: InStoreMapPromotion? = null
) : ClusterItem {

    override fun getPosition() = latLng

    override fun getTitle() = ""

    override fun getSnippet() = ""

    override fun getZIndex(): Float? = zIndex

    val isFeatured get() = product.hasMonetizationDetails()

    val isPromotion get() = promotion != null
}
