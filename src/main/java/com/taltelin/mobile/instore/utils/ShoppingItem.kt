/*
 * Holds an item's name, UPC, location and distance (default 0.0); toString omits the UPC.
 */
package com.taltelin.mobile.instore.utils

class ShoppingItem(var name: String, var location: Point, var upc: String, var distance: Double = 0.0) {
    override fun toString(): String {
        return "name = $name | location: $location | distance: $distance"
    }
}
