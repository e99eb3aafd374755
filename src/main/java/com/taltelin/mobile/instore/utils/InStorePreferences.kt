package com.taltelin.mobile.instore.utils

import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

class InStorePreferences @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) {

    companion object {
        /**
         * Counting starts at 1 when nothing is stored, so the first call sees 1.
         */
        private const val INITIAL_MAP_INTERACTIONS = 1
        const val LAST_MAP_LOCATION_PROMPT = 6
        const val FIRST_MAP_LOCATION_PROMPT = 3

        const val PREFERENCE_IN_STORE_USER_DISABLED_EXPIRATION = "inStoreUserDisabledExpiration"
        const val PREFERENCE_IN_STORE_EXPIRATION_TIME = "instore_mode_expiration"
        const val PREFERENCE_IN_STORE_STORE_ID = "instore_user_store_id"
        const val PREFERENCE_HAS_USER_EXITED_IN_STORE = "instore_user_exited"
        const val PREFERENCE_IN_STORE_MAP_EXITED = "instore_map_exited"
        const val PREFERENCE_IN_STORE_MAP_ERROR = "instore_map_error"
        const val PREFERENCE_MAP_LOCATION_PROMPT = "instore_map_location_prompt"
    }

    /**
     * Whether the user is "In Store."
     */
    var isInStore: Boolean
        get() = preferencesManager.getBoolean("IN_STORE_ACTIVE", false)
        set(inStoreValid) {
            preferencesManager.setBoolean("IN_STORE_ACTIVE", inStoreValid)
        }

    /**
     * The time for when In-store Shopping mode should end.
     */
    var inStoreStartExperation: Long
        get() = preferencesManager.getLong(PREFERENCE_IN_STORE_EXPIRATION_TIME, 0L)
        set(value) {
            preferencesManager.setLong(PREFERENCE_IN_STORE_EXPIRATION_TIME, value)
        }

    /**
     * The expiration time saved when the user disabled In-Store mode.
     */
    var inStoreUserDisabledExipration: Long
        get() = preferencesManager.getLong(PREFERENCE_IN_STORE_USER_DISABLED_EXPIRATION, 0L)
        set(value) {
            preferencesManager.setLong(PREFERENCE_IN_STORE_USER_DISABLED_EXPIRATION, value)
        }

    /**
     * The user's preferred in store id, used to restore the in store LAF header.
     * This is null if the user preference has not yet been saved.
     */
    var userPreferredStoreId: String?
        get() = preferencesManager.getString(PREFERENCE_IN_STORE_STORE_ID, null)
        set(preferredModalityId) {
            preferencesManager.setString(PREFERENCE_IN_STORE_STORE_ID, preferredModalityId)
        }

    /**
     * Whether the user has exited In Store.
     */
    var hasUserExitedInStore: Boolean
        get() = preferencesManager.getBoolean(PREFERENCE_HAS_USER_EXITED_IN_STORE, false)
        set(userExited) {
            preferencesManager.setBoolean(PREFERENCE_HAS_USER_EXITED_IN_STORE, userExited)
        }

    /**
     * Whether the user has exited the In Store Map modal.
     */
    var hasUserExitedMap: Boolean
        get() = preferencesManager.getBoolean(PREFERENCE_IN_STORE_MAP_EXITED, false)
        set(userExited) {
            preferencesManager.setBoolean(PREFERENCE_IN_STORE_MAP_EXITED, userExited)
        }

    var hasMapError: Boolean
        get() = preferencesManager.getBoolean(PREFERENCE_IN_STORE_MAP_ERROR, false)
        set(mapError) {
            preferencesManager.setBoolean(PREFERENCE_IN_STORE_MAP_ERROR, mapError)
        }

    /**
     * Counts one more map interaction.
     * @return true if this is the first or last interaction at which the location prompt is shown.
     */
    fun shouldShowMapLocationPrompt(): Boolean {
        // Reads before incrementing, so the prompt shows on the calls that see 3 and 6: the third
        // and sixth calls.
        val numberInteractions = preferencesManager.getInteger(
            PREFERENCE_MAP_LOCATION_PROMPT,
            INITIAL_MAP_INTERACTIONS
        )
        val shouldDisplayPrompt = numberInteractions == FIRST_MAP_LOCATION_PROMPT ||
            numberInteractions == LAST_MAP_LOCATION_PROMPT
        // Runs on every call, including ones that show the prompt, so each prompt appears only
        // once.
        incrementUserMapPromptCount()

        return shouldDisplayPrompt
    }

    private fun incrementUserMapPromptCount() {
        val interactionCount = preferencesManager.getInteger(
            PREFERENCE_MAP_LOCATION_PROMPT,
            INITIAL_MAP_INTERACTIONS
        )
        // Stops incrementing after passing LAST_MAP_LOCATION_PROMPT; the stored count caps at 7,
        // so no later call matches 3 or 6 and the count cannot overflow.
        if (interactionCount <= LAST_MAP_LOCATION_PROMPT) {
            preferencesManager.setInteger(
                PREFERENCE_MAP_LOCATION_PROMPT,
                interactionCount + 1
            )
        }
    }

    /**
     * Clear the stored user preferred store id.
     */
    fun clearSavedModality() {
        // Only the saved store id is removed; session and disabled-mode keys are left in place.
        preferencesManager.remove(PREFERENCE_IN_STORE_STORE_ID)
    }

    /**
     * Clear user preferences related to active in store modality
     */
    fun clearInStoreSessionPrefs() {
        // Keeps the map prompt count and saved store id; only active-session state is cleared.
        preferencesManager.remove("IN_STORE_ACTIVE")
        // The map-exited and map-error keys are cleared here and again in
        // clearInStoreUserDisabledExpirationPref, so either path resets them.
        preferencesManager.remove(PREFERENCE_IN_STORE_MAP_EXITED)
        preferencesManager.remove(PREFERENCE_IN_STORE_EXPIRATION_TIME)
        preferencesManager.remove(PREFERENCE_IN_STORE_MAP_ERROR)
    }

    /**
     * Clear user preferences related to inactive in store Modality.
     */
    fun clearInStoreUserDisabledExpirationPref() {
        preferencesManager.remove(PREFERENCE_IN_STORE_USER_DISABLED_EXPIRATION)
        preferencesManager.remove(PREFERENCE_HAS_USER_EXITED_IN_STORE)
        preferencesManager.remove(PREFERENCE_IN_STORE_MAP_EXITED)
        preferencesManager.remove(PREFERENCE_IN_STORE_MAP_ERROR)
    }

    /**
     * Clear all in store user prefs.
     */
    fun clearInStoreSessionPrefsSignOut() {
        // The map prompt counter and saved store id are not removed even on sign-out.
        clearInStoreSessionPrefs()
        clearInStoreUserDisabledExpirationPref()
    }
}
