package com.taltelin.mobile.espot.viewmodel

import com.taltelin.mobile.espot.model.Espot

/**
 * Espot positions are 1-based; every check subtracts 1 to compare with 0-based adapter positions.
 */
class EspotController(var eSpots: MutableList<Espot> = emptyList<Espot>().toMutableList()) {

    /**
     * Is Espot check for products position in the list of products
     *
     * @param position position of a product in the recyclerview
     * @return true if position of products belongs to a espot
     */
    fun isEspotPosition(position: Int) =
        eSpots.any {
            position == it.position - 1
        }

    /**
     * Translate the product position to element position after adding espots to product list
     *
     * @param position position of a product in the recyclerview
     * @return the position of the product in the product list
     */
    fun translateToProductPosition(position: Int): Int {
        // Subtracts espots placed before this slot, e.g. espots at positions 2 and 5 shift adapter
        // position 6 to product index 4.
        return position - eSpots.count { it.position - 1 < position }
    }

    fun eSpotForPosition(position: Int): Espot? =
        eSpots.firstOrNull {
            position == it.position - 1
        }

    fun getEspotsCount() = eSpots.size

    fun removeEspot(espot: Espot) = eSpots.remove(espot)

    companion object {
        /**
         * Returns filtered list of [Espot] which are allowed to be rendered based on product
         * availability
         *
         * @param [productSize] The number of products available.
         * @return Filtered list of [Espot].
         */
        fun filterInvalidEspots(productSize: Int, eSpots: List<Espot>) =
            eSpots.filter {
                // Keeps an espot only if its slot fits within products plus earlier espots, e.g. 3
                // products and one earlier espot allow slots up to index 3.
                it.position - 1 < (productSize + eSpots.count { espot ->
                    espot.position - 1 < it.position - 1
                })
            }
    }
}
