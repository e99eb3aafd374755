/*
 * Draws the map pins and cluster badges for LocationItem entries and handles every tap on the map,
 * on clusters and on single pins. The constructor registers this object with the cluster manager
 * and the map, so later calls to the same map setters would replace these callbacks. A single item
 * gets a pin chosen by its MarkerType tag. Two or more items become one badge, drawn from a single
 * shared view that shows the count. Tapping a pin first gives the previous selection back its
 * normal icon, then stores the new marker in preMarker and animates it; a tap on empty map clears
 * the selection.
 */
package com.taltelin.design.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.taltelin.design.R
import com.taltelin.design.components.KdsMapViewer.MarkerType
import com.taltelin.design.util.AccessibilityUtil

@StabilityInferred(parameters = 0)
class MarkerClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<LocationItem>,
) : DefaultClusterRenderer<LocationItem>(context, map, clusterManager), ClusterManager.OnClusterClickListener<LocationItem>, ClusterManager.OnClusterItemClickListener<LocationItem>, GoogleMap.OnMapClickListener {

    private var googleMap: GoogleMap? = map
    /**
     * Filled in onClusterItemRendered; a click uses it to find the Marker for the LocationItem it
     * receives, and a re-render of the same item replaces the stored entry.
     */
    private val locMap: HashMap<LocationItem, Marker> = HashMap()
    private var layoutInflater: LayoutInflater? = null
    private var clusterIconGenerator: IconGenerator? = null
    /**
     * One view is shared by all cluster badges, so its count text must be written just before each
     * makeIcon call.
     */
    private var clusterItemView: View? = null
    /**
     * The currently selected marker, or null when nothing is selected.
     */
    private var preMarker: Marker? = null
    /**
     * Kept so that a new selection or a map tap can stop the running animation before its next
     * frame overwrites an icon.
     */
    private var markerAnimator: ValueAnimator? = null
    private var onMapClickListener: GoogleMap.OnMapClickListener? = null
    private var clusterClickListener: ClusterManager.OnClusterClickListener<LocationItem>? = null
    private var clusterItemClickListener: ClusterManager.OnClusterItemClickListener<LocationItem>? = null
    private var customMarkerClickListener: CustomMarkerClickListener? = null

    init {
        layoutInflater = LayoutInflater.from(context)
        clusterItemView = layoutInflater?.inflate(R.layout.single_cluster_marker_view, null)
        clusterIconGenerator = IconGenerator(context)
        // A transparent background stops IconGenerator from drawing its default speech bubble
        // around the badge view.
        val transparentDrawable: Drawable? = ContextCompat.getDrawable(context, android.R.color.transparent)
        clusterIconGenerator?.setBackground(transparentDrawable)
        clusterIconGenerator?.setContentView(clusterItemView)
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        // The cluster manager listens for camera idle so that it re-clusters after each pan or
        // zoom, and it takes marker taps so that it can route them to onClusterClick or
        // onClusterItemClick here.
        googleMap?.setOnCameraIdleListener(clusterManager)
        googleMap?.setOnMarkerClickListener(clusterManager)
        googleMap?.setOnMapClickListener(this)
    }

    override fun onMapClick(latLng: LatLng) {
        // The animator is cancelled before the icon is restored; otherwise a late frame would draw
        // the enlarged pin again.
        markerAnimator?.cancel()
        // The tag holds the MarkerType set in onClusterItemRendered, which picks the normal icon
        // to put back.
        preMarker?.let { marker ->
            marker.tag?.let { tag ->
                val bitmapDescriptor = getIcon(tag as MarkerType)
                marker.setIcon(bitmapDescriptor)
            }
        }
        preMarker = null
        onMapClickListener?.onMapClick(latLng)
    }

    /**
     * Returning true consumes the tap, so the map skips its default behaviour of centring the
     * camera and opening an info window.
     */
    override fun onClusterItemClick(item: LocationItem?): Boolean {
        preMarker?.let { marker ->
            marker.tag?.let { tag ->
                // Clicking the already selected marker does nothing
                if (preMarker == item?.let { locMap[it] }) {
                    return true
                }
                // Gives the previously selected marker its normal type icon back before the new
                // marker is selected.
                val bitmapDescriptor = getIcon(tag as MarkerType)
                marker.setIcon(bitmapDescriptor)
            }
        }
        clusterItemClickListener?.onClusterItemClick(item)
        // Expects the item to have been rendered already, so that locMap holds its marker.
        preMarker = locMap[item]
        animatingMarker(preMarker as Marker)
        // Reads the selected marker's title aloud for accessibility users.
        AccessibilityUtil.announcementNow(context, context.resources.getString(R.string.map_marker_clicked, preMarker?.title))
        customMarkerClickListener?.onMarkerClicked(preMarker!!)
        return true
    }

    // Grows the selected pin from the size of the store pin up to its full size
    private fun animatingMarker(marker: Marker) {
        // Each frame draws the selected pin into a rectangle that grows from the store pin's box
        // to full size. For example, with a 100x120 selected pin and a 60x80 store pin, sourceLeft
        // and sourceTop are both 20. The rectangle is then (20,20,80,120) at fraction 0,
        // (10,10,90,120) at 0.5 and (0,0,100,120) at 1. The bottom stays fixed, so the pin's tip
        // does not move.
        val targetBitmap = getBitmap(R.drawable.kds_ic_selected_pin)
        val width = targetBitmap.width
        val height = targetBitmap.height
        // This bitmap is reused by every frame, and the canvas draws into it.
        val originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(originalBitmap)

        val startFraction = 0.0f
        val endFraction = 1.0f
        markerAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(startFraction, endFraction)
        markerAnimator = animator
        animator.duration = markerAnimationDuration

        val targetRect = Rect(0, 0, targetBitmap.width, targetBitmap.height)
        val originalRect = RectF()
        val source = getBitmap(R.drawable.kds_ic_store_pin)
        val sourceLeft = (targetBitmap.width - source.width).toFloat() / 2
        val sourceTop = (targetBitmap.height - source.height).toFloat() / 2

        animator.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedValue as Float
            originalRect.set(sourceLeft * (endFraction - fraction), sourceTop * (endFraction - fraction), targetRect.right - sourceLeft * (endFraction - fraction), targetRect.bottom.toFloat())
            // The canvas is cleared first so that pixels from the previous frame do not remain.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            canvas.drawBitmap(targetBitmap, targetRect, originalRect, null)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(originalBitmap))
        }
        animator.start()
    }

    /**
     * A null cluster returns false and is left to default handling. Otherwise the camera moves to
     * fit the bounds of every item in the cluster, with clusterClickZoom used as the padding.
     */
    override fun onClusterClick(cluster: Cluster<LocationItem>?): Boolean {
        if (cluster == null) {
            return false
        }
        clusterClickListener?.onClusterClick(cluster)
        val builder = LatLngBounds.Builder()
        val count = cluster.size.toString()
        for (item: LocationItem in cluster.items) {
            builder.include(item.position)
        }
        val bounds: LatLngBounds = builder.build()
        AccessibilityUtil.announcementNow(context, context.resources.getString(R.string.map_cluster_clicked, count))
        // A camera failure is only printed, and the tap is still consumed.
        try {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, clusterClickZoom), cameraAnimationDuration, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Each stored listener is called after this class's own handling begins, and the values it
     * returns are ignored.
     */
    fun setClusterClickListener(listener: ClusterManager.OnClusterClickListener<LocationItem>?) {
        clusterClickListener = listener
    }

    fun setClusterItemClickListener(listener: ClusterManager.OnClusterItemClickListener<LocationItem>?) {
        clusterItemClickListener = listener
    }

    fun setMapClickListener(listener: GoogleMap.OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun setCustomMarkerClickListener(listener: CustomMarkerClickListener?) {
        customMarkerClickListener = listener
    }

    /**
     * An item with a null tag gets a null icon, so the map draws its default marker.
     */
    override fun onBeforeClusterItemRendered(item: LocationItem, markerOptions: MarkerOptions) {
        markerOptions.icon(item.tag?.let { getIcon(it) })
        markerOptions.title(item.title)
        markerOptions.snippet(item.snippet)
    }

    /**
     * The title gives the cluster badge a content description that includes the item count.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<LocationItem>, markerOptions: MarkerOptions) {
        val countTextView: TextView? = clusterItemView?.findViewById(R.id.singleClusterMarkerSizeTextView)
        countTextView?.text = cluster.size.toString()
        val bitmap: Bitmap? = clusterIconGenerator?.makeIcon()
        // makeIcon draws the shared view, so the count text above must be set first.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
        markerOptions.title(context.resources.getString(R.string.map_cluster_contentDesc, cluster.size))
    }

    /**
     * Storing the type on the marker lets click and reset handling choose its icon later without
     * the item.
     */
    override fun onClusterItemRendered(clusterItem: LocationItem, marker: Marker) {
        marker.tag = clusterItem.tag
        locMap[clusterItem] = marker
    }

    override fun getDescriptorForCluster(cluster: Cluster<LocationItem>): BitmapDescriptor {
        // Writes this cluster's count into the shared cluster view before building the icon.
        val countTextView: TextView? = clusterItemView?.findViewById(R.id.singleClusterMarkerSizeTextView)
        countTextView?.text = cluster.size.toString()
        val bitmap: Bitmap? = clusterIconGenerator?.makeIcon()
        return BitmapDescriptorFactory.fromBitmap(bitmap!!)
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB bitmap. Nothing is cached, so every
     * icon request and every animation draws the drawable again.
     */
    private fun getBitmap(vectorResId: Int): Bitmap {
        val vectorDrawable = context.resources.getDrawable(vectorResId, context.theme)
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Any MarkerType not listed falls to the else branch and shows the selected pin.
     */
    private fun getIcon(type: MarkerType): BitmapDescriptor {
        return when (type) {
            MarkerType.BP -> BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.kds_ic_bp_pin))
            MarkerType.WALGREENS -> BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.kds_ic_walgreens_pin))
            MarkerType.SHELL -> BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.kds_ic_shell_pin))
            MarkerType.STORE -> BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.kds_ic_store_pin))
            MarkerType.FUEL -> BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.kds_ic_fuel_pin))
            else -> BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.kds_ic_selected_pin))
        }
    }

    /**
     * Two or more items form a cluster, and a single item is always drawn as its own pin.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<LocationItem>): Boolean {
        return cluster.size > 1
    }

    /**
     * Receives the newly selected marker after its grow animation has started.
     */
    interface CustomMarkerClickListener {
        fun onMarkerClicked(marker: Marker)
    }

    companion object {
        /**
         * Both durations are in milliseconds, and clusterClickZoom is passed to newLatLngBounds as
         * padding in pixels.
         */
        const val markerAnimationDuration = 500L
        const val clusterClickZoom = 200
        const val cameraAnimationDuration = 1000
    }
}
