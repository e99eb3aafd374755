/*
 * Drives the in-store map screen: it loads the store's indoor map data, picks the floor level to
 * draw, builds product or promotion pins and publishes everything the view renders through
 * LiveData and a StateFlow. fetchMap finds the current store among the stores that have map data,
 * then successfulGeoJson caches the map data and draws floor 0 through getMapLevelFeatures.
 * Drawing a floor posts a DrawMap state, rebuilds the level buttons and starts getPromotions,
 * which ends in displayProductPins. User actions (search, cluster taps, sort, back) become
 * MapStateChanger states, and startObservingForStates passes each new state to handleMapState. The
 * cached map data, selectedFloorId and currentProductPins are shared by these steps, so a floor
 * must be drawn before pins can be filtered and bounded.
 */
package com.taltelin.mobile.instore.map.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature.MAP_PROMOTIONS
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.pomotions.MapPromotionsRepo
import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotion
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreMapShoppingListHelper
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration
import com.taltelin.mobile.instore.map.ui.adapter.MapLevelConfig
import com.taltelin.mobile.instore.map.util.PolygonMapUtils
import com.taltelin.mobile.instore.utils.InStoreFirebaseAnalytic
import com.taltelin.mobile.instore.utils.InStorePreferences
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.polygongeofences.api.InStoreImdfEnabledStores
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider.ImdfEnabledStoreListResults
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider.ImdfResults
import com.taltelin.mobile.polygongeofences.domain.Feature
import com.taltelin.mobile.polygongeofences.domain.GeoJson
import com.taltelin.mobile.polygongeofences.domain.Imdf
import com.taltelin.mobile.polygongeofences.domain.PolygonKind
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.util.permission.PermissionUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.telemetry.Telemeter
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

