/*
 * Maps integer codes 0 to 3 to toast kinds; fromInt returns null for any other code.
 */
package com.taltelin.design.components

/**
 * @suppress
 */
public enum class ToastState(public val state: Int) {
  INFO(0),
  SUCCESS(1),
  ERROR(2),
  WARNING(3);

  public companion object {
    private val map = values().associateBy(ToastState::state)
    public fun fromInt(state: Int): ToastState? = map[state]
  }
}
