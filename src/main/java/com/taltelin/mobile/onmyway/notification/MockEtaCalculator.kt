package com.taltelin.mobile.onmyway.notification

import kotlin.math.min
import kotlin.random.Random

/**
 * Simple kotlin class to mock "calculating" an eta for a specified order.
 *
 * The [variance] property is modifiable.
 *
 * ETA starts off at a random value between 5 and 60, and then shrinks by half along with
 * a random adjustment of up to +/- [variance] (the negative side is limited to half the last eta).
 *
 * Halving uses integer division, so the result is truncated.
 **/
class MockEtaCalculator {

    private var nextEta = 0

    var variance = 0

    private fun getUncertaintyFactor(): Int {
        return if (variance != 0) {
            // The downward swing is capped at half the previous eta, so with nextEta 20 and
            // variance 15 the factor falls in -10..15.
            val maxVariance = min(variance, nextEta / 2)
            Random.nextInt(-maxVariance, variance + 1)
        } else {
            0
        }
    }

    /**
     * A non-positive previous eta (including the first call) restarts with a fresh value in 5..60
     * instead of halving.
     */
    fun calculateEta() = if (nextEta > 0) {
        (nextEta / 2) + getUncertaintyFactor()
    } else {
        Random.nextInt(5, 61)
    }.also {
        nextEta = it
    }
}
