package com.taltelin.mobile.validation

import java.util.regex.Pattern

/**
 * Represents a zip code string.
 */
@JvmInline
value class ZipCodeString(private val value: String?) {

	/**
	 * Tests if the zip code is a valid US or Canadian zip code. Uses regular expression
	 * matching for validation.
	 *
	 * @param countryCode, "CA" to test only Canadian format, any other code to test only US format,
	 * null to accept either
	 * @return true if the zip code matches the expected zip code format; false otherwise
	 */
	fun isValidZip(countryCode: String? = null): Boolean {
		return when (countryCode) {
			// With no country, input passes if it matches either format.
			null -> isValidUSZip() || isValidCanadianZip()
			"CA" -> isValidCanadianZip()
			else -> isValidUSZip()
		}
	}

	/**
	 * Returns if zip code entered has the proper format of 5 or 9 digits, i.e.
	 *
	 * isValidUSZip("12345")       True
	 * isValidUSZip("12345-67")    False
	 * isValidUSZip("12345-6789")  True
	 * isValidUSZip("123456789")   True
	 */
	fun isValidUSZip(): Boolean {
		// Only the first alternative is anchored at both ends; "\\d{9}$" lacks "^", but matches()
		// requires the whole string, so the result is the same.
		return matches(value, "^\\d{5}$|\\d{9}$|(^\\d{5}[' ',-]\\d{4}$)")
	}

	/**
	 * Checks if a Canadian zip code is valid. Canadian zip codes contain numbers and letters
	 * separated by a single space, i.e.
	 *
	 * isValidCanadianZip("T3A 2W3")   True
	 * isValidCanadianZip("A9A9A9")    False
	 * isValidCanadianZip("A 9 A 9 A") False
	 */
	fun isValidCanadianZip(): Boolean {
		// The letters D, F, I, O, Q and U are never accepted, and W and Z are excluded in the
		// first position. Exactly one space must separate the two halves.
		return matches(value, "^[ABCEGHJ-NPRSTVXY][0-9][ABCEGHJ-NPRSTV-Z] [0-9][ABCEGHJ-NPRSTV-Z][0-9]\$")
	}

	/**
	 * Removes additional four digits from zip (if in zip+4 format)
	 *
	 * @return A 5-digit zip. If shortage of length, entire zip is returned.
	 * Ex: when zip is 12345-6789, returns 12345. When zip is null or empty, null is returned.
	 */
	fun removePlus4(): String? {
		// Null and empty input both return null.
		return value?.takeIf { it.isNotEmpty() }
			?.let {
				if (it.length > 5) {
					// Keeps the first 5 characters whatever follows them. For example, "123456789"
					// becomes "12345".
					return it.substring(0, 5)
				} else {
					return it
				}
			}
	}

	private fun matches(zipCode: String?, regex: String): Boolean {
		return when (zipCode) {
			// A null zip never matches any pattern.
			null -> false
			else -> Pattern.compile(regex).matcher(zipCode).matches()
		}
	}
}
