/*
 * Turns an indoor-map document and product or promotion locations into drawable map data.
 * getPolygonsToDraw groups the section, opening, level and fixture features by level id into one
 * FeatureCollection per level, and also returns the sections that have map data. The marker
 * builders find a product's feature by matching locations against the features' properties. They
 * then reduce each feature's geometry to one LatLng: the centre of its bounding box for polygons
 * and line strings, or the point itself. Geometries are read by serializing the feature geometry
 * with Gson into a JSONObject and passing it to the GeoJSON parser.
 */
package com.taltelin.mobile.instore.map.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonLineString
import com.google.maps.android.data.geojson.GeoJsonParser.parseGeometry
import com.google.maps.android.data.geojson.GeoJsonPoint
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.google.maps.android.ui.IconGenerator
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.ProductLocation
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.instore.map.models.MapMarkerData.getMapSectionData
import com.taltelin.mobile.instore.map.models.ProductClusterItem
import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotion
import com.taltelin.mobile.polygongeofences.domain.Feature
import com.taltelin.mobile.polygongeofences.domain.GeoJson
import com.taltelin.mobile.polygongeofences.domain.Imdf
import com.taltelin.mobile.polygongeofences.domain.PolygonKind
import com.taltelin.mobile.ui.views.StrokeTextView
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Reusable
class PolygonMapUtils @Inject constructor(
    private val context: Context,
    private val gson: Gson,
) {

    /**
     * Single point used to build a bounding box when getGeometryBounds gets a geometry that is not
     * a polygon.
     */
    private val defaultLatLng = LatLng(ZERO_LAT_LNG, ZERO_LAT_LNG)

    companion object {
        private const val ZERO_LAT_LNG = 0.00
    }

    /**
     * Runs on the IO dispatcher. A section with no map data (null from getMapSectionData) is
     * dropped completely. A section with map data always goes into the returned section list, but
     * only one whose drawSection is true is also drawn. Every opening, level and fixture feature
     * is drawn.
     */
    suspend fun getPolygonsToDraw(imdf: Imdf): Pair<Map<String, GeoJson>, List<Feature>> =
        withContext(Dispatchers.IO) {
            val geoJsonMap = mutableMapOf<String, MutableList<Feature>>()
            val mapSections = mutableListOf<Feature>()

            imdf.section?.features?.forEach { feature ->
                getMapSectionData(feature.properties.name)?.let { mapMarkerData ->
                    if (mapMarkerData.drawSection) {
                        mapSections.add(feature)
                        addPolygonToDrawToMap(feature, geoJsonMap)
                    } else {
                        mapSections.add(feature)
                    }
                }
            }

            imdf.opening?.features?.forEach { feature ->
                addPolygonToDrawToMap(feature, geoJsonMap)
            }

            imdf.level?.features?.forEach { feature ->
                addPolygonToDrawToMap(feature, geoJsonMap)
            }

            imdf.fixture?.features?.forEach { feature ->
                addPolygonToDrawToMap(feature, geoJsonMap)
            }

            // Each level's features, in the order they were added, are wrapped as a
            // FeatureCollection, so each level can be drawn as its own layer.
            val groupedByLevelId: Map<String, GeoJson> = geoJsonMap.mapValues { entry ->
                GeoJson(entry.value.toList(), "FeatureCollection", "")
            }

            return@withContext Pair(groupedByLevelId, mapSections)
        }

    /**
     * A LEVEL feature is keyed by its own id and every other feature by its levelId property, so a
     * level and the features on it fall into the same list. Example: level "L1" and a fixture with
     * levelId "L1" share key "L1".
     */
    internal fun addPolygonToDrawToMap(
        feature: Feature,
        geoJsonMap: MutableMap<String, MutableList<Feature>>,
    ) {
        val levelId: String = if (feature.featureType == PolygonKind.LEVEL) {
            feature.id
        } else {
            feature.properties.levelId
        }

        if (geoJsonMap.containsKey(levelId)) {
            geoJsonMap.getValue(levelId).add(feature)
        } else {
            geoJsonMap[levelId] = mutableListOf(feature)
        }
    }

    /**
     * Only features on floorId whose geometry parses as a point produce a marker. The marker icon
     * shows the feature's aisle text, is centred on the point, and uses z-index 4 so aisles draw
     * above the z-index 3 labels.
     */
    private fun buildAisleMarkers(details: List<Feature>, floorId: String): List<MarkerOptions> {
        val iconGenerator = IconGeneratorFactory.getIconGenerator(context)
        iconGenerator.setTextAppearance(R.style.InStore_MapMarkerText)

        val markers = mutableListOf<MarkerOptions>()
        details.forEach { feature ->
            if (feature.properties.levelId == floorId) {
                val geometry = parseGeometry(convertObjectToJSONObject(feature.geometry))
                val aisle = geometry as? GeoJsonPoint
                aisle?.let {
                    iconGenerator.setBackground(null)

                    val markerOpt = MarkerOptions()
                        .icon(fromBitmap(iconGenerator.makeIcon(feature.properties.aisle)))
                        .position(aisle.coordinates)
                        .anchor(0.5f, 0.5f)
                        .zIndex(4.0f)
                    markers.add(markerOpt)
                }
            }
        }

        return markers
    }

    /**
     * Runs on the IO dispatcher. Only each product's first location is looked up. Products with no
     * location, or whose location matches no feature or resolves to an unsupported geometry, are
     * left out.
     */
    suspend fun buildProductMarkers(
        products: List<InStoreProduct>,
        details: List<Feature>,
    ) =
        withContext(Dispatchers.IO) {
            val productMarkers = mutableListOf<ProductClusterItem>()

            products.forEach { product ->
                val productLocation = product.locationList?.firstOrNull()
                val latLng: Pair<LatLng, String>? = productLocation?.let {
                    fetchLocationLatLng(it, details)
                }
                val marker = latLng?.let {
                    ProductClusterItem(
                        product = product,
                        latLng = it.first,
                        floorId = it.second,
                        isChecked = product.isChecked
                    )
                }

                if (marker != null) {
                    productMarkers.add(marker)
                }
            }

            return@withContext productMarkers
        }

    /**
     * Returns the first matching feature's position and level id, or null. When the location is
     * valid, the match is on equal aisle-side-bay formats. Otherwise the aisle description must
     * appear in the feature name, ignoring case, and a null or empty description matches nothing.
     */
    fun fetchLocationLatLng(
        productLocation: ProductLocation,
        details: List<Feature>,
    ): Pair<LatLng, String>? {
        val productFeature = details.firstOrNull { feature ->
            if (productLocation.isLocationValid()) {
                feature.aisleSideBayFormat() == productLocation.aisleSideBayFormat()
            } else {
                if (!productLocation.aisleDescription.isNullOrEmpty()) {
                    feature.properties.name.contains(
                        productLocation.aisleDescription ?: "",
                        true
                    )
                } else {
                    false
                }
            }
        } ?: return null
        val geometry = parseGeometry(convertObjectToJSONObject(productFeature.geometry))
        return when (geometry) {
            is GeoJsonPolygon -> {
                // All polygon rings are flattened into one point list. Example: corners (0,0),
                // (0,2), (2,2) and (2,0) give bounds whose centre is (1,1).
                val listLatLng = geometry.coordinates.flatten()
                val latLngBounds = buildLatLngBounds(listLatLng)
                Pair(latLngBounds.center, productFeature.properties.levelId)
            }
            is GeoJsonPoint -> {
                Pair(geometry.coordinates, productFeature.properties.levelId)
            }
            else -> null
        }
    }

    /**
     * Polygons give the box around all their ring points. Any other geometry gives a zero-size box
     * at (0,0).
     */
    fun getGeometryBounds(geometry: Any): LatLngBounds {
        val localGeometry = parseGeometry(convertObjectToJSONObject(geometry))
        return if (localGeometry is GeoJsonPolygon) {
            val listLatLng = localGeometry.coordinates.flatten()
            buildLatLngBounds(listLatLng)
        } else {
            LatLngBounds.Builder().include(defaultLatLng).build()
        }
    }

    /**
     * points must not be empty, because LatLngBounds.Builder.build throws when nothing was
     * included.
     */
    fun buildLatLngBounds(points: List<LatLng>): LatLngBounds {
        val boundingBox = LatLngBounds.Builder()
        points.forEach { point ->
            boundingBox.include(point)
        }
        return boundingBox.build()
    }

    /**
     * Gson serializes the object, and the JSON text is parsed into an org.json object. Any
     * exception during this yields an empty JSONObject instead of propagating.
     */
    fun convertObjectToJSONObject(item: Any): JSONObject {
        return try {
            JSONObject(gson.toJson(item))
        } catch (exception: Exception) {
            JSONObject()
        }
    }

    /**
     * Runs on the IO dispatcher and returns the label markers for floor, openings first and then
     * sections, paired with the aisle markers for the same floor.
     */
    suspend fun createMapZoomOverLays(
        mapAisleMarkers: List<Feature>,
        mapSections: List<Feature>,
        mapOpenings: List<Feature>,
        floor: String,
    ) = withContext(Dispatchers.IO) {
        // One generator renders every label from the inflated view. Each label's text must be
        // written to labelTextView before buildLabelMarkerOption calls makeIcon, or the bitmap
        // shows the previous label.
        val iconGenerator = IconGeneratorFactory.getIconGenerator(context)
        val labelView = LayoutInflater.from(context).inflate(R.layout.in_store_label_marker, null)
        val labelTextView = labelView.findViewById<View>(R.id.map_label_text) as StrokeTextView
        iconGenerator.setContentView(labelView)
        iconGenerator.setBackground(null)

        // Sections on another floor, or without a display point, give no label.
        val markersLabels = mapSections.mapNotNull { feature ->
            if (feature.properties.levelId == floor) {
                feature.properties.displayPoint?.let { displayPoint ->
                    // GeoJSON positions are ordered [longitude, latitude]
                    val latLng = LatLng(
                        displayPoint.coordinates.last().toDouble(),
                        displayPoint.coordinates.first().toDouble()
                    )
                    labelTextView.text = feature.properties.name
                    buildLabelMarkerOption(
                        iconGenerator,
                        feature.properties.name,
                        latLng,
                        Pair(0.5f, 0.5f)
                    )
                }
            } else {
                null
            }
        }
        // Openings are labelled with the entry/exit string at the centre of their line string's
        // bounding box. They get no marker title, and openings whose geometry is not a line string
        // are skipped.
        val openingLabels: List<MarkerOptions> =
            mapOpenings.mapNotNull { feature ->
                if (feature.properties.levelId == floor) {
                    val japoGeometry =
                        parseGeometry(convertObjectToJSONObject(feature.geometry))
                    val lineString = japoGeometry as? GeoJsonLineString
                    lineString?.coordinates?.let { lineCord ->
                        context.getString(R.string.map_entry_exit).let { label ->
                            labelTextView.text = label
                            val latLng = buildLatLngBounds(lineCord).center
                            buildLabelMarkerOption(
                                iconGenerator,
                                label,
                                latLng,
                                Pair(0.5f, 0.5f),
                                false
                            )
                        }
                    }
                } else {
                    null
                }
            }

        val labelMarkers: List<MarkerOptions> = openingLabels + markersLabels
        val aisleMarkers = buildAisleMarkers(mapAisleMarkers, floor)

        return@withContext(Pair(
            labelMarkers.toList(),
            aisleMarkers.toList()
        ))
    }

    /**
     * For each promotion, the first product having any valid location is used, together with that
     * product's first valid location. Promotions with no such product or no matching feature
     * produce no marker. Unlike buildProductMarkers, this is not a suspend function and runs on
     * the caller's thread.
     */
    fun buildPromoMarkers(
        mapPromotions: List<InStoreMapPromotion>,
        details: List<Feature>,
    ): List<ProductClusterItem> {
        val promotionMarkers = mutableListOf<ProductClusterItem>()

        mapPromotions.forEach { promotion ->
            val product = promotion.products.firstOrNull { inStoreProduct ->
                inStoreProduct.locationList?.any { it.isLocationValid() } == true
            } ?: return@forEach
            val location = product.locationList?.firstOrNull { it.isLocationValid() }
            val latLng: Pair<LatLng, String>? = location?.let {
                fetchLocationLatLng(it, details)
            }

            val marker = latLng?.let {
                // Promotion pins are never shown as checked and carry the promotion so it can be
                // told apart from a product pin.
                ProductClusterItem(
                    product = product,
                    latLng = it.first,
                    floorId = it.second,
                    isChecked = false,
                    promotion = promotion
                )
            }
            if (marker != null) {
                promotionMarkers.add(marker)
            }
        }

        return promotionMarkers
    }

    /**
     * makeIcon() without text renders the generator's current content view, so the caller must
     * have set the label text already. Labels sit at z-index 3, below aisle markers, and a title
     * is added only when addTitle is true.
     */
    private fun buildLabelMarkerOption(
        iconGenerator: IconGenerator,
        label: String,
        position: LatLng,
        anchors: Pair<Float, Float>,
        addTitle: Boolean = true,
    ) = MarkerOptions()
        .icon(fromBitmap(iconGenerator.makeIcon()))
        .position(position)
        .anchor(anchors.first, anchors.second)
        .zIndex(3.0f)
        .apply {
            if (addTitle) {
                title(label)
            }
        }

    /**
     * Bounding box around all product pins. An empty list throws, as buildLatLngBounds requires at
     * least one point.
     */
    fun buildProductsBound(productPins: List<ProductClusterItem>): LatLngBounds =
        buildLatLngBounds(productPins.map { it.latLng })
}
