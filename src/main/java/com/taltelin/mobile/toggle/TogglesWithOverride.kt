/*
 * Resolves a toggle from the first matching shared override and falls back to the production
 * toggles when none matches.
 */
package com.taltelin.mobile.toggle

import javax.inject.Inject

class TogglesWithOverride @Inject constructor(private val productionToggles: ProductionToggles) :
  Toggles {
  override fun get(toggle: Toggle): ToggleData {
    val overrideToggle: OverrideToggle? = Toggles.overrideToggles.find { t -> t.toggle == toggle }

    return if (overrideToggle == null) {
      productionToggles.get(toggle)
    } else {
      overrideToggle.data
    }
  }
}
