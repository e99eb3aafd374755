package com.taltelin.mobile.abacus.internal

internal interface Randomizer {

    /**
     * Generates a random integer in a given range. The range is defined by an inclusive lower bound
     * [from] and an exclusive upper bound [until].
     */
    fun getRandomInt(from: Int, until: Int): Int
}
