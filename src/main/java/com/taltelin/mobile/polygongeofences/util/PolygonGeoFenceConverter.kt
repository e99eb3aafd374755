/*
 * Turns a polygon API contract into PolygonGeofence records off the main thread. The suspend entry
 * point hands every FeatureCollection to a per-list converter. That converter keeps only polygon
 * geofence features and rebuilds each geometry by serializing it with Gson and parsing the JSON
 * with GeoJsonParser. It also sets one expiry time, a random id and a query point on each record.
 * A feature that throws while being converted is dropped, and it is logged to Crashlytics only
 * outside debug builds.
 */
package com.taltelin.mobile.polygongeofences.util

import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonParser
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.polygongeofences.domain.GeoFenceQueryPoints
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.GeometryShape
import com.taltelin.mobile.polygongeofences.domain.PolygonGeofence
import com.taltelin.mobile.polygongeofences.domain.PolygonKind
import com.taltelin.mobile.polygongeofences.domain.PolygonType
import com.taltelin.mobile.polygongeofences.domain.contracts.FeatureCollection
import com.taltelin.mobile.polygongeofences.domain.contracts.GeometryContract
import com.taltelin.mobile.polygongeofences.domain.contracts.PolygonApiContract
import com.taltelin.mobile.polygongeofences.exception.PolygonParsingException
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * This entity [PolygonGeoFenceConverter] is to parse and convert [PolygonApiContract] to object of
 * [PolygonGeofence]
 * This entity [PolygonGeoFenceConverter] has:
 *      Method [convertContractToGeofencePolygons] to parse [PolygonApiContract] and convert contracts to the object of
 *      [PolygonGeofence] and returns List of [PolygonGeofence].
 *
 *      Method [convertPolygonToGeofence] to convert geofence polygon features of each [FeatureCollection] to
 *      objects of [PolygonGeofence]
 *
 *      Method [buildSqlQueryPoints] to convert [Location] to [GeoFenceQueryPoints]
 *
 *      Method [buildPolygonType] to convert [GeometryContract] to [PolygonType]
 *
 *      Method [convertObjectToJSONObject] to convert kotlin object to Json Onject
 */
class PolygonGeoFenceConverter @Inject constructor(
    private val gson: Gson,
    private val crashlyticsLogger: CrashlyticsLoggerDelegate,
    private val buildInfo: BuildInfoComponent
) {

    /**
     * This method is to parse the [PolygonApiContract] and convert [FeatureCollection] to list of
     * [PolygonGeofence] and returns List of[PolygonGeofence]
     */
    suspend fun convertContractToGeofencePolygons(contract: PolygonApiContract): List<PolygonGeofence> =
        withContext(Dispatchers.IO) {
            // Ids come from UUID.randomUUID, so converting the same contract twice gives records
            // with different ids.
            return@withContext contract.featureCollection.convertPolygonToGeofence()
        }

    private fun List<FeatureCollection>.convertPolygonToGeofence(): List<PolygonGeofence> {
        val polygonGeofences = ArrayList<PolygonGeofence>()
        // Computed once per call, so every geofence built in one conversion shares the same ttl.
        val expirationTime = getExpirationTime()
        for (featureCollection in this) {
            val geoFeatureList = featureCollection.features.filter {
                // Features must match the GEOFENCE kind and have a geometry type of exactly
                // "Polygon". Any other feature is skipped without being logged.
                it.featureType == PolygonKind.GEOFENCE.polygonKind && it.geometryContract.type == "Polygon"
            }
            for (feature in geoFeatureList) {
                try {
                    val polygonType = feature.geometryContract.buildPolygonType()
                    // The query point is the first vertex of the first ring. If the geometry
                    // parsed to no rings, or the first ring is empty, first() throws, and the
                    // catch below drops the feature.
                    polygonGeofences.add(
                        PolygonGeofence(
                            id = UUID.randomUUID().toString(),
                            division = featureCollection.division,
                            store = featureCollection.store,
                            geofenceType = GeofenceLocation.byValue(feature.propertiesContract.category),
                            polygonPlots = polygonType,
                            ttl = expirationTime,
                            queryPoints = polygonType.polygonCoordinates.first()
                                .first().buildSqlQueryPoints()
                        )
                    )
                } catch (e: Exception) {
                    // In debug builds the failure is swallowed without any record.
                    if (!buildInfo.isDebug) {
                        crashlyticsLogger.log(
                            PolygonParsingException(
                                "${featureCollection.division} ${featureCollection.store} " +
                                    "failed to parse geojson with message ${e.message}"
                            )
                        )
                    }
                }
            }
        }
        // Holds only the features that converted successfully, and is empty if none did.
        return polygonGeofences
    }

    private fun getExpirationTime(): Long {
        val expirationTime: Calendar = Calendar.getInstance()
        // Adds 30 calendar days in the device's default time zone, for example a call made at time
        // T yields T plus 30 days in epoch milliseconds.
        expirationTime.add(Calendar.DATE, 30)
        return expirationTime.timeInMillis
    }

    private fun GeometryContract.buildPolygonType(): PolygonType {
        val polygonCoordinates: ArrayList<List<Location>> = ArrayList()
        val geometry = GeoJsonParser.parseGeometry(this.convertObjectToJSONObject())
        // A geometry that is not a GeoJsonPolygon leaves the coordinate list empty rather than
        // failing here.
        if (geometry is GeoJsonPolygon) {
            // Each entry is one ring of LatLng points, and the order of the rings is kept in the
            // result.
            for (locationList in geometry.coordinates) {
                val tempLocation = locationList.map {
                    Location(it.latitude, it.longitude)
                }
                polygonCoordinates.add(tempLocation)
            }
        }
        // The shape comes from the contract's own type string, not from the parsed geometry.
        return PolygonType(
            GeometryShape.byValue(value = this.type),
            polygonCoordinates
        )
    }

    /**
     * Gson writes the object to JSON text and org.json parses it back, and any exception reaches
     * the caller's catch.
     */
    private fun Any.convertObjectToJSONObject(): JSONObject {
        return try {
            JSONObject(gson.toJson(this))
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Only latitude and longitude are copied into the query point.
     */
    private fun Location.buildSqlQueryPoints(): GeoFenceQueryPoints {
        return GeoFenceQueryPoints(lat = lat, lng = lng)
    }
}
