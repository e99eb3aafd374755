package com.taltelin.mobile.util.app

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.utils.AddressUtils
import java.util.Locale
import java.util.regex.Pattern

object FormatUtil {

	/**
	 * Formats numbers in Strings to remove that accessibility will not pronounce.
	 *
	 * For example, the telephone number "5554776" would be pronounced as "Five Million, Five
	 * Hundred Fifty Four Thousand, Seven Hundred Seventy Six".  If each individual number is separated
	 * by a space the TTS engine will pronounce it as "Five, Five, Five, Four, Seven, Seven, Six".
	 *
	 * Noted exceptions.  Letters in the string will actually work better than numbers.  So
	 * "55547a6" would actually get announced fine.  Also, spaces are ruined by this method.
	 *
	 * @param numberToFormat the numeric String value to be formatted
	 * @return String object for accessibility reading
	 */
	@JvmStatic
	fun formatNumberForAccessibility(numberToFormat: String?) =
		numberToFormat.orEmpty().replace(Regex(".(?!$)"), "$0 ")

	/**
	 * Formats common abbreviations in strings so they will not be improperly read by text to speech,
	 * mainly $ a pound.
	 *
	 * @param accessibilityString String to be formatted
	 * @return formatted string
	 */
	fun formatCommonAbbreviationsForAccessibility(accessibilityString: String?): String {
		// Null input reads as an empty string, matching formatNumberForAccessibility.
		if (accessibilityString == null) return ""

		// Each abbreviation maps to the expansion at the same index, so both arrays must stay the
		// same length and order.
		val abbreviations = arrayOf(
			"Ea. ", " ea ", "lb", "\u00A2"
		)
		val expansions = arrayOf(
			"each ", " each ", "a pound", "cents"
		)

		var formattedString: String = accessibilityString
		for (abbreviation in abbreviations) {
			// Replacements run in sequence and are case-sensitive, so " ea " and "Ea. " are
			// separate entries; "lb" also matches inside words such as "album".
			formattedString = formattedString.replace(abbreviation, expansions[abbreviations.indexOf(abbreviation)])
		}

		return formattedString
	}

	/**
	 * Formats address for accessibility to remove that accessibility will not pronounce.
	 *
	 * For example, the telephone number "5554776" would be pronounced as "Five Million, Five
	 * Hundred Fifty Four Thousand, Seven Hundred Seventy Six".  If each individual number is separated
	 * by a space the TTS engine will pronounce it as "Five, Five, Five, Four, Seven, Seven, Six".
	 *
	 * @Param address to be formatted
	 * @return String object for accessibility reading
	 */
	@JvmStatic
	fun formatStoreAddressForAccessibility(address: Address): String {
		// Lowercased so text to speech reads words rather than spelling out capitals.
		val addressServiceName = address.streetAddress
			.lowercase(Locale.US)
		val city = address.city
			.lowercase(Locale.US)
		val state = AddressUtils.getStateName(address.state)
		// Postal code digits are spaced, e.g. "45202" becomes "4 5 2 0 2".
		val zip = formatNumberForAccessibility(address.postalCode)

		return "$addressServiceName $city $state. $zip"
	}

	/**
	 * Formats address for accessibility to remove that accessibility will not pronounce.
	 *
	 * For example, the telephone number "5554776" would be pronounced as "Five Million, Five
	 * Hundred Fifty Four Thousand, Seven Hundred Seventy Six".  If each individual number is separated
	 * by a space the TTS engine will pronounce it as "Five, Five, Five, Four, Seven, Seven, Six".
	 *
	 * @Param address to be formatted
	 * @return String object for accessibility reading
	 */
	fun formatAddressContractForAccessibility(address: AddressContract): String {
		val addressLines = address.addressLines
		if (addressLines != null) {
			// Index of the last non-null line
			val lastIndex = addressLines.indexOfLast { it != null }
			if (lastIndex > -1) {
				val streetAddress = addressLines[lastIndex] ?: ""

				val matcher = Pattern.compile("\\d+").matcher(streetAddress)
				val digitSeparatedBuffer = StringBuffer()

				// Each digit run is spaced, e.g. "123 Main St" becomes "1 2 3 Main St".
				while (matcher.find()) {

					val streetNumber = matcher.group()

					// Only the matched run is rewritten, so other numbers are left for their own match.
					matcher.appendReplacement(
						digitSeparatedBuffer,
						formatNumberForAccessibility(streetNumber)
					)
				}
				matcher.appendTail(digitSeparatedBuffer)
				val streetAddressDigitSeparated = digitSeparatedBuffer.toString()

				val city = address.cityTown?.lowercase(Locale.US) ?: ""
				val state = AddressUtils.getStateName(address.stateProvince ?: "")
				val postalCode = formatNumberForAccessibility(address.postalCode)

				return "$streetAddressDigitSeparated $city $state. $postalCode"
			}
		}
		// Fallback when there are no usable address lines; the result is the object's own toString
		// text.
		return address.toString()
	}

	/**
	 * Formats address for accessibility to remove that accessibility will not pronounce.
	 *
	 * For example, the telephone number "5554776" would be pronounced as "Five Million, Five
	 * Hundred Fifty Four Thousand, Seven Hundred Seventy Six".  If each individual number is separated
	 * by a space the TTS engine will pronounce it as "Five, Five, Five, Four, Seven, Seven, Six".
	 *
	 * @Param address to be formatted
	 * @return String object for accessibility reading
	 */
	fun formatModalityAddressForAccessibility(address: com.taltelin.mobile.modality.domain.Address): String {
		return formatAddressContractForAccessibility(address.toAddressContract())
	}

}
