/*
 * Holds the user's preferred StoreDetails both in a memory field and as JSON in preferences under
 * a single key. Reads use the memory copy first and fall back to parsing the stored JSON, while
 * writes update both. Clearing removes both, so later reads return null until a new store is set.
 */
package com.taltelin.mobile.preferredstore

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.store.model.DateJsonAdapter
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.typeadapters.EmptyStringToNullAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The implementation of [StoreManagerComponent] interface
 * Use for the managing the [StoreDetails]
 */
@Singleton
class UserStoreManagerComponent @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) : StoreManagerComponent {

    /**
     * In-memory copy of the preferred store; it is null at startup and after clearPreferredStores,
     * which makes getPreferredStore read preferences instead.
     */
    private var storeDetails: StoreDetails? = null

    /**
     * Used for setting or getting the preferred store details
     */
    override fun getPreferredStore(): StoreDetails? = storeDetails ?: readTaltelinStoreFromPreferences()
    /**
     * A null value is ignored and leaves both copies untouched, so callers must use
     * clearPreferredStores to remove a store.
     */
    override fun setPreferredStore(value: StoreDetails?) {
            if (value != null) {
                storeDetails = value
                val jsonValue = getMoshiBuilder().toJson(value)
                taltelinPreferencesManager.setString(PREFERRED_STORE_KEY, jsonValue)
            }
        }

    /**
     * Clear preferred store details
     */
    override fun clearPreferredStores() {
        // Both copies are cleared; if only the field were cleared, getPreferredStore would still
        // find the stored JSON and return the old store.
        taltelinPreferencesManager.remove(PREFERRED_STORE_KEY)
        storeDetails = null
    }

    /**
     * Read preferred store details from shared preference
     */
    private fun readTaltelinStoreFromPreferences(): StoreDetails? {
        val value = taltelinPreferencesManager.getString(PREFERRED_STORE_KEY, null)
        // The parsed result is not saved in storeDetails, so until a store is set, every
        // getPreferredStore call reads and parses the JSON again.
        return if (value != null) getMoshiBuilder().fromJson(value) else null
    }

    /**
     * Get the Moshi adapter for [StoreDetails]
     */
    private fun getMoshiBuilder(): JsonAdapter<StoreDetails> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(EmptyStringToNullAdapter())
            .add(DateJsonAdapter())
            .build()
            .adapter(StoreDetails::class.java)

    companion object {
        // The preferences key shared by the set, clear and read paths.
        const val PREFERRED_STORE_KEY = "PreferredStoreDetails"
    }
}
