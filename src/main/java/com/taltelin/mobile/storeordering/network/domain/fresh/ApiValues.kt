/*
 * Holds a shared zero price constant, stored as a Double.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

object ApiValues {
    const val NO_PRICE = 0.00
}