@FlowPreview
@ExperimentalCoroutinesApi
class InStoreMapViewModel @Inject constructor(
    private val lafSelectors: LAFSelectors,
    internal val polygonMapUtils: PolygonMapUtils,
    private val inStoreSwitcher: InStoreSwitcher,
    private val inStoreImdfEnabledStores: InStoreImdfEnabledStores,
    internal val telemeter: Telemeter,
    internal val mapStateChanger: MapStateChanger,
    internal val shoppingListHelper: InStoreMapShoppingListHelper,
    internal val inStoreMapFlow: InStoreMapFlow,
    private val inStorePreferences: InStorePreferences,
    private val firebaseAnalytics: FirebaseAnalyticsLogger,
    private val mapPromotionsRepo: MapPromotionsRepo,
    private val configurationComponent: ConfigurationComponent
) : ViewModel() {

    /**
     * Result of drawing a floor: DrawMap carries the level's map data, bounds, zoom and overlays;
     * Failure is posted when the store, the map data or the level descriptor cannot be resolved,
     * or when drawing throws.
     */
    sealed class InStoreMapState {
        object Failure : InStoreMapState()
        data class DrawMap(val mapConfig: InStoreMapConfiguration) : InStoreMapState()
    }

    /**
     * Camera targets sent through recenterOnLatLng; recenterMap sends MapCenter, built from the
     * drawn level's bounds and zoom level.
     */
    sealed class CenterCamera(val latLngBounds: LatLngBounds) {
        class MapCenter(latLngBounds: LatLngBounds, val zoomLevel: Float) :
            CenterCamera(latLngBounds)

        class ProductCenter(latLngBounds: LatLngBounds, val padding: Int) :
            CenterCamera(latLngBounds)
    }

    /**
     * Map control state for the view; LevelControls carries one entry per floor, built by
     * buildLevelControls.
     */
    sealed class TaltelinMapControls {
        data class LevelControls(val levels: List<MapLevelConfig> = emptyList()) : TaltelinMapControls()
    }

    /**
     * LIST_ITEM_CLUSTER_SIZE is passed for shopping-list plots and DEFAULT_CLUSTER_SIZE for every
     * other plot; NOT_RELEVANT and ENDPOINT_GEOJSON fill the response code and endpoint fields of
     * error telemetry.
     */
    companion object {
        const val MAX_ZOOM_LEVEL = 18f
        const val PRODUCT_PIN_ZOOM_PADDING = 275
        const val LIST_ITEM_CLUSTER_SIZE = 100
        const val DEFAULT_CLUSTER_SIZE = 4
        const val NOT_RELEVANT = -1
        private const val ZERO_LAT_LNG = 0.0
        /**
         * onZoomChanged checks the high range first, then the medium range; any zoom matched by
         * neither, such as 20f, gets the low-zoom state.
         */
        private val HighZoomLevelRange = 0.0f..18.499998f
        private val MediumZoomLevelRange = 18.5f..19.499998f
        const val ENDPOINT_GEOJSON = "/mobile/geojson"
    }

    internal var shouldShowSearchCTA = false
    // Used to determine which floor level the store polygon is on
    private var selectedFloorId: String? = null
    /**
     * Whole-store map data cached by successfulGeoJson; supplies aisle markers and openings for
     * drawing and bay features for pin placement.
     */
    private var mapImdf: Imdf? = null
    /**
     * Section polygons, the second half of the pair from getPolygonsToDraw; getMapLevelFeatures
     * needs them before it can draw.
     */
    private var mapSections: List<Feature>? = null
    /**
     * Pins from the latest buildMapPlots across all floors; displayProductPins and the level
     * buttons filter or count them by floor id.
     */
    private var currentProductPins: List<ProductClusterItem>? = null
    /**
     * Per-level map data; buildLevelControls expects each key to match the id of a feature inside
     * its value.
     */
    private var mapLevelGeoJson: Map<String, GeoJson>? = null
    /**
     * Fallback bounds with both corners at 0,0, used only when there are no pins and no drawn map.
     */
    private val emptyLatLngBounds = LatLngBounds(LatLng(ZERO_LAT_LNG, ZERO_LAT_LNG), LatLng(ZERO_LAT_LNG, ZERO_LAT_LNG))
    /**
     * Coroutine that collects shopping-list item plots; only one is kept, and observeListItems
     * stops the previous one first.
     */
    private var shoppingListItemJob: Job? = null

    private val _mapPolygonLiveData = MutableLiveData<InStoreMapState>()
    val mapPolygonLiveData: LiveData<InStoreMapState> = _mapPolygonLiveData

    private val _mapProductMarksLiveData = MutableLiveData<ProductPinning>()
    val mapProductMarksLiveData: LiveData<ProductPinning> = _mapProductMarksLiveData

    private val _recenterOnLatLng = SingleLiveEvent<CenterCamera>()
    val recenterOnLatLng: LiveData<CenterCamera> = _recenterOnLatLng

    /**
     * Being a StateFlow, it does not re-emit a config equal to the current one, so the LiveData
     * changes only when the zoom tier changes.
     */
    private val _cameraZoomState = MutableStateFlow(InStoreMapZoomConfig())
    val cameraZoomLiveData: LiveData<InStoreMapZoomConfig> = _cameraZoomState.asLiveData()

    private val _taltelinMapControlsLiveData = MutableLiveData<TaltelinMapControls>()
    val taltelinMapControlsLiveData: LiveData<TaltelinMapControls> = _taltelinMapControlsLiveData

    // Map state live data
    private val _inStoreMapStateData = MutableLiveData<InStoreMapStateData>()
    val inStoreMapStateData: LiveData<InStoreMapStateData> =
        _inStoreMapStateData

    /**
     * Each zoom tier turns on one more flag: low zoom shows all three layers, medium shows high
     * and medium, high shows only the first. The default InStoreMapZoomConfig() is equal to
     * highZoomState.
     */
    private val lowZoomState = InStoreMapZoomConfig(true, true, true)
    private val mediumZoomState = InStoreMapZoomConfig(true, true)
    private val highZoomState = InStoreMapZoomConfig(true)

    // Falls back to the default state data for the current configuration while nothing has been posted yet
    var mapStateData: InStoreMapStateData
        get() = inStoreMapStateData.value ?: inStoreMapFlow.getDefaultInStoreMapStateData(currentConfiguration)
        set(value) {
            // postValue applies later on the main thread, so reading mapStateData right after
            // setting it can still return the older value or the default.
            _inStoreMapStateData.postValue(value)
        }

    internal val _searchStateLiveEvent = MutableLiveData<Boolean>()
    val searchStateLiveEvent: LiveData<Boolean> = _searchStateLiveEvent

    private val _loadingStateLiveData = SingleLiveEvent<Boolean>()
    val loadingStateLiveData: LiveData<Boolean> = _loadingStateLiveData

    internal val _navigateToWeeklyAdPdp = SingleLiveEvent<WeeklyAdItem>()
    val navigateToWeeklyAdPdp: LiveData<WeeklyAdItem> = _navigateToWeeklyAdPdp

    private var currentConfiguration: MapConfiguration = MapConfiguration.AllFeatures()

    /**
     * Promotions from the latest emission of the promotions repo; cleared and refilled on each
     * emission, and empty when the result is not Success.
     */
    internal val mapPromotions = mutableListOf<InStoreMapPromotion>()

    // Sets default MapState and MapStateChangerState depending on the Configuration
    fun setConfiguration(configuration: MapConfiguration) {
        // The configuration is stored first because setDefaultStates, the analytics event name and
        // the home-page check all read it.
        currentConfiguration = configuration
        setDefaultStates()
        sendFirebaseAnalytics()
        // The home-page map flag is turned on only for the all-features configuration while the
        // user is in store.
        if (currentConfiguration is MapConfiguration.AllFeatures && inStoreSwitcher.isInStore()) {
            setHomePageMap(true)
        }
    }

    private fun sendFirebaseAnalytics() {
        firebaseAnalytics.logEvent(
            InStoreFirebaseAnalytic(
                eventName = when (currentConfiguration) {
                    is MapConfiguration.AllFeatures -> "Map_Enter"
                    is MapConfiguration.List -> "Map_Shown_Shopping List"
                    is MapConfiguration.Search -> "Map_Shown_Search"
                }
            )
        )
    }

    /**
     * Resets both the state changer and the screen state data to the defaults that inStoreMapFlow
     * gives for the current configuration.
     */
    private fun setDefaultStates() {
        mapStateChanger.updateMapState(
            inStoreMapFlow.getDefaultMapStateChangerData(
                currentConfiguration = currentConfiguration
            )
        )
        mapStateData = inStoreMapFlow.getDefaultInStoreMapStateData(
            currentConfiguration = currentConfiguration
        )
    }

    internal fun loading(status: Boolean) {
        _loadingStateLiveData.postValue(status)
    }

    fun shouldShowLocationPrompt(context: Context): Boolean =
        when {
            // The preference is consulted only when location is disabled; with location enabled
            // the prompt is never shown.
            !PermissionUtil.isLocationEnabled(context) -> inStorePreferences.shouldShowMapLocationPrompt()
            else -> false
        }

    fun userExitedMap() {
        mapStateChanger.resetMapState()
        inStoreSwitcher.userExitedMap()
        // Only the all-features configuration turned the home-page map on in setConfiguration, so
        // only it turns it off here; the error exit below always turns it off.
        if (currentConfiguration is MapConfiguration.AllFeatures) {
            setHomePageMap(false)
        }
    }

    fun userExitedMapError() {
        inStoreSwitcher.userExitedMapError()
        setHomePageMap(false)
    }

    private fun setHomePageMap(shouldShowMap: Boolean) {
        inStoreSwitcher.setHomePageMapActive(shouldShowMap)
    }

    // First call to provide configuration for the map and draw the requisite polygons.
    // Requires a store ID to fetch the map, otherwise returns without change.
    fun fetchMap() = viewModelScope.launch {
        val storeId = lafSelectors.storeId() ?: return@launch
        val stores = inStoreImdfEnabledStores.fetchStores()

        if (stores is ImdfEnabledStoreListResults.Success) {
            // A store matches only when both division and store number equal the current store id;
            // no match posts Failure.
            val store = stores.storesWithImdf.firstOrNull {
                it.division == storeId.division && it.store == storeId.store
            } ?: return@launch unSuccessfulGeoJson()
            // The matched store's version selects which map data to fetch; a Failure or null
            // result also posts Failure.
            when (val mapData = inStoreImdfEnabledStores.fetchStoreFeatures(store.version)) {
                is ImdfResults.Success -> successfulGeoJson(mapData.imdf)
                is ImdfResults.Failure, null -> unSuccessfulGeoJson()
            }
        } else if (stores is ImdfEnabledStoreListResults.Failure) {
            unSuccessfulGeoJson()
        }
    }

    /**
     * List observation survives only the selected-shopping-list state and the weekly-ad detail
     * state; any other state cancels the list plot collection.
     */
    internal fun checkForListObserving(mapState: MapStateChanger.MapState) {
        if (mapState !is MapStateChanger.MapState.SelectedShoppingList &&
            mapState !is MapStateChanger.MapState.NavigateToWeeklyAdPdp
        ) {
            stopObservingListItems()
        }
    }

    fun startObservingForStates() {
        viewModelScope.launch {
            // collectLatest cancels the handling of a state still in progress when a newer state
            // arrives.
            mapStateChanger.mapStateFlow.collectLatest { newState -> handleMapState(newState) }
        }
    }

    /**
     * With map promotions enabled on the all-features map it plots promotions without moving the
     * camera; otherwise it plots products with no search items and moves the camera.
     */
    internal suspend fun checkForPromotions() {
        val isPromoMapping = configurationComponent.isBootstrapFeatureEnabled(MAP_PROMOTIONS) &&
            currentConfiguration is MapConfiguration.AllFeatures

        buildMapPlots(
            moveCamera = !isPromoMapping,
            forPromotions = isPromoMapping
        )
    }

    // Given a retrievable floor level, fetches the descriptors of that level, draws the map level,
    // and performs a post to the map's LiveData with the updated MapConfiguration.
    // Requires the map's original GeoJson to not be null, otherwise returns with no change.
    private suspend fun getMapLevelFeatures(floorLevel: Int) {
        val geoJson = mapLevelGeoJson ?: return
        try {
            // Scans every level's features for the LEVEL feature whose ordinal equals the
            // requested floor and takes the first match, so floor 0 picks the level with ordinal 0
            // wherever it is stored.
            val descriptor = geoJson.values.mapNotNull {
                it.features.firstOrNull { entry ->
                    entry.featureType == PolygonKind.LEVEL &&
                        entry.properties.ordinal == floorLevel
                }
            }.firstOrNull()

            // Set even when no level matches, leaving it null; later pin filtering then keeps only
            // pins whose floor id is null.
            selectedFloorId = descriptor?.id

            // A missing level falls back to an empty JSONObject, which fails the length check
            // below and posts Failure.
            val json = geoJson[selectedFloorId] ?: JSONObject()
            val levelMapGeoJson = polygonMapUtils.convertObjectToJSONObject(json)
            val productPolygons = mapImdf?.aislemarker?.features

            // Drawing needs all four: a level descriptor, section polygons, aisle markers and
            // non-empty level map data.
            if (descriptor != null &&
                mapSections != null &&
                productPolygons != null &&
                levelMapGeoJson.length() > 0
            ) {
                val bounds = polygonMapUtils.getGeometryBounds(descriptor.geometry)
                val overlays = mapImdf?.opening?.features ?: emptyList()
                val mapOverLays = polygonMapUtils.createMapZoomOverLays(productPolygons, mapSections!!, overlays, descriptor.id)

                val configuration = InStoreMapConfiguration(
                    levelMapGeoJson,
                    bounds,
                    MAX_ZOOM_LEVEL,
                    mapOverLays,
                    floors = geoJson.size
                )

                // Set synchronously rather than posted, so displayProductPins and recenterMap read
                // the new DrawMap at once when they fall back to its bounds.
                _mapPolygonLiveData.value = InStoreMapState.DrawMap(configuration)
                buildLevelControls()
                getPromotions()
            } else {
                _mapPolygonLiveData.postValue(InStoreMapState.Failure)
            }
        } catch (descriptorEx: Exception) {
            _mapPolygonLiveData.postValue(InStoreMapState.Failure)
        }
    }

    fun startSearch() {
        // A fresh UUID gives each search start a different id, so two consecutive calls produce
        // different state values.
        mapStateChanger.updateMapState(MapStateChanger.MapState.InitiateSearch(UUID.randomUUID().toString()))
    }

    fun endSearch() {
        _searchStateLiveEvent.postValue(false)
    }

    // General error handling for inability to retrieve or parse the map's GeoJson.
    private fun unSuccessfulGeoJson() {
        _mapPolygonLiveData.postValue(InStoreMapState.Failure)
    }

    // Formats the GeoJson into one of an initial MapConfiguration.
    private suspend fun successfulGeoJson(imdf: Imdf) {
        mapImdf = imdf
        // The pair's first element is the per-level map data and its second the section polygons;
        // both must be cached before the level is drawn.
        val geojsonPair = polygonMapUtils.getPolygonsToDraw(imdf)
        this.mapLevelGeoJson = geojsonPair.first
        this.mapSections = geojsonPair.second

        // Gets the lowest map level
        getMapLevelFeatures(0)
    }

    // Recenters the map to a default zoom to fit all map polygons.
    // Requires a valid map configuration.
    fun recenterMap() {
        (mapPolygonLiveData.value as? InStoreMapState.DrawMap)
            ?.run { recenterOnLocation(CenterCamera.MapCenter(mapConfig.mapBounds, mapConfig.zoomLevel)) }
    }

    /**
     * Falls back to showing the current product pins when promotions are disabled or the
     * configuration is not all-features.
     */
    private fun getPromotions() {
        viewModelScope.launch {
            if (!configurationComponent.isBootstrapFeatureEnabled(MAP_PROMOTIONS) ||
                currentConfiguration !is MapConfiguration.AllFeatures
            ) {
                displayProductPins()
                return@launch
            }

            // Collected for every emission, so each new promotions result replaces the list and
            // redraws the pins.
            mapPromotionsRepo.getMapPromotions().collect { promotions ->
                mapPromotions.clear()
                mapPromotions.addAll((promotions as? MapPromotionsRepo.MapPromotionsResults.Success)?.promos.orEmpty())

                // Promotion pins are built only when in store, on the all-features map, with at
                // least one promotion; otherwise the existing product pins are shown.
                when {
                    !inStoreSwitcher.isInStore() ||
                        currentConfiguration !is MapConfiguration.AllFeatures
                    -> displayProductPins()
                    mapPromotions.isEmpty() -> displayProductPins()
                    else -> buildMapPlots(forPromotions = true)
                }
            }
        }
    }

    internal fun recenterOnLocation(centerCamera: CenterCamera) {
        _recenterOnLatLng.postValue(centerCamera)
    }

    /**
     * Looks up the pin with the same UPC among the latest pins; returns null before any pins are
     * built or when none matches.
     */
    internal fun getProductLatLongOnMap(product: InStoreProduct): LatLng? =
        currentProductPins?.firstOrNull {
            it.product.upc == product.upc
        }?.latLng

    internal suspend fun buildMapPlots(
        searchItemsToShow: List<InStoreProduct> = emptyList(),
        showFeatured: Boolean = false,
        moveCamera: Boolean = true,
        clusterSize: Int = DEFAULT_CLUSTER_SIZE,
        forPromotions: Boolean = false
    ) {
        // Combine all polygons to be used for markers to display on the map
        val markerZones = (mapImdf?.bay?.features ?: emptyList()) + (mapSections ?: emptyList())
        // Bay features and section polygons together give the zones that markers are placed in.
        val pins = when {
            forPromotions -> polygonMapUtils.buildPromoMarkers(mapPromotions, details = markerZones)
            else -> polygonMapUtils.buildProductMarkers(
                products = when {
                    // Products with monetization details are dropped unless featured items are
                    // requested; levelSelected requests them when replotting mapped items.
                    showFeatured -> searchItemsToShow
                    else -> searchItemsToShow.filter {
                        !it.hasMonetizationDetails()
                    }
                },
                details = markerZones
            )
        }
        // Stored before the level controls are rebuilt so each floor button's product count
        // reflects these pins.
        currentProductPins = pins

        buildLevelControls()

        displayProductPins(moveCamera, clusterSize, forPromotions)
    }

    private fun displayProductPins(
        moveCamera: Boolean = true,
        clusterSize: Int = DEFAULT_CLUSTER_SIZE,
        forMapPromotion: Boolean = false
    ) {
        // Only pins on the drawn floor are shown; for example, with three pins of which two are on
        // the selected floor, both the markers and the bounds come from those two.
        val products = currentProductPins?.filter {
            it.floorId == selectedFloorId
        } ?: emptyList()
        // With no pins on this floor the camera bounds fall back to the drawn level's bounds, then
        // to the 0,0 bounds if no level has been drawn.
        val bounds = when {
            products.isNotEmpty() -> polygonMapUtils.buildProductsBound(products)
            else -> (mapPolygonLiveData.value as? InStoreMapState.DrawMap)?.mapConfig?.mapBounds
                ?: emptyLatLngBounds
        }

        _mapProductMarksLiveData.postValue(
            ProductPinning(
                products = products,
                latLngBounds = bounds,
                moveCamera = moveCamera,
                clusterSize = clusterSize,
                promotionPins = forMapPromotion
            )
        )
    }

    fun doPerformEmpathySearch(searchTerm: String = "") {
        mapStateChanger.updateMapState(MapStateChanger.MapState.EmpathySearch(searchTerm))
    }

    fun initialiseProductSearch(keyWord: String?) {
        mapStateChanger.updateMapState(MapStateChanger.MapState.PerformSearch(keyWord))
    }

    fun onZoomChanged(cameraZoom: Float) {
        // For example, zoom 18.0 falls in the high range and shows only high-zoom layers, 19.0
        // shows high and medium, and 20.0 shows all three.
        val zoomScenario = when {
            HighZoomLevelRange.contains(cameraZoom) -> highZoomState
            MediumZoomLevelRange.contains(cameraZoom) -> mediumZoomState
            else -> lowZoomState
        }

        _cameraZoomState.value = zoomScenario
    }

    fun levelSelected(levelConfig: MapLevelConfig) {
        viewModelScope.launch {
            // The floor is redrawn before replotting so the pins are filtered against the new
            // selectedFloorId.
            getMapLevelFeatures(levelConfig.floorInt)
            if (mapStateData.mappedItems.isNotEmpty()) {
                buildMapPlots(mapStateData.mappedItems, showFeatured = true)
            }
        }
    }

    fun onClusterClick(clusterItems: List<ProductClusterItem>) {
        // An empty cluster is ignored; otherwise the cluster's products become the selected set.
        if (clusterItems.isNotEmpty()) {
            val filteredItems = clusterItems.map { it.product }
            mapStateChanger.updateMapState(
                MapStateChanger.MapState.ClusterSelected(filteredItems)
            )
        }
    }

    fun onClusterItemClick(clusterItem: ProductClusterItem?) {
        clusterItem ?: return

        when {
            // A promotion pin opens that promotion's products; any other pin selects its product,
            // flagged as chosen from the map.
            clusterItem.isPromotion -> showPromotionProducts(clusterItem.promotion)
            else -> mapStateChanger.updateMapState(
                MapStateChanger.MapState.ProductSelected(
                    product = clusterItem.product,
                    fromMap = true
                )
            )
        }
    }

    fun showPromotionProducts(promotion: InStoreMapPromotion?) {
        viewModelScope.launch {
            // A null promotion is ignored and no state is sent.
            promotion ?: return@launch

            mapStateChanger.updateMapState(
                newState = MapStateChanger.MapState.PromotionSelected(promotion.products, promotion.name)
            )
        }
    }

    // Gets the previous map state data and updates the MapState with it
    fun goToPreviousState() =
        viewModelScope.launch {
            // No state is sent when buildPreviousStep returns null.
            inStoreMapFlow.buildPreviousStep(mapStateData, shouldShowSearchCTA)?.let {
                mapStateChanger.updateMapState(it)
            }
        }

    fun sendErrorAnalytics(errorString: String) {
        // Records a customer-facing error against the map data endpoint with response code -1,
        // then logs a separate load-error event.
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.InStore,
                appPageName = AppPageName.HomeWayfinder,
                errorDescription = errorString,
                errorCategory = ErrorCategory.InStore,
                serviceEndpoint = ENDPOINT_GEOJSON,
                responseCode = NOT_RELEVANT
            )
        )
        firebaseAnalytics.logEvent(
            InStoreFirebaseAnalytic(
                eventName = "Map_Load_Error"
            )
        )
    }

    // Tells the map screen whether or not it should handle the back press.
    fun shouldHandleBackPress(): Boolean =
        inStoreMapFlow.shouldMapHandleBackPress(currentConfiguration = currentConfiguration, currentMapStateData = mapStateData)

    internal fun observeListItems(shoppingList: ShoppingList) {
        if (shoppingListItemJob != null) {
            stopObservingListItems()
        }

        viewModelScope.launch {
            // The job handle is stored so stopObservingListItems can cancel it; collectLatest
            // drops a plot build still in progress when the list emits again.
            shoppingListItemJob = launch {
                shoppingListHelper.shoppingListItemPlots(shoppingList).collectLatest { result ->
                    if (result is InStoreMapShoppingListHelper.ShoppingListItemResults.Success) {
                        // Shopping-list plots use cluster size 100 instead of the default 4;
                        // results other than Success are ignored.
                        buildMapPlots(result.items, clusterSize = LIST_ITEM_CLUSTER_SIZE)
                    }
                }
            }
        }
    }

    private fun stopObservingListItems() {
        // Cancels the children of the stored job and drops the reference, so a later
        // observeListItems starts a new collection.
        shoppingListItemJob?.cancelChildren(CancellationException("InStoreMapListJob"))
        shoppingListItemJob = null
    }

    /**
     * Sends a sort request only when the current state data is the shopping-list state with a list
     * selected.
     */
    fun onListSortSelected() {
        (mapStateData as? InStoreMapStateData.MapShoppingListState)?.let { mapState ->
            mapState.selectedShoppingList?.let {
                mapStateChanger.updateMapState(
                    MapStateChanger.MapState.SortShoppingList(it)
                )
            }
        }
    }

    fun clearListJobs() {
        // Cancels every coroutine running in viewModelScope, not only the list job, including the
        // state collector from startObservingForStates.
        viewModelScope.coroutineContext.cancelChildren(
            CancellationException("ClearingMapList")
        )

        shoppingListItemJob = null
    }

    fun setSearchTermErrorData(isValidSearchTerm: Boolean) {
        // Sends an empty search term carrying only the validity flag.
        mapStateChanger.updateMapState(
            MapStateChanger.MapState.EmpathySearch("", isValidSearchTerm)
        )
    }

    /**
     * Visibility flags for the three zoom layers; onZoomChanged picks one of three preset
     * instances.
     */
    data class InStoreMapZoomConfig(
        val showHighZoom: Boolean = true,
        val showMediumZoom: Boolean = false,
        val showLowZoom: Boolean = false
    )

    /**
     * Everything the map needs to draw pins: the current floor's items, the bounds to fit, whether
     * to move the camera, the cluster size and whether the pins are promotions.
     */
    data class ProductPinning(
        val products: List<ProductClusterItem>,
        val latLngBounds: LatLngBounds,
        val moveCamera: Boolean = true,
        val clusterSize: Int = DEFAULT_CLUSTER_SIZE,
        val promotionPins: Boolean = false
    )

    private fun buildLevelControls() {
        val levelControls = mapLevelGeoJson?.let { geojsonMap ->
            geojsonMap.entries.mapNotNull {
                // The level descriptor is the feature whose id equals its map key; levels without
                // such a feature get no button.
                val descriptor = it.value.features.firstOrNull { entry ->
                    entry.id == it.key
                }
                // Button titles are 1-based, so ordinal 0 shows as "1"; the count covers the
                // latest pins on that floor, or 0 before any pins exist.
                descriptor?.let { mapFeature ->
                    MapLevelConfig(
                        title = (mapFeature.properties.ordinal + 1).toString(),
                        selected = mapFeature.id.equals(
                            selectedFloorId
                        ),
                        productCount = currentProductPins?.count {
                            it.floorId == mapFeature.id
                        } ?: 0,
                        floorInt = mapFeature.properties.ordinal
                    )
                }
            }
        } ?: emptyList()

        _taltelinMapControlsLiveData.postValue(
            TaltelinMapControls.LevelControls(levels = levelControls)
        )
    }
}
