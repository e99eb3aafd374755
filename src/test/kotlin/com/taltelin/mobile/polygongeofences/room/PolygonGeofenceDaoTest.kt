/*
 * Tests PolygonGeoFenceDao on an in-memory Room PolygonDatabase, with queries allowed on the test
 * thread and each suspend call run through runBlocking. fence builds a fence whose polygon has two
 * points and whose query point equals the given lat and lng, with a ttl of 100 unless one is
 * passed. The tests cover replacing one division's fences, the nearest-fence query and the cache
 * expiry check.
 */
package com.taltelin.mobile.polygongeofences.room

import androidx.room.Room
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.polygongeofences.domain.GeoFenceQueryPoints
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.GeometryShape
import com.taltelin.mobile.polygongeofences.domain.PolygonGeofence
import com.taltelin.mobile.polygongeofences.domain.PolygonType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The polygon fence cache through the app's Room database and its DAO. */
@RunWith(RobolectricTestRunner::class)
class PolygonGeofenceDaoTest {

    /**
     * JUnit makes a new instance for every test, so each test starts with an empty database of its
     * own.
     */
    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PolygonDatabase::class.java)
        .allowMainThreadQueries().build().polygonGeoFenceDao()

    /**
     * The id also forms the store number ("00" + id), and the second polygon point is one degree
     * of latitude north of the first.
     */
    private fun fence(id: String, division: String, type: GeofenceLocation, lat: Double, lng: Double, ttl: Long = 100L) =
        PolygonGeofence(id, division, "00$id", type,
            PolygonType(GeometryShape.POLYGON, listOf(listOf(Location(lat, lng), Location(lat + 1, lng)))),
            ttl, GeoFenceQueryPoints(lat, lng))

    @Test
    fun refreshingADivisionReplacesOnlyItsFencesAndReadsThemBackWhole() = runBlocking {
        val kept = fence("1", "014", GeofenceLocation.STORE, 39.1, -84.5)
        dao.insertAll(listOf(kept, fence("2", "620", GeofenceLocation.FUEL_CENTER, 35.0, -90.0)))

        val fresh = fence("3", "620", GeofenceLocation.PICKUP_PARKING, 35.1, -90.1)
        // Only division 620 is replaced: fence 2 is gone, fence 3 takes its place, and division
        // 014 is left as it was.
        dao.deleteAndInsertAllByDivision("620", listOf(fresh))

        // Equality with the inserted objects shows that the type, polygon points, ttl and query
        // points all read back unchanged.
        assertEquals(listOf(fresh), dao.getPolygonsByDivision("620"))
        assertEquals(listOf(kept), dao.getPolygonsByDivision("014"))
        assertEquals(1, dao.getCountByDivision("620"))
    }

    @Test
    fun nearestFencesAreTheWantedTypesClosestFirstUpToTheLimit() = runBlocking {
        dao.insertAll(listOf(
            fence("far", "014", GeofenceLocation.STORE, 39.5, -84.5),
            fence("near", "014", GeofenceLocation.STORE, 39.11, -84.5),
            fence("middle", "014", GeofenceLocation.PARKING_LOT, 39.2, -84.5),
            fence("fuel", "014", GeofenceLocation.FUEL_CENTER, 39.1, -84.5),
        ))

        // FUEL_CENTER is not among the wanted types, so "fuel" is dropped even though it sits
        // exactly on the query point. By latitude distance, near is 0.01, middle is 0.1 and far is
        // 0.4, so a limit of 2 keeps near, then middle.
        val nearest = dao.getNearestPolygons(39.1, -84.5, 0.6, 2, listOf(GeofenceLocation.STORE, GeofenceLocation.PARKING_LOT))

        assertEquals(listOf("near", "middle"), nearest.map { it.id })
    }

    @Test
    fun theCacheIsExpiredOnlyWhenAFenceLivedPastNow() = runBlocking {
        // With a ttl of 100: at now=100 the cache is not expired, at now=101 it is, so it expires
        // only once the ttl is strictly below now. A division with no fences never counts as
        // expired.
        dao.insertAll(listOf(fence("1", "014", GeofenceLocation.STORE, 39.1, -84.5, ttl = 100L)))

        assertFalse(dao.isCacheExpired("014", 100L))
        assertTrue(dao.isCacheExpired("014", 101L))
        assertFalse(dao.isCacheExpired("620", 101L))
    }
}
