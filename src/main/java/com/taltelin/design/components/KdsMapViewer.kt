/*
 * Shows a styled Google Map with clustered location markers. It inflates a layout, attaches a
 * SupportMapFragment to the host activity and waits for the map asynchronously. When onMapReady
 * arrives, it styles the map, sets UI options, builds a ClusterManager with a
 * MarkerClusterRenderer and then calls any registered ready callback. Click listeners are kept in
 * fields, so ones set before the map is ready are handed to the renderer during setup, while later
 * ones go straight to it. setData, clearData and setCenterAndZoom do nothing until the map is
 * ready, so callers should use them from the ready callback or later.
 */
package com.taltelin.design.components

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.taltelin.design.R
import com.taltelin.design.extensions.visible

@StabilityInferred(parameters = 0)
class KdsMapViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnMapReadyCallback {

    /**
     * Null until onMapReady runs setUpClusterManager; the nullable calls in setData and clearData
     * rely on this.
     */
    private var clusterManager: ClusterManager<LocationItem>? = null

    /**
     * Only one callback is kept; a later setMapReadyCallback replaces it, and one set after
     * onMapReady has already run is not called.
     */
    private var onMapReadyCallback: OnMapReadyCallback? = null
    /**
     * Set in onMapReady; setCenterAndZoom checks it to know whether the map exists yet.
     */
    private var mMap: GoogleMap? = null

    /**
     * These hold the latest listener values, so setUpClusterManager can pass them on if they were
     * set before the renderer existed.
     */
    private var clusterClickListener: ClusterManager.OnClusterClickListener<LocationItem>? = null
    private var clusterItemClickListener: ClusterManager.OnClusterItemClickListener<LocationItem>? = null
    private var onMapClickListener: GoogleMap.OnMapClickListener? = null
    private var customMarkerClickListener: MarkerClusterRenderer.CustomMarkerClickListener? = null
    private var recenterOnClickListener: View.OnClickListener? = null

    private var markerClusterRenderer: MarkerClusterRenderer? = null

    enum class MarkerType {
        DEFAULT_SELECTED,
        SHELL,
        STORE,
        BP,
        WALGREENS,
        FUEL
    }

    init {
        val mInflater = LayoutInflater.from(getContext())
        mInflater.inflate(R.layout.kds_map_view, this, true)
        // The view's context must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException; the fragment goes into the activity's fragment manager, not a child
        // one.
        val fragmentManager = ((getContext()) as AppCompatActivity).supportFragmentManager
        // An existing map fragment in the container is reused only if its view has not been
        // created yet; otherwise a new one is added, and commit() runs the transaction later on
        // the main thread.
        val mapFragment = (fragmentManager.findFragmentById(R.id.fragment_container) as? SupportMapFragment)?.takeIf { it.view == null }
            ?: SupportMapFragment.newInstance().also {
                fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it)
                    .commit()
            }
        // The map is delivered later through this view's onMapReady.
        mapFragment.getMapAsync(this)
    }

    private fun setUpClusterManager(googleMap: GoogleMap) {
        // The renderer needs the manager, so the manager is created first and then given the
        // renderer.
        clusterManager = ClusterManager(context, googleMap)
        markerClusterRenderer = MarkerClusterRenderer(context, googleMap, clusterManager!!)
        clusterManager!!.renderer = markerClusterRenderer
        // ClusterManager implements both listener interfaces, so it re-clusters when the camera
        // stops moving and handles marker taps.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        // Listeners set before the map is ready are copied here; later ones are passed on by
        // their setters.
        markerClusterRenderer?.setClusterClickListener(clusterClickListener)
        markerClusterRenderer?.setClusterItemClickListener(clusterItemClickListener)
        markerClusterRenderer?.setMapClickListener(onMapClickListener)
        markerClusterRenderer?.setCustomMarkerClickListener(customMarkerClickListener)
    }

    fun setOnClusterClickListener(clusterClickListener: ClusterManager.OnClusterClickListener<LocationItem>?) {
        this.clusterClickListener = clusterClickListener
        markerClusterRenderer?.setClusterClickListener(clusterClickListener)
    }

    fun setOnClusterItemClickListener(clusterItemClickListener: ClusterManager.OnClusterItemClickListener<LocationItem>?) {
        this.clusterItemClickListener = clusterItemClickListener
        markerClusterRenderer?.setClusterItemClickListener(clusterItemClickListener)
    }

    fun setOnMapClickListener(mapClickListener: GoogleMap.OnMapClickListener?) {
        onMapClickListener = mapClickListener
        markerClusterRenderer?.setMapClickListener(mapClickListener)
    }

    fun setOnCustomMarkerClickListener(customMarkerClickListener: MarkerClusterRenderer.CustomMarkerClickListener?) {
        this.customMarkerClickListener = customMarkerClickListener
        markerClusterRenderer?.setCustomMarkerClickListener(customMarkerClickListener)
    }

    fun setMapReadyCallback(onMapReadyCallback: OnMapReadyCallback) {
        this.onMapReadyCallback = onMapReadyCallback
    }

    /**
     * Items are added to any already held, so replacing the set needs clearData first; cluster()
     * then re-renders. Before the map is ready, the list is ignored and not kept.
     */
    fun setData(locations: List<LocationItem>) {
        clusterManager?.addItems(locations)
        clusterManager?.cluster()
    }

    fun clearData() {
        // cluster() is not called here, so the map updates on the next clustering, for example
        // from setData or a camera-idle event.
        clusterManager?.clearItems()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        try {
            // loadRawResourceStyle throws Resources.NotFoundException for a missing raw resource,
            // and setMapStyle returns false when the style cannot be parsed; both are only logged
            // and the map keeps its default style.
            val success = googleMap!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context, R.raw.map_style
                )
            )
            if (!success) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e(TAG, "Style parsing failed.")
        }

        // Built-in zoom buttons, toolbar, compass and my-location button are hidden; rotate and
        // tilt gestures and 3D buildings stay on.
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.isRotateGesturesEnabled = true
        googleMap?.uiSettings?.isTiltGesturesEnabled = true
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.isBuildingsEnabled = true
        // The cluster manager is set up before the ready callback runs, so the callback can
        // already call setData.
        googleMap?.let { setUpClusterManager(it) }
        onMapReadyCallback?.onMapReady(googleMap)
    }

    fun setCenterAndZoom(location: LatLng, zoom: Float) {
        // Does nothing if called before onMapReady, since mMap is still null then; the camera moves
        // over 600 ms.
        val map = mMap ?: return
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoom)
        map.animateCamera(cameraUpdate, 600, null)
    }

    /**
     * Shows the recenter button, and calling this again replaces the stored listener. Each click
     * runs that listener first and then makes an accessibility announcement with the recenter
     * string.
     */
    fun enableMyLocation(onClickListener: View.OnClickListener) {
        findViewById<ImageButton>(R.id.kds_map_view_recenter).visible()
        recenterOnClickListener = onClickListener
        findViewById<ImageButton>(R.id.kds_map_view_recenter).setOnClickListener { view ->
            recenterOnClickListener?.onClick(view)
            view.announceForAccessibility(resources.getString(R.string.map_recenter_clicked))
        }
    }

    companion object {
        const val TAG = "KdsMapViewer"
    }
}
