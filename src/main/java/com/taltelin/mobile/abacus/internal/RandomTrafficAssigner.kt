/*
 * Decides with one random draw whether a user joins an experiment, treating traffic as a
 * percentage.
 */
package com.taltelin.mobile.abacus.internal

internal class RandomTrafficAssigner(private val randomizer: Randomizer) {

    fun isUserIncludedInExperiment(traffic: Int): Boolean {
        val randomPercent = randomizer.getRandomInt(1, 100)
        return when {
            // Traffic of 0 or below still admits a draw of 1, and traffic above 100 admits every
            // draw. Traffic of 30 admits draws 1 to 30.
            traffic <= 0 -> randomPercent <= 1
            traffic > 100 -> randomPercent <= 100
            else -> randomPercent <= traffic
        }
    }

}
