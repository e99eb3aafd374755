/*
 * Extension functions on AddressEntity that build screen-reader text for an address and convert to
 * and from the legacy Address model. The accessibility text joins street, second line, city, state
 * and postal code, then spaces out each digit-bearing token character by character.
 * toLegacyAddress passes resolvedAddressType to Address, while from stores
 * address.addressType.typeStr into addressType.
 */
@file:JvmName("AddressEntityKt")

package com.taltelin.mobile.customer.profile.model

import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.model.GpsCoordinates
import java.util.regex.Pattern

fun AddressEntity.addressAccessibilityTextFromAddressEntity(): String {
    val accessibilityText = StringBuilder()

    val spaceSeparatedState = StringBuilder()
    // Every element of state is followed by a space; a null state leaves this builder empty.
    state?.forEach {
        spaceSeparatedState.append("$it ")
    }

    // Null parts become empty strings but their separators stay, so a missing street still yields
    // a leading ", ".
    val addressAccessibility = StringBuilder()
        .append(streetAddress ?: "").append(", ")
        .append(addressLine2 ?: "").append('\n')
        .append(city ?: "").append(", ")
        .append(spaceSeparatedState).append(' ')
        .append(postalCode ?: "")
        .toString()

    // Splitting on single spaces leaves the newline inside a token, e.g. "Apt\nSpringfield," stays
    // one word. "12345" matches as a whole and becomes " 1 2 3 4 5 ", while "A1" has no character
    // after its digit and is kept as is.
    addressAccessibility.split(" ").forEach { word ->
        val wordToreadCompletely = Pattern.compile("(.\\d+.)").matcher(word)
        // A token matches when it holds at least one digit with a character on each side; every
        // matched part is spaced out and the characters around the matches are kept.
        if (wordToreadCompletely.find()) {
            var last = 0
            do {
                // Copies the text between the previous match end and this match start unchanged.
                accessibilityText.append(word, last, wordToreadCompletely.start())
                // Replacing the empty string puts a space before, between and after every
                // character: "12B" becomes " 1 2 B ".
                val strNeedSpace = wordToreadCompletely.group(1).replace("", " ")
                accessibilityText.append(strNeedSpace)
                last = wordToreadCompletely.end()
            } while (wordToreadCompletely.find())
            // Text after the last match is kept; when the match reaches the word's end, the spaced
            // group already ends in a space.
            if (last < word.length) accessibilityText.append(word.substring(last)).append(' ')
        } else {
            accessibilityText.append(word + " ")
        }
    }

    // Only the HOME type adds the trailing label, on its own line.
    if (resolvedAddressType == Address.Type.HOME) {
        accessibilityText.append("\n Mailing Address")
    }

    return accessibilityText.toString()
}



//returns an instance of legacy Address object from AddressEntity
fun AddressEntity.toLegacyAddress(): Address {
    // Null street and second line become empty strings; all other fields pass through unchanged.
    return Address(
        streetAddress ?: "",
        addressLine2 ?: "",
        county,
        city,
        state,
        postalCode,
        countryCode,
        label,
        notes,
        firstName,
        lastName,
        phoneNumber,
        GpsCoordinates(latitude, longitude),
        resolvedAddressType,
        dateAddressUpdated,
        addressId
    )
}

/**
 * Copies an Address into a new entity tied to the given profile row, splitting location into
 * latitude and longitude (both null when location is null).
 */
fun AddressEntity.Companion.from(profileId: Int, address: Address): AddressEntity {
    return AddressEntity(
        customerProfileDatabaseId = profileId,
        streetAddress = address.streetAddress,
        addressLine2 = address.addressLine2,
        county = address.county,
        city = address.city,
        state = address.state,
        postalCode = address.postalCode,
        countryCode = address.countryCode,
        label = address.label,
        notes = address.notes,
        firstName = address.firstName,
        lastName = address.lastName,
        phoneNumber = address.phoneNumber,
        latitude = address.location?.latitude,
        longitude = address.location?.longitude,
        addressType = address.addressType.typeStr,
        dateAddressUpdated = address.dateAddressUpdated,
        addressId = address.addressId
    )
}
