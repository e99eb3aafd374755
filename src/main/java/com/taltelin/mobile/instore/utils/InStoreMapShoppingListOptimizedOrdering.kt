/*
 * Orders shopping-list items to follow a store's aisle layout using the store's indoor map (Imdf)
 * and aisle markers. sortByStoreLayout calls orderList, which fetches the map for the user's store
 * and draws a reference line through two aisle markers. It then projects each item's mapped
 * location onto that line along the perpendicular and sorts items by distance from one end of the
 * line. When no map or markers are usable, the input list instance comes back unchanged so the
 * caller can tell that no layout order was found.
 */
package com.taltelin.mobile.instore.utils

import androidx.annotation.WorkerThread
import com.taltelin.mobile.commons.domains.ProductLocation
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.instore.map.util.PolygonMapUtils
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.polygongeofences.api.InStoreImdfEnabledStores
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider
import com.taltelin.mobile.polygongeofences.domain.Imdf
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.upc
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.util.StoreModeSorting
import dagger.Reusable
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * StoreModeSorting implementation; lafSelectors supplies the division and store numbers used to
 * pick the user's store map.
 */
@Reusable
class InStoreMapShoppingListOptimizedOrdering @Inject constructor(
    private val polygonMapUtils: PolygonMapUtils,
    private val inStoreImdfEnabledStores: InStoreImdfEnabledStores,
    private val lafSelectors: LAFSelectors
) : StoreModeSorting {

    @WorkerThread
    private suspend fun orderList(shoppingList: List<ShoppingListItem>): List<ShoppingListItem> {
        // With no store map or no usable aisle markers, the same list instance comes back, which
        // sortByStoreLayout treats as "no layout order".
        val imdf = fetchImdf() ?: return shoppingList
        val medianAisles = getMedianAisles(imdf) ?: return shoppingList
        val slopeOfMedianAisles = findSlope(medianAisles.first, medianAisles.second)
        val slopeOfShoppingBagLine = findPerpendicularSlope(slopeOfMedianAisles)
        val aisleLine = extendLine(medianAisles.first, 1, slopeOfMedianAisles)
        val shoppingBag = plotBagOnAisleLine(
            shoppingListItems = shoppingList,
            imdf = imdf,
            aisleLineSlope = slopeOfMedianAisles,
            shoppingBagSlope = slopeOfShoppingBagLine,
            aisleLine = aisleLine
        )
        val shoppingBagStartToEnd = sortBagStartToEnd(shoppingBag, aisleLine)
        // Duplicate UPCs keep the index of their last occurrence, and items without a UPC all
        // share the "" key, so they tie. Example: bag order [B, A, C] gives B→0, A→1, C→2.
        val upcPositions = shoppingBagStartToEnd.withIndex().associate { it.value.upc to it.index }
        val positionComparator = compareBy<ShoppingListItem, Int?>(nullsLast()) { upcPositions[it.upc ?: ""] }
        // sortedWith is stable, so items with equal positions keep their input order.
        return shoppingList.sortedWith(positionComparator)
    }

    /**
     * Takes the midpoint of the lowest and highest aisle numbers and the marker two aisles above
     * it, e.g. aisles 1..9 give floor(10/2.0)=5 and 7. Returns null if either marker is absent or
     * its coordinates are not a list.
     */
    private fun getMedianAisles(imdf: Imdf): Pair<Point, Point>? {
        var maxAisle = Int.MIN_VALUE
        var minAisle = Int.MAX_VALUE
        imdf.aislemarker?.features?.forEach {
            if (it.properties.aisle.toInt() < minAisle) minAisle = it.properties.aisle.toInt()
            if (it.properties.aisle.toInt() > maxAisle) maxAisle = it.properties.aisle.toInt()
        }
        val medianAisleNumber = floor((minAisle + maxAisle) / 2.0).toInt()
        val coords1 = (
            imdf.aislemarker?.features?.firstOrNull { medianAisleNumber == it.properties.aisle.toInt() }
                ?.geometry?.coordinates as? List<*>
            )?.filterIsInstance<Double>() ?: return null
        val coords2 = (
            imdf.aislemarker?.features?.firstOrNull { medianAisleNumber + 2 == it.properties.aisle.toInt() }
                ?.geometry?.coordinates as? List<*>
            )?.filterIsInstance<Double>() ?: return null
        // Requires at least two numeric coordinates per marker; the two values are swapped so x
        // and y match the latitude/longitude order that getProductLocation builds.
        return Pair(Point(coords1[1], coords1[0]), Point(coords2[1], coords2[0]))
    }

    private fun plotBagOnAisleLine(
        shoppingListItems: List<ShoppingListItem>,
        imdf: Imdf,
        aisleLineSlope: Double,
        shoppingBagSlope: Double,
        aisleLine: Line
    ): List<ShoppingItem> {
        // Each item is moved onto the aisle line where the perpendicular through its own location
        // meets it, so only its position along the aisles matters for sorting.
        return shoppingListItems.map { item ->
            val itemLocationLat = getProductLocation(item.containedProduct?.productPrimaryLocation, imdf)
            val itemLocationStraightLine = extendLine(itemLocationLat, 1, shoppingBagSlope)
            val aisleLineProductLocation = yIntercept(aisleLine)
            val shoppingBagYIntercept = yIntercept(itemLocationStraightLine)

            val productIntersectionOnTheAisleLine = calculateIntersectionPoint(
                m1 = aisleLineSlope,
                b1 = aisleLineProductLocation,
                m2 = shoppingBagSlope,
                b2 = shoppingBagYIntercept
            )

            ShoppingItem(
                name = item.name,
                location = productIntersectionOnTheAisleLine,
                upc = item.upc ?: ""
            )
        }
    }

    /**
     * Sets distance on each ShoppingItem in place, as straight-line distance from the aisle line's
     * start, then returns a new list ordered nearest first.
     */
    private fun sortBagStartToEnd(shoppingBagOnAisleLine: List<ShoppingItem>, aisleLine: Line): List<ShoppingItem> {
        shoppingBagOnAisleLine.forEach {
            it.distance = sqrt(
                (it.location.x - aisleLine.start.x).pow(2) +
                    (it.location.y - aisleLine.start.y).pow(2)
            )
        }
        return shoppingBagOnAisleLine.sortedBy { it.distance }
    }

    /**
     * Builds a segment centred on source along the given slope, reaching distance units each way:
     * dx = distance/√(1+m²), dy = m·dx. Example: slope 0, distance 1 from (3, 4) gives start (4,
     * 4) and end (2, 4).
     */
    private fun extendLine(source: Point, distance: Int, slope: Double): Line {
        val extendedLine = Line()

        val calculated = (distance / sqrt(1 + slope * slope))
        val otherCalculated = slope * calculated

        extendedLine.start.x = source.x + calculated
        extendedLine.start.y = source.y + otherCalculated

        extendedLine.end.x = source.x - calculated
        extendedLine.end.y = source.y - otherCalculated

        return extendedLine
    }

    /**
     * Recomputes the slope from the segment's endpoints and solves b = y − m·x, so the value at x
     * = 0 is the intercept b.
     */
    private fun yIntercept(line: Line): Double {
        val slope = (line.end.y - line.start.y) / (line.end.x - line.start.x)
        val b = line.start.y - (slope * line.start.x)
        val x = 0
        val y = (slope * x) + b
        return y
    }

    /**
     * Solves m1·x + b1 = m2·x + b2. Example: m1=1, b1=0, m2=−1, b2=4 gives x = 4/2 = 2, y = 2.
     */
    private fun calculateIntersectionPoint(m1: Double, b1: Double, m2: Double, b2: Double): Point {
        if (m1 == m2) {
            // The two lines are parallel
            return Point()
        }
        val x = (b2 - b1) / (m1 - m2)
        val y = (m1 * x) + b1
        return Point(x, y)
    }

    private fun findSlope(pointA: Point, pointB: Point): Double {
        return (pointB.y - pointA.y) / (pointB.x - pointA.x)
    }

    /**
     * Perpendicular slopes multiply to −1, e.g. 2 becomes −0.5.
     */
    private fun findPerpendicularSlope(slope: Double): Double {
        return -1 / slope
    }

    /**
     * Looks the product up among the map's bay and section features together. A missing location
     * or failed lookup yields coordinates of 0.0 or a default Point.
     */
    private fun getProductLocation(productLocation: ProductLocation?, imdf: Imdf): Point {
        productLocation?.let {
            val productLocationLatLong = polygonMapUtils.fetchLocationLatLng(
                productLocation = it,
                details = (imdf.bay?.features ?: listOf()) + (imdf.section?.features ?: listOf())
            )
            return Point(
                x = productLocationLatLong?.first?.latitude.orElse(0.0),
                y = productLocationLatLong?.first?.longitude.orElse(0.0)
            )
        }

        return Point()
    }

    /**
     * Any non-success result, or no store matching both the division and store number, yields
     * null. The matching store's version selects which feature set is fetched.
     */
    private suspend fun fetchImdf(): Imdf? {
        when (val storeListResult = inStoreImdfEnabledStores.fetchStores()) {
            is PolygonGeofenceProvider.ImdfEnabledStoreListResults.Success -> {
                val userStoreImdfInfo = storeListResult.storesWithImdf.firstOrNull {
                    it.division == lafSelectors.divNumber() && it.store == lafSelectors.storeNumber()
                } ?: return null
                when (val storeFeaturesResult = inStoreImdfEnabledStores.fetchStoreFeatures(userStoreImdfInfo.version)) {
                    is PolygonGeofenceProvider.ImdfResults.Success -> return storeFeaturesResult.imdf
                    else -> return null
                }
            }
            else -> return null
        }
    }

    @WorkerThread
    override suspend fun sortByStoreLayout(
        shoppingListItems: List<ShoppingListItem>,
        sortOption: ShoppingListSort
    ): List<ShoppingListItem> {
        val layoutOrdered = orderList(shoppingListItems)
        // The same instance (no layout order) is returned as-is without applying the descending
        // reversal; a layout order equal to the input is still reversed for descending.
        return if (shoppingListItems !== layoutOrdered) {
            when (sortOption) {
                ShoppingListSort.INSTORE_STORE_LAYOUT_DESC -> layoutOrdered.reversed()
                else -> layoutOrdered
            }
        } else {
            shoppingListItems
        }
    }
}
