package com.taltelin.mobile.store.utils

import com.taltelin.mobile.store.model.Address

/**
 * Formats addresses for display and for screen readers.
 */
object AddressUtils {

    private val STATE_NAMES = mapOf(
        "AL" to "Alabama", "AK" to "Alaska", "AZ" to "Arizona", "AR" to "Arkansas",
        "CA" to "California", "CO" to "Colorado", "CT" to "Connecticut", "DE" to "Delaware",
        "DC" to "District of Columbia", "FL" to "Florida", "GA" to "Georgia", "HI" to "Hawaii",
        "ID" to "Idaho", "IL" to "Illinois", "IN" to "Indiana", "IA" to "Iowa", "KS" to "Kansas",
        "KY" to "Kentucky", "LA" to "Louisiana", "ME" to "Maine", "MD" to "Maryland",
        "MA" to "Massachusetts", "MI" to "Michigan", "MN" to "Minnesota", "MS" to "Mississippi",
        "MO" to "Missouri", "MT" to "Montana", "NE" to "Nebraska", "NV" to "Nevada",
        "NH" to "New Hampshire", "NJ" to "New Jersey", "NM" to "New Mexico", "NY" to "New York",
        "NC" to "North Carolina", "ND" to "North Dakota", "OH" to "Ohio", "OK" to "Oklahoma",
        "OR" to "Oregon", "PA" to "Pennsylvania", "RI" to "Rhode Island", "SC" to "South Carolina",
        "SD" to "South Dakota", "TN" to "Tennessee", "TX" to "Texas", "UT" to "Utah",
        "VT" to "Vermont", "VA" to "Virginia", "WA" to "Washington", "WV" to "West Virginia",
        "WI" to "Wisconsin", "WY" to "Wyoming"
    )

    private val DIGIT_RUN = Regex("\\d+")

    /** The full name of a state abbreviation (any case); anything else comes back unchanged. */
    @JvmStatic
    fun getStateName(state: String?): String =
        state?.let { STATE_NAMES[it.trim().uppercase()] } ?: state.orEmpty()

    /** "City, ST 12345"; blank parts are left out. */
    @JvmStatic
    fun formatCityStateZip(address: Address?): String {
        if (address == null) return ""
        val stateZip = listOf(address.state, address.postalCode)
            .filterNot { it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
        return listOf(address.city, stateZip)
            .filterNot { it.isNullOrBlank() }.joinToString(", ") { it!!.trim() }
    }

    /** Street lines, then "City, ST 12345", one per line; blank lines are left out. */
    @JvmStatic
    fun formattedAddressString(address: Address): String =
        listOf(address.streetAddress, address.addressLine2, formatCityStateZip(address))
            .filterNot { it.isNullOrBlank() }.joinToString("\n") { it!!.trim() }

    /** The address as a screen reader should read it: digits one by one, state in full. */
    @JvmStatic
    fun getAddressAccessibilityTextFromAddress(address: Address): String {
        val cityState = listOf(address.city, getStateName(address.state))
            .filterNot { it.isNullOrBlank() }.joinToString(", ") { it!!.trim() }
        val text = listOf(address.streetAddress, address.addressLine2, cityState, address.postalCode)
            .filterNot { it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
        return getAddressAccessibilityTextFromString(text)
    }

    /** Spaces out every run of digits so "123 Main" is read "1 2 3 Main". */
    @JvmStatic
    fun getAddressAccessibilityTextFromString(text: CharSequence): String =
        DIGIT_RUN.replace(text) { it.value.toCharArray().joinToString(" ") }
}
