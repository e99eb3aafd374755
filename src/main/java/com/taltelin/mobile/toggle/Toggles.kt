/*
 * Keeps one shared list of toggle overrides that the companion functions add to, remove from by
 * toggle, and clear, plus an enable flag.
 */
package com.taltelin.mobile.toggle

interface Toggles {
  operator fun get(toggle: Toggle): ToggleData

  companion object {

    var isOverrideEnabled = false

    internal var overrideToggles: MutableList<OverrideToggle> = mutableListOf()

    /**
     * Duplicates are kept, and a lookup by toggle returns the earliest one added.
     */
    fun addOverrideToggle(toggle: Toggle, isEnabled: Boolean, value: String? = null): Boolean {
      return overrideToggles.add(OverrideToggle(toggle, isEnabled, value))
    }

    fun removeOverrideToggle(toggle: Toggle): Boolean {
      return overrideToggles.removeAll { it.toggle == toggle }
    }

    fun clearOverrideToggles() {
      overrideToggles.clear()
    }
  }
}
