/*
 * Maps one-letter gender codes to Gender constants, each carrying its display text in type.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

enum class Gender(val type: String) {
  Male("Male"),
  Female("Female"),
  Unknown("Unknown");

  companion object {
    private const val M = "M"
    private const val F = "F"

    /**
     * Case is ignored: "f" gives Female, "X" gives Unknown.
     */
    fun getType(char: String): Gender {
      return when {
        M.equals(char, ignoreCase = true) -> Male
        F.equals(char, ignoreCase = true) -> Female
        else -> Unknown
      }
    }
  }
}
