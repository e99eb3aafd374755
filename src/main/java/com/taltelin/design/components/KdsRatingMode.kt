package com.taltelin.design.components

/**
 * Represents the various rating modes for KdsRating.
 * @property mode (Int) - Integer representation of rating mode.
 */
public enum class KdsRatingMode(public val mode: Int) {
  READ_ONLY(0),
  INTERACTIVE(1);

  public companion object {
    /**
     * Lookup map from integer code to constant, built once from values().
     */
    private val map = values().associateBy(KdsRatingMode::mode)

    /**
     * Returns null for an unknown code, so callers choose their own fallback.
     */
    public fun fromInt(mode: Int): KdsRatingMode? = map[mode]
  }
}
