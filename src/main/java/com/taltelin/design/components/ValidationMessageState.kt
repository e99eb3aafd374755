/*
 * Maps integer codes 0 to 3 to validation message kinds; fromInt returns null for an unknown code,
 * which KdsDatePicker replaces with ERROR.
 */
package com.taltelin.design.components

/**
 * @suppress
 */
public enum class ValidationMessageState(public val state: Int) {
  INFO(0),
  SUCCESS(1),
  ERROR(2),
  ALERT(3);

  public companion object {
    private val map = values().associateBy(ValidationMessageState::state)
    public fun fromInt(state: Int): ValidationMessageState? = map[state]
  }
}
