/*
 * Picks a random Int from `from` to `until` inclusive; random() throws if `from` exceeds `until`.
 */
package com.taltelin.mobile.abacus.internal.randomizer

import com.taltelin.mobile.abacus.internal.Randomizer
import kotlin.ranges.random

class SoftwareRandomizer : Randomizer {

  override fun getRandomInt(from: Int, until: Int): Int {
    return (from..until).random()
  }
}
