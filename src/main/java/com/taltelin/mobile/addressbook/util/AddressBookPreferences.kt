package com.taltelin.mobile.addressbook.util

import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * A class for interacting with data that supports the address book feature
 */
class AddressBookPreferences @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) {
    /**
     * Determines whether an address book welcome screen should be shown or hidden
     */
    fun shouldShowAddressBookWelcomeScreen() =
        !preferencesManager.getBoolean(ADDRESS_BOOK_ONBOARDING_SEEN, false)

    /**
     * Sets the flag determining if an address book welcome screen should be shown or hidden
     */
    fun markAddressBookWelcomeScreenSeen() =
        preferencesManager.setBoolean(ADDRESS_BOOK_ONBOARDING_SEEN, true)

    companion object {
        // Preference key; renaming it makes every user see the welcome screen again.
        const val ADDRESS_BOOK_ONBOARDING_SEEN = "address_book_onboarding_seen"
    }
}
