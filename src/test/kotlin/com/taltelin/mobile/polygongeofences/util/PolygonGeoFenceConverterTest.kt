/*
 * Tests PolygonGeoFenceConverter, which turns a PolygonApiContract (parsed by Gson from a
 * one-entry featureCollection) into PolygonGeofence values. logger collects every reported
 * exception, and buildInfo varies only isDebug, so each test can compare a release build with a
 * debug build. The tests check which features are converted, how coordinates map to lat and lng,
 * and when a bad feature gets reported.
 */
package com.taltelin.mobile.polygongeofences.util

import com.google.gson.Gson
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.GeometryShape
import com.taltelin.mobile.polygongeofences.domain.contracts.PolygonApiContract
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolygonGeoFenceConverterTest {

    /**
     * Shared by every converter built in a test, so counts add up across the converters in that
     * test.
     */
    private val logged = mutableListOf<Exception>()
    private val logger = object : CrashlyticsLoggerDelegate {
        override fun log(exception: Exception) {
            logged += exception
        }
    }
    private fun buildInfo(debug: Boolean) = object : BuildInfoComponent {
        override val version = "1"
        override val buildNumber = "1"
        override val versionCode = 1
        override val versionName = "1"
        override fun isInternalRelease() = false
        override val isDebug = debug
    }

    /**
     * Wraps the given features in one collection entry with division 014 and store 00123, which
     * the converted fence must carry over.
     */
    private fun contract(features: String) = Gson().fromJson(
        """{"featureCollection":[{"division":"014","store":"00123","features":[$features]}]}""",
        PolygonApiContract::class.java
    )

    /**
     * GeoJSON-style coordinates in [lng, lat] order, with the ring closed by repeating its first
     * point.
     */
    private val storeFence = """{"type":"Feature","id":"a","feature_type":"geofence",
        "properties":{"category":"STORE"},
        "geometry":{"type":"Polygon","coordinates":[[[-84.5,39.1],[-84.4,39.1],[-84.4,39.2],[-84.5,39.1]]]}}"""

    @Test
    fun convertsOnlyGeofencePolygonsWithLatLngOrder() = runBlocking {
        // The same feature with feature_type "level" must be left out, leaving only the geofence.
        val levelFeature = storeFence.replace("\"geofence\"", "\"level\"")
        val result = PolygonGeoFenceConverter(Gson(), logger, buildInfo(debug = false))
            .convertContractToGeofencePolygons(contract("$storeFence,$levelFeature"))

        assertEquals(1, result.size)
        val fence = result.single()
        assertEquals("014", fence.division)
        assertEquals("00123", fence.store)
        assertEquals(GeofenceLocation.STORE, fence.geofenceType)
        assertEquals(GeometryShape.POLYGON, fence.polygonPlots.shape)
        // The first point [-84.5, 39.1] becomes lat 39.1 and lng -84.5, showing the pair is
        // swapped into lat/lng order.
        assertEquals(39.1, fence.queryPoints.lat, 0.0)
        assertEquals(-84.5, fence.queryPoints.lng, 0.0)
        // The converter stamps a ttl later than the moment of conversion.
        assertTrue(fence.ttl > System.currentTimeMillis())
    }

    @Test
    fun unparsableFeatureIsSkippedAndReportedOutsideDebug() = runBlocking {
        // The regex replaces the whole coordinate array with an empty one, so the feature has no
        // points to convert.
        val empty = storeFence.replace(Regex("\"coordinates\":\\[.*]]]"), "\"coordinates\":[]")
        val released = PolygonGeoFenceConverter(Gson(), logger, buildInfo(debug = false))
            .convertContractToGeofencePolygons(contract(empty))
        assertTrue(released.isEmpty())
        // In a non-debug build the bad feature is skipped and reported exactly once.
        assertEquals(1, logged.size)

        PolygonGeoFenceConverter(Gson(), logger, buildInfo(debug = true))
            .convertContractToGeofencePolygons(contract(empty))
        // The count stays at 1, so the debug-build converter skips the same feature without
        // reporting it.
        assertEquals(1, logged.size)
    }
}
