/*
 * Shows a store floor plan on a Google map and keeps it in step with an InStoreMapViewModel shared
 * with the activity. When the map is ready, the fragment styles the base map and wires a cluster
 * manager onto one MarkerManager. It then observes the view model's map, zoom, product and
 * recenter streams, and only after that asks the view model to fetch the map. A DrawMap state
 * replaces the GeoJSON layer, reloads two marker collections and animates to the store. Gestures,
 * the minimum zoom and the camera-move listener that reports zoom back to the view model are
 * turned on only once that animation ends or is cancelled. Later zoom states show or hide the two
 * collections, product pins are clustered, and cluster taps go back to the view model.
 */
package com.taltelin.mobile.instore.map.ui

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonLineStringStyle
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import com.taltelin.mobile.R
import com.taltelin.mobile.instore.map.models.InStoreMapConfiguration
import com.taltelin.mobile.instore.map.models.InStoreMapViewModel
import com.taltelin.mobile.instore.map.models.MapMarkerData
import com.taltelin.mobile.instore.map.models.ProductClusterItem
import com.taltelin.mobile.instore.map.util.InStoreMapClusterRenderer
import com.taltelin.mobile.instore.map.util.InStoreMapSectionInfoWindow
import com.taltelin.mobile.polygongeofences.domain.PolygonKind
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.min

/**
 * The map view fragment.
 */
