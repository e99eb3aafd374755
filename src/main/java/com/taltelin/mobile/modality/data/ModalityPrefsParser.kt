/*
 * Reads store and modality settings out of the modality prefs JSON and the LAF header array using
 * Gson's tree model. Every method takes an optional JSON argument and otherwise asks LAFCommons
 * for the current prefs object or header array, so callers can supply their own tree. The
 * store-based getters all go through getStoreDetailsForStoreId, which finds the storeDetails entry
 * whose locationId equals the store id, and then read one member of that entry. Feature toggles,
 * market name, destination capabilities and the trusted-source flag fall back to false, an empty
 * string or null when their members are absent.
 */
package com.taltelin.mobile.modality.data

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.store.model.FacilityType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no cached JSON, so each call sees the prefs object LAFCommons returns at that moment.
 */
@Singleton
internal class ModalityPrefsParser @Inject constructor(
    private val lafCommons: LAFCommons,
) {
    /**
     * Get address object from modality prefs for the given store id.
     */
    internal fun getAddressObjectFromStoreDetailsByStoreId(
        storeId: String,
        jsonObject: JsonObject? = null,
    ): Address? {
        // The address sits one level deeper inside the store entry: the entry's address object
        // holds another address object, and the inner one is what Gson maps onto Address.
        return getStoreDetailsForStoreId(storeId, jsonObject ?: lafCommons.getModalityPrefsObject())
            ?.getAsJsonObject(MEMBER_NAME_ADDRESS)
            ?.getAsJsonObject(MEMBER_NAME_ADDRESS)
            ?.let { adrObj ->
                // Returns null if parsing fails
                runCatching {
                    // A fresh Gson with default settings is built on each call.
                    Gson().fromJson(adrObj, Address::class.java)
                }.getOrNull()
            }
    }

    /**
     * Retrieve vanity name for the given store id.
     */
    internal fun retrieveVanityNameByStoreId(
        storeId: String,
        jsonObject: JsonObject? = null,
    ): String? {
        // Null when the store id has no entry or the entry has no vanityName member.
        return getStoreDetailsForStoreId(
            storeId,
            jsonObject ?: lafCommons.getModalityPrefsObject(),
        )?.getAsJsonPrimitive(MEMBER_NAME_VANITY_NAME)?.asString
    }

    /**
     * Retrieve store type for the given locationId
     */
    internal fun retrieveStoreTypeByStoreId(
        storeId: String,
        jsonObject: JsonObject? = null,
    ): FacilityType? {
        return getStoreDetailsForStoreId(
            storeId,
            jsonObject ?: lafCommons.getModalityPrefsObject(),
        )?.let { storeDetailsObject ->
            val storeTypeString =
                storeDetailsObject
                    .getAsJsonPrimitive(MEMBER_NAME_STORE_TYPE)
                    ?.asString

            // Reached only when a matching store entry exists; the string may still be null if
            // storeType is absent, and it is passed on as is.
            FacilityType.valueOfOrUnknown(storeTypeString)
        }
    }

    /**
     * Retrieve Location
     */
    internal fun retrieveLocationByStoreId(
        storeId: String,
        jsonObject: JsonObject? = null,
    ): Location? {
        // Unlike the address, the location object is read directly from the store entry with no
        // extra nesting.
        return getStoreDetailsForStoreId(
            storeId,
            jsonObject ?: lafCommons.getModalityPrefsObject(),
        )?.getAsJsonObject(MEMBER_NAME_LOCATION)
            ?.let { locationObj ->
                // Returns null if parsing fails
                runCatching {
                    Gson().fromJson(locationObj, Location::class.java)
                }.getOrNull()
            }
    }

    /**
     * Retrieve hide store based features toggle.
     */
    fun getHideStoreBasedFeatures(jsonObject: JsonObject? = null): Boolean {
        // Reads featureToggles.hideStoreBasedFeatures; a missing prefs object, toggles object or
        // flag all give false.
        return (jsonObject ?: lafCommons.getModalityPrefsObject())
            ?.getAsJsonObject(MEMBER_NAME_FEATURE_TOGGLES)
            ?.get(MEMBER_NAME_STORELESS_TOGGLE)
            ?.asBoolean
            ?: false
    }

    /**
     * Retrieve contentMarketName from modality prefs object.
     */
    fun getContentMarketName(jsonObject: JsonObject? = null): String {
        // Returns an empty string instead of null when the prefs object or contentMarketName is
        // missing, so callers need no null check.
        return (jsonObject ?: lafCommons.getModalityPrefsObject())
            ?.get(MEMBER_NAME_CONTENT_MARKET_NAME)
            ?.asString
            ?: ""
    }

    /**
     * Retrieve destination capabilities from modality prefs object.
     */
    fun getDestinationCapabilities(jsonObject: JsonObject? = null): Map<ModalityType, Boolean>? {
        // Returns null only when the prefs object or destinationCapabilities is missing; otherwise
        // the map always has all four modality keys. Example: an object holding only the DELIVERY
        // key set to true maps DELIVERY to true and IN_STORE, PICKUP and SHIP to false.
        return (jsonObject ?: lafCommons.getModalityPrefsObject())
            ?.getAsJsonObject(MEMBER_NAME_DESTINATION_CAPABILITIES)
            ?.let { destObj ->
                val deliveryType =
                    destObj.getAsJsonPrimitive(
                        ModalityType.DELIVERY.aLayerSerializedName,
                    )
                val inStoreType =
                    destObj.getAsJsonPrimitive(
                        ModalityType.IN_STORE.aLayerSerializedName,
                    )
                val pickupType =
                    destObj.getAsJsonPrimitive(
                        ModalityType.PICKUP.aLayerSerializedName,
                    )
                val shipType =
                    destObj.getAsJsonPrimitive(
                        ModalityType.SHIP.aLayerSerializedName,
                    )

                mapOf(
                    ModalityType.DELIVERY to
                        (deliveryType?.asBoolean ?: false),
                    ModalityType.IN_STORE to
                        (inStoreType?.asBoolean ?: false),
                    ModalityType.PICKUP to
                        (pickupType?.asBoolean ?: false),
                    ModalityType.SHIP to
                        (shipType?.asBoolean ?: false),
                )
            }
    }

    /**
     * Retrieve isTrustedSource boolean value from pickup or delivery modality object
     */
    fun retrieveIsModalityTrusted(
        lafHeaderArray: JsonArray? = null,
        modalityALayerString: String? = null,
    ): Boolean {
        // False when the header array, the primary modality object for the given or default
        // modality, or its isTrustedSource member is missing.
        return (lafHeaderArray ?: lafCommons.getLAFHeaderJsonArray())?.let { lafArray ->
            val primaryModalityObject =
                lafCommons.getPrimaryModalityObject(lafArray, modalityALayerString)
            primaryModalityObject?.getAsJsonPrimitive(MEMBER_NAME_TRUSTED_SOURCE)?.asBoolean
        } ?: false
    }

    /**
     * Get the store details object for the given store id, this method return null if
     * store id is not part of store details array in modalityPrefs object
     */
    private fun getStoreDetailsForStoreId(
        storeId: String,
        jsonObject: JsonObject? = null,
    ): JsonObject? {
        // Linear scan with no early exit: each matching entry overwrites storeDetails, so with
        // duplicate locationIds the last one wins. Example: entries with locationId 12 then 34 and
        // storeId 34 return the second entry, while storeId 56 returns null.
        var storeDetails: JsonObject? = null
        (jsonObject ?: lafCommons.getModalityPrefsObject())
            ?.getAsJsonArray(MEMBER_NAME_STORE_DETAILS)
            ?.forEach { element ->
                // Malformed entries are skipped
                runCatching {
                    // Entries that are not objects become null here and are skipped; a locationId
                    // that is not a primitive throws inside runCatching and that entry is skipped
                    // too.
                    val storeDetailsObject = element as? JsonObject
                    storeDetailsObject
                        ?.getAsJsonPrimitive(MEMBER_NAME_LOCATION_ID)
                        ?.asString
                        ?.let { locationId ->
                            if (locationId == storeId) {
                                storeDetails = storeDetailsObject
                            }
                        }
                }
            }
        return storeDetails
    }

    /**
     * Member names read from the JSON; MEMBER_NAME_ADDRESS serves both the outer and the inner
     * address level.
     */
    companion object {
        // LAF members
        private const val MEMBER_NAME_VANITY_NAME = "vanityName"
        private const val MEMBER_NAME_ADDRESS = "address"
        private const val MEMBER_NAME_LOCATION = "location"
        private const val MEMBER_NAME_LOCATION_ID = "locationId"
        private const val MEMBER_NAME_STORE_TYPE = "storeType"
        private const val MEMBER_NAME_TRUSTED_SOURCE = "isTrustedSource"

        // Modality Prefs specific members
        private const val MEMBER_NAME_CONTENT_MARKET_NAME = "contentMarketName"
        private const val MEMBER_NAME_STORE_DETAILS = "storeDetails"
        private const val MEMBER_NAME_DESTINATION_CAPABILITIES = "destinationCapabilities"

        // Feature toggle
        private const val MEMBER_NAME_FEATURE_TOGGLES = "featureToggles"
        private const val MEMBER_NAME_STORELESS_TOGGLE = "hideStoreBasedFeatures"
    }
}
