/*
 * Draws product pins and cluster markers for a GoogleMap ClusterManager. Items pick one of three
 * pin bitmaps built once at construction, while cluster count labels are built on each render. All
 * bitmaps come from one shared IconGenerator: each build sets the content view, clears the
 * background and then calls makeIcon, so those steps must stay together. Promotion items are
 * tagged with their promotion, and their pin is replaced asynchronously once Glide has loaded the
 * promotion image.
 */
package com.taltelin.mobile.instore.map.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.instore.map.models.ProductClusterItem
import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotion

/**
 * Responsible for rendering a single in-store map state.
 * State is considered a combination of visible markers and their display styles.
 */
class InStoreMapClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ProductClusterItem>
) : DefaultClusterRenderer<ProductClusterItem>(context, map, clusterManager) {
    /**
     * Shared by every bitmap this renderer builds, so whatever content view was set last is what
     * makeIcon draws.
     */
    var iconGenerator = IconGenerator(context)

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Width and height, in pixels, of the square bitmap Glide loads for promotion pins.
     */
    private val promoImageSizeInPx: Int =
        context.resources.getDimensionPixelSize(R.dimen.espot_map_pin_size)

    init {
        // Clusters form only from two or more items, so a single item keeps its own pin.
        minClusterSize = 2
    }

    /**
     * These initializers call createProductMarkerView, which needs iconGenerator and
     * layoutInflater; they must stay declared after those fields or they would read them
     * uninitialized.
     */
    private val featuredMarker = createProductMarkerView(
        com.taltelin.mobile.instore.R.drawable.kds_icons_flag,
        context.resolveColorAttribute(com.taltelin.mobile.instore.R.attr.surfaceAction)
    )

    private val regularMarker = createProductMarkerView(
        com.taltelin.mobile.instore.R.drawable.kds_icons_plus,
        context.resolveColorAttribute(com.taltelin.mobile.instore.R.attr.surfaceAction)
    )

    private val checkedMarker = createProductMarkerView(
        com.taltelin.mobile.instore.R.drawable.kds_icons_check_mark,
        context.resolveColorAttribute(com.taltelin.mobile.instore.R.attr.surfacePositive)
    )

    override fun onBeforeClusterItemRendered(
        item: ProductClusterItem,
        markerOptions: MarkerOptions
    ) {
        if (item.isPromotion) {
            markerOptions.anchor(0.5f, 0.5f) // Promotion markers are anchored at their center
        }

        // Promotion and featured take precedence over checked, so a checked featured item still
        // shows the flag pin.
        val icon = if (item.isPromotion || item.isFeatured) {
            featuredMarker
        } else if (item.isChecked) {
            checkedMarker
        } else {
            regularMarker
        }

        markerOptions.icon(icon)
        // Items carry their own stacking order, unlike clusters, which use a fixed value.
        markerOptions.zIndex(item.zIndex)
    }

    override fun onClusterUpdated(
        cluster: Cluster<ProductClusterItem>,
        marker: Marker
    ) {
        // Runs for an existing cluster marker whose contents changed, so the count label is
        // rebuilt rather than reused.
        marker.setIcon(getClusterIcon(cluster))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<ProductClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // Clusters get a fixed z-index of 5, compared against the items' own zIndex values.
        markerOptions.icon(getClusterIcon(cluster)).zIndex(5f)
    }

    override fun onClusterItemRendered(clusterItem: ProductClusterItem, marker: Marker) {
        if (clusterItem.isPromotion) {
            val promotion = clusterItem.promotion
            promotion?.also {
                // Tagging lets code that only holds the Marker recover the promotion.
                marker.tag = promotion
                // The pin set in onBeforeClusterItemRendered stays until the image load completes
                // and replaces it.
                createPromoMarkerView(promotion, marker)
            }
        }

        super.onClusterItemRendered(clusterItem, marker)
    }

    private fun getClusterIcon(cluster: Cluster<ProductClusterItem>): BitmapDescriptor {
        // Inflated fresh on each call with no parent, so each cluster gets its own label view.
        val clusterLabel = layoutInflater.inflate(R.layout.in_store_cluster_marker, null)
        iconGenerator.setContentView(clusterLabel)
        // Removes IconGenerator's default bubble so only the inflated layout is drawn.
        iconGenerator.setBackground(null)
        // The label is the item count, for example a cluster of 7 items shows "7".
        clusterLabel.findViewById<TextView>(R.id.cluster_label_text).text = "" + cluster.size
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    private fun createProductMarkerView(@DrawableRes icon: Int, @ColorInt tintColor: Int): BitmapDescriptor {
        val markerView = layoutInflater.inflate(R.layout.in_store_icon_marker, null)
        val markerLabel = markerView.findViewById<ImageView>(R.id.marker_icon)
        markerLabel.setImageDrawable(ContextCompat.getDrawable(markerLabel.context, icon))
        // Tints the layout's background drawable with the theme color resolved by the caller.
        markerView.findViewById<View>(R.id.marker_background).background.setTint(tintColor)
        iconGenerator.setContentView(markerView)
        iconGenerator.setBackground(null)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    private fun createPromoMarkerView(
        promotion: InStoreMapPromotion,
        marker: Marker
    ) {
        val view = layoutInflater.inflate(R.layout.in_store_promo_marker, null)
        val image = view.findViewById<ImageView>(R.id.marker_icon)

        // Loads the pin image as a circle-cropped bitmap, cached on disk and downsampled so it
        // fits within the target size.
        val builder = Glide.with(image)
            .asBitmap()
            .circleCrop()
            .load(promotion.pinImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .downsample(DownsampleStrategy.AT_MOST)

        // The target requests a square bitmap of promoImageSizeInPx on each side.
        builder.into(object : CustomTarget<Bitmap>(promoImageSizeInPx, promoImageSizeInPx) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image.setImageBitmap(resource)
                // No setBackground call here; the shared generator's background was already
                // cleared by every earlier build.
                iconGenerator.setContentView(view)
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
            }

            // Nothing is released, and the marker keeps whatever icon it last had.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