class InStoreMapFragment : SupportMapFragment(), OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<ProductClusterItem>,
    ClusterManager.OnClusterItemClickListener<ProductClusterItem> {

    /**
     * Set by AndroidSupportInjection in onAttach, and must be set before inStoreMapViewModel is
     * first read, because the activityViewModels delegate builds the view model with this factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onMapReady. The lazy members below read it with !!, so none of them may be
     * touched before onMapReady assigns it.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the layer currently on the map, so the next drawMap can remove it instead of stacking
     * a second layer.
     */
    private var geoJsonLayer: GeoJsonLayer? = null
    private val inStoreMapViewModel: InStoreMapViewModel by activityViewModels { viewModelFactory }

    private val markerManager: MarkerManager by lazy {
        MarkerManager(googleMap!!)
    }

    /**
     * Creating this also creates markerManager, so the first access (in configureBaseMap) must
     * come after googleMap is set. Product items and the GeoJSON layer share the same
     * MarkerManager.
     */
    private val clusterManager: ClusterManager<ProductClusterItem> by lazy {
        ClusterManager<ProductClusterItem>(requireContext(), googleMap, markerManager)
    }

    private val sectionInfoWindow: InStoreMapSectionInfoWindow by lazy {
        InStoreMapSectionInfoWindow(requireContext())
    }

    private val clusterRenderer: InStoreMapClusterRenderer by lazy {
        InStoreMapClusterRenderer(requireContext(), googleMap!!, clusterManager)
    }

    /**
     * Injection runs before super.onAttach, so the factory is ready before anything reads the view
     * model. getMapAsync queues onMapReady for when the map exists.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        getMapAsync(this)
    }

    /**
     * googleMap is assigned before configureBaseMap, because that call is the first to touch the
     * lazy managers that dereference it.
     */
    override fun onMapReady(map: GoogleMap) {
        map?.let {
            googleMap = map
            configureBaseMap()
        }

        inStoreMapViewModel.mapPolygonLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is InStoreMapViewModel.InStoreMapState.DrawMap -> {
                    drawMap(it.mapConfig)
                }
                is InStoreMapViewModel.InStoreMapState.Failure -> {
                    showErrorDialog()
                }
            }
        }
        inStoreMapViewModel.cameraZoomLiveData.observe(viewLifecycleOwner) {
            showMarkers(it)
        }
        inStoreMapViewModel.mapProductMarksLiveData.observe(viewLifecycleOwner) {
            plotProductPoints(it)
        }
        inStoreMapViewModel.recenterOnLatLng.observe(viewLifecycleOwner) {
            // MapCenter keeps the current bearing and jumps to the center of the bounds at the
            // given zoom. ProductCenter instead fits the whole bounds inside the screen padding.
            when (it) {
                is InStoreMapViewModel.CenterCamera.MapCenter -> {
                    if (map != null) {
                        val centerTarget = it.latLngBounds.center
                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                buildNewCameraPosition(centerTarget, it.zoomLevel, map.cameraPosition.bearing)
                            )
                        )
                    }
                }
                is InStoreMapViewModel.CenterCamera.ProductCenter -> {
                    moveCameraToLatLng(it.latLngBounds)
                }
            }
        }

        // The observers above are registered first, so the states produced by these calls reach
        // the handlers.
        inStoreMapViewModel.fetchMap()
        inStoreMapViewModel.startObservingForStates()
    }

    /**
     * The padding comes from getScreenPadding, so the bounds are fitted inside the inner part of
     * the shorter screen side.
     */
    private fun moveCameraToLatLng(latLngBounds: LatLngBounds) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                getScreenPadding()
            )
        )
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave it through a button. The positive
     * button reports the exit and the error message to the view model, then closes the whole
     * activity.
     */
    private fun showErrorDialog() {
        val errorMessage = getString(R.string.map_error_message)
        val alertDialog = AlertDialogFragment.alertDialogFragment(
            getString(com.taltelin.mobile.instore.R.string.common_close), errorMessage
        )
            .withTitle(getString(R.string.map_error_title))
            .withCancelable(false)
            .withClickListener({ _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    inStoreMapViewModel.userExitedMapError()
                    inStoreMapViewModel.sendErrorAnalytics(errorMessage)
                    activity?.finish()
                }
            }, 0)
            .build()
        alertDialog.show(parentFragmentManager, "AlertDialogWithListener")
    }

    /**
     * Rotation and scrolling stay off until the first store animation in drawMap finishes or is
     * cancelled. The cluster manager is the camera-idle listener, so it re-clusters each time the
     * camera settles. The camera starts on america at zoom 3 until a store map arrives.
     */
    private fun configureBaseMap() {
        googleMap?.apply {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.store_mode_map_style))
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isScrollGesturesEnabled = false
            setOnCameraIdleListener(clusterManager)
            clusterManager.setOnClusterClickListener(this@InStoreMapFragment)
            clusterManager.setOnClusterItemClickListener(this@InStoreMapFragment)
            clusterManager.renderer = clusterRenderer
            moveCamera(CameraUpdateFactory.newLatLngZoom(america, 3f))
        }
    }

    /**
     * Styling uses z-index layers: the LEVEL background is 0, sections and openings are 1, and
     * every other polygon keeps the default aisle style at 2. Only the first LEVEL feature found
     * is restyled.
     */
    private fun drawMap(mapConfig: InStoreMapConfiguration) {
        googleMap?.let { gMap ->
            geoJsonLayer?.removeLayerFromMap()
            val geoJsonLayerTemp = GeoJsonLayer(gMap, mapConfig.geoJson, markerManager, null, null, null)
            geoJsonLayerTemp.defaultPolygonStyle.apply {
                fillColor = ContextCompat.getColor(requireContext(), R.color.map_aisle_fill)
                strokeColor = ContextCompat.getColor(requireContext(), R.color.map_aisle_outline)
                strokeWidth = STORE_OUTLINE_STROKE_WIDTH
                zIndex = 2f
            }

            geoJsonLayerTemp.features.find { it.getProperty(FEATURE_TYPE) == PolygonKind.LEVEL.polygonKind }?.run {
                polygonStyle = GeoJsonPolygonStyle().apply {
                    zIndex = 0f
                    strokeWidth = STORE_OUTLINE_STROKE_WIDTH
                    fillColor = ContextCompat.getColor(requireContext(), R.color.map_background_fill)
                    strokeColor = ContextCompat.getColor(requireContext(), R.color.map_background_outline)
                }
            }

            geoJsonLayerTemp.features.forEach {
                if (it.getProperty(FEATURE_TYPE) == PolygonKind.SECTION.polygonKind) {
                    // A section whose name has no MapMarkerData entry keeps the default aisle
                    // style.
                    MapMarkerData.getMapSectionData(it.getProperty("name"))?.let { sectionData ->
                        it.polygonStyle = GeoJsonPolygonStyle().apply {
                            fillColor = ContextCompat.getColor(requireContext(), sectionData.fillColor)
                            strokeWidth = SECTION_OUTLINE_STROKE_WIDTH
                            strokeColor = ContextCompat.getColor(requireContext(), sectionData.strokeColor)
                            zIndex = 1f
                        }
                    }
                } else if (it.getProperty(FEATURE_TYPE) == PolygonKind.OPENING.polygonKind) {
                    // Openings are line strings, so their colour comes from the fillColor of the
                    // shared OPENING entry.
                    MapMarkerData.getMapSectionData(PolygonKind.OPENING.polygonKind)?.let { sectionData ->
                        it.lineStringStyle = GeoJsonLineStringStyle().apply {
                            width = AISLE_STROKE_WIDTH
                            color = ContextCompat.getColor(requireContext(), sectionData.fillColor)
                            zIndex = 1f
                        }
                    }
                }
            }
            geoJsonLayerTemp.addLayerToMap()
            geoJsonLayer = geoJsonLayerTemp
            // After the layer is added, the camera target is held inside the store bounds.
            gMap.setLatLngBoundsForCameraTarget(mapConfig.mapBounds)
            createZoomCollections(mapConfig.overlays)
            // The minimum zoom equals the configured store zoom, so the user cannot zoom out past
            // the view this animation ends on. Only onFinish runs cluster(); onCancel leaves
            // clustering to the next camera idle.
            gMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    buildNewCameraPosition(
                        mapConfig.mapBounds.center,
                        mapConfig.zoomLevel,
                        gMap.cameraPosition.bearing
                    )
                ),
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        gMap.uiSettings.isRotateGesturesEnabled = true
                        gMap.uiSettings.isScrollGesturesEnabled = true
                        gMap.setMinZoomPreference(mapConfig.zoomLevel)
                        clusterManager.cluster()
                        gMap.setOnCameraMoveListener {
                            onCameraChange()
                        }
                    }

                    override fun onCancel() {
                        gMap.uiSettings.isRotateGesturesEnabled = true
                        gMap.uiSettings.isScrollGesturesEnabled = true
                        gMap.setMinZoomPreference(mapConfig.zoomLevel)
                        gMap.setOnCameraMoveListener {
                            onCameraChange()
                        }
                    }
                }
            )
        }
    }

    private fun buildNewCameraPosition(target: LatLng, zoom: Float, bearing: Float): CameraPosition {
        return CameraPosition.Builder()
            .target(target)
            .zoom(zoom)
            .bearing(bearing)
            .build()
    }

    /**
     * Called on every camera move once drawMap has finished its animation, and passes the zoom on
     * to the view model.
     */
    private fun onCameraChange() {
        googleMap?.let {
            val cameraPosition = it.cameraPosition
            if (cameraPosition != null) {
                inStoreMapViewModel.onZoomChanged(cameraPosition.zoom)
            }
        }
    }

    /**
     * Before createZoomCollections has run, both getCollection calls return null, so an early zoom
     * state changes nothing.
     */
    private fun showMarkers(zoomState: InStoreMapViewModel.InStoreMapZoomConfig) {
        markerManager.getCollection(MEDIUM_ZOOM_COLLECTION)?.let {
            if (zoomState.showMediumZoom) {
                it.showAll()
            } else {
                it.hideAll()
            }
        }
        markerManager.getCollection(LOW_ZOOM_COLLECTION)?.let {
            if (zoomState.showLowZoom) {
                it.showAll()
            } else {
                it.hideAll()
            }
        }
    }

    /**
     * A collection that already exists is cleared and refilled. A new one is created, and only
     * then gets its info-window adapter or click listener, so listeners are attached once. The
     * false argument adds markers hidden, so nothing shows until showMarkers receives a zoom
     * state. The first list fills the medium-zoom collection and the second fills the low-zoom
     * one.
     */
    private fun createZoomCollections(overlays: Pair<List<MarkerOptions>, List<MarkerOptions>>) {
        markerManager.getCollection(MEDIUM_ZOOM_COLLECTION)?.let {
            it.clear()
            it.addAll(overlays.first, false)
        } ?: markerManager.newCollection(MEDIUM_ZOOM_COLLECTION)?.let {
            it.addAll(overlays.first, false)
            it.setInfoWindowAdapter(sectionInfoWindow)
        }
        markerManager.getCollection(LOW_ZOOM_COLLECTION)?.let {
            it.clear()
            it.addAll(overlays.second, false)
        } ?: markerManager.newCollection(LOW_ZOOM_COLLECTION)?.let {
            it.addAll(overlays.second, false)
            it.setOnMarkerClickListener(aisleMarkerClickListener)
        }
    }

    /**
     * Items are cleared on every update, and cluster() runs even when the list is empty, so stale
     * pins are removed. minClusterSize is set before clustering so the new threshold applies to
     * this pass.
     */
    private fun plotProductPoints(productPinning: InStoreMapViewModel.ProductPinning) {
        googleMap?.let {
            clusterManager.clearItems()
            clusterRenderer.minClusterSize = productPinning.clusterSize
            if (productPinning.products.isNotEmpty()) {
                if (productPinning.moveCamera) {
                    it.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            productPinning.latLngBounds, getScreenPadding()
                        )
                    )
                }
                clusterManager.addItems(productPinning.products)
            }
            clusterManager.cluster()
        }
    }

    /**
     * Uses 30% of the shorter screen side. For example, a 1080 × 2340 display gives min = 1080,
     * and 1080 × 0.3 = 324 px of padding.
     */
    private fun getScreenPadding(): Int {
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val minScreenDimension = min(width, height)
        return (minScreenDimension * 0.3).toInt()
    }

    /**
     * Attached only to the low-zoom collection. Medium-zoom markers keep the default click
     * handling, which lets sectionInfoWindow show.
     */
    private val aisleMarkerClickListener = GoogleMap.OnMarkerClickListener {
        // only allow click events on section markers, "true" consumes the event for aisle markers
        true
    }

    /**
     * A null cluster becomes an empty list. Returning false leaves the tap unconsumed, so the
     * map's default marker handling still runs.
     */
    override fun onClusterClick(cluster: Cluster<ProductClusterItem>?): Boolean {
        inStoreMapViewModel.onClusterClick(cluster?.items?.toList().orEmpty())
        return false
    }

    /**
     * Passes the item to the view model even when it is null. Returning false lets the default
     * marker behaviour go ahead.
     */
    override fun onClusterItemClick(clusterItem: ProductClusterItem?): Boolean {
        inStoreMapViewModel.onClusterItemClick(clusterItem)
        return false
    }

    companion object {
        /** Fragment tag to be used when adding this fragment to a transaction. */
        const val FRAGMENT_TAG = "InStoreMapFragment"

        /**
         * GeoJSON property key whose value is compared with PolygonKind values to choose each
         * feature's style.
         */
        private const val FEATURE_TYPE = "featureType"
        private const val STORE_OUTLINE_STROKE_WIDTH = 2f
        private const val SECTION_OUTLINE_STROKE_WIDTH = 3f
        private const val AISLE_STROKE_WIDTH = 2f
        /**
         * Ids of the two MarkerManager collections shared by createZoomCollections and
         * showMarkers.
         */
        private const val LOW_ZOOM_COLLECTION = "low_zoom"
        private const val MEDIUM_ZOOM_COLLECTION = "medium_zoom"

        /**
         * Creates and returns a new instance of this fragment.
         */
        fun newInstance() = InStoreMapFragment()
    }

    /**
     * Initial camera target used by configureBaseMap before any store map has been drawn.
     */
    private val america = LatLng(39.8283, -98.5795)
}
