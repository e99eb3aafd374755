/*
 * Reads LAF data saved as JSON strings in TaltelinPreferencesManager and derives the active
 * modality, the primary entry, its store id and whether the cart is enabled. There are two
 * parallel paths: one parses the header array into raw Gson JsonArray/JsonObject values, the other
 * parses the object array into a typed List<LafObject>. Both pick their source string in the same
 * order: the in-store header, then the modify-order header, then the stored default array. Each
 * lookup takes an optional pre-parsed list and reads preferences only when it gets null, and parse
 * failures come back as null rather than exceptions.
 */
package com.taltelin.mobile.modality.data

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.modality.domain.contract.laf.LafObject
import com.taltelin.mobile.store.model.StoreId
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

/**
 * No parsed data is cached, so every call made without an explicit list re-reads and re-parses
 * preferences and reflects the latest stored strings.
 */
@Singleton
class LAFCommons @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) {
    /**
     * The TypeToken captures the generic List<LafObject> so Gson can build typed elements despite
     * type erasure.
     */
    internal val lafObjectListTokenType: Type = object : TypeToken<List<LafObject>>() {}.type
    /**
     * Observable holder for LAFChangeActionData, shared by every caller that gets this instance
     * from its injection scope.
     */
    internal val lafMutableLiveData = MutableLiveData<LAFChangeActionData>()

    /**
     * A header counts only when its string is non-empty, but the default array only needs its key
     * to exist, so an empty stored default is still returned.
     */
    private fun getModalityHeaderArray(): String? {
        return when {
            hasInStoreLafHeader() -> taltelinPreferencesManager.getString(IN_STORE_MODE_LAF_HEADER)
            hasModifyOrderLafHeader() -> taltelinPreferencesManager.getString(
                MODIFY_ORDER_LAF_HEADER
            )
            taltelinPreferencesManager.exists(LAF_HEADER_ARRAY) -> taltelinPreferencesManager.getString(
                LAF_HEADER_ARRAY
            )
            else -> null
        }
    }

    private fun getModalityPrefsJsonString(): String? {
        return taltelinPreferencesManager.getString(MODALITY_PREFS_JSON_OBJECT, null)
    }

    private fun hasInStoreLafHeader(): Boolean = taltelinPreferencesManager.getString(IN_STORE_MODE_LAF_HEADER).isNullOrEmpty().not()

    private fun hasModifyOrderLafHeader(): Boolean = taltelinPreferencesManager.getString(MODIFY_ORDER_LAF_HEADER).isNullOrEmpty().not()

    /**
     * A null source string makes Gson return null, and malformed JSON throws, which runCatching
     * also turns into null.
     */
    internal fun getLAFHeaderJsonArray(): JsonArray? {
        return runCatching {
            Gson().fromJson(
                getModalityHeaderArray(),
                JsonArray::class.java
            )
        }.getOrNull()
    }

    internal fun getModalityPrefsObject(): JsonObject? {
        return runCatching {
            Gson().fromJson(
                getModalityPrefsJsonString(),
                JsonObject::class.java
            )
        }.getOrNull()
    }

    /**
     * The override headers are parsed here as LafObject lists as well, so they must hold JSON
     * compatible with both this path and the JsonArray path.
     */
    internal fun getLAFObjectContact(): List<LafObject>? {
        return runCatching {
            Gson().fromJson<List<LafObject>>(getLAFObjectHeader(), lafObjectListTokenType)
        }.getOrNull()
    }

    /**
     * Uses the same priority as getModalityHeaderArray, but the fallback key is LAF_OBJECT_ARRAY
     * instead of LAF_HEADER_ARRAY.
     */
    fun getLAFObjectHeader(): String? {
        return when {
            hasInStoreLafHeader() -> taltelinPreferencesManager.getString(IN_STORE_MODE_LAF_HEADER)
            hasModifyOrderLafHeader() -> taltelinPreferencesManager.getString(
                MODIFY_ORDER_LAF_HEADER
            )
            taltelinPreferencesManager.exists(LAF_OBJECT_ARRAY) -> taltelinPreferencesManager.getString(
                LAF_OBJECT_ARRAY
            )
            else -> null
        }
    }

    private fun retrieveActiveModalityType(lafHeaderArray: JsonArray? = null): ModalityType? {
        val lafHeaderJsonArray = lafHeaderArray ?: getLAFHeaderJsonArray()
        // Only element 0 is consulted, and it must be a JSON object whose modalityType is a
        // primitive. An empty array, a non-object first element or an unknown type string all give
        // null.
        return (lafHeaderJsonArray?.takeIf { it.size() > 0 }?.get(0) as? JsonObject)
            ?.getAsJsonPrimitive(MEMBER_NAME_MODALITY_TYPE)
            ?.asString
            ?.let { ModalityType.getModalityTypeFromALayerString(it) }
    }

    /**
     * An empty list passed in yields null and does not fall back to preferences; only a null
     * argument triggers the preference read.
     */
    internal fun retrieveActiveModalityType(lafObjects: List<LafObject>? = null): ModalityType? {
        return (lafObjects ?: getLAFObjectContact())
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.let { ModalityType.getModalityTypeFromALayerString(it.modality.type) }
    }

    internal fun getPrimaryLAFObject(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null
    ): LafObject? {
        var primaryLafObject: LafObject? = null
        val lafObjectList = lafObjects ?: getLAFObjectContact()
        if (lafObjectList != null) {
            // With no explicit type, the type string comes from round-tripping the first entry's
            // type through ModalityType. A type ModalityType does not recognise therefore finds
            // nothing.
            val foundModalityObjectString =
                if (modalityALayerString.isNullOrEmpty()) {
                    retrieveActiveModalityType(lafObjectList)?.aLayerSerializedName
                } else {
                    modalityALayerString
                }
            if (foundModalityObjectString != null && lafObjectList.isNotEmpty()) {
                runCatching {
                    // find returns the first entry whose type matches, and any exception leaves
                    // the result null.
                    primaryLafObject = lafObjectList.find {
                        it.modality.type == foundModalityObjectString
                    }
                }
            }
        }
        return primaryLafObject
    }

    internal fun getPrimaryModalityObject(
        lafHeaderArray: JsonArray? = null,
        modalityALayerString: String? = null
    ): JsonObject? {
        var primaryModalityObject: JsonObject? = null
        val lafHeaderJsonArray = lafHeaderArray ?: getLAFHeaderJsonArray()
        if (lafHeaderJsonArray != null) {
            val foundModalityObjectString =
                if (modalityALayerString.isNullOrEmpty()) {
                    retrieveActiveModalityType(lafHeaderJsonArray)?.aLayerSerializedName
                } else {
                    modalityALayerString
                }
            if (foundModalityObjectString != null && lafHeaderJsonArray.size() > 0) {
                runCatching {
                    // The loop never stops early, so when several objects share the type, the last
                    // one wins, unlike the first-match rule in getPrimaryLAFObject. An exception
                    // stops the loop but keeps any match already assigned.
                    lafHeaderJsonArray.forEach {
                        val modalityObject: JsonObject? = it as? JsonObject
                        val modalityTypeInDatabase =
                            modalityObject?.getAsJsonPrimitive(MEMBER_NAME_MODALITY_TYPE)?.asString
                        if (modalityTypeInDatabase == foundModalityObjectString) {
                            primaryModalityObject = modalityObject
                        }
                    }
                }
            }
        }

        return primaryModalityObject
    }

    /**
     * Every field is derived from the given list alone, because a non-null list never triggers a
     * preference read.
     */
    internal fun getLAFChangeActionData(lafObjectList: List<LafObject>): LAFChangeActionData {
        return LAFChangeActionData(
            modalityType = retrieveActiveModalityType(lafObjectList),
            storeId = getStoreId(lafObjectList),
            isCartEnabled = retrieveIsCartEnabled(lafObjectList)
        )
    }

    internal fun getStoreId(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null
    ): StoreId? {
        val divstore = retrieveDivStore(lafObjects ?: getLAFObjectContact(), modalityALayerString)
        // The first three characters are the banner, the rest is the store number
        val banner = divstore?.take(3)
        val storeNumber = divstore?.drop(3)
        // Both parts must be non-empty, so a value of three characters or fewer gives null. For
        // example, "ABC00042" gives division "ABC" and store "00042".
        return if (banner.isNullOrEmpty().not() && storeNumber.isNullOrEmpty().not()) {
            StoreId(division = banner!!, store = storeNumber!!)
        } else {
            null
        }
    }

    private fun retrieveDivStore(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null
    ): String? {
        val primaryLafObject = getPrimaryLAFObject(lafObjects ?: getLAFObjectContact(), modalityALayerString)
        return primaryLafObject?.run {
            val type = primaryLafObject.modality.type

            // In-store and pickup take the store from the handoff location, while delivery and
            // ship take the first source's store. Any other type gives null.
            if (type == ModalityType.IN_STORE.aLayerSerializedName || type == ModalityType.PICKUP.aLayerSerializedName) {
                primaryLafObject.modality.handoffLocation?.storeId
            } else if (type == ModalityType.DELIVERY.aLayerSerializedName || type == ModalityType.SHIP.aLayerSerializedName) {
                if (sources.isNotEmpty()) {
                    sources[0].storeId
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    internal fun retrieveIsCartEnabled(
        lafObjects: List<LafObject>? = null,
        modalityType: ModalityType? = null
    ): Boolean {
        val lafObjectList = lafObjects ?: getLAFObjectContact()
        // The cart is disabled only for IN_STORE, so a null or unknown modality leaves it enabled.
        // An explicit modalityType skips reading the list entirely.
        return ((modalityType ?: retrieveActiveModalityType(lafObjectList)) != ModalityType.IN_STORE)
    }

    companion object {
        /**
         * Keys of the preference entries that hold the JSON strings read above.
         */
        const val IN_STORE_MODE_LAF_HEADER = "IN_STORE_MODE_LAF_HEADER"
        const val LAF_HEADER_ARRAY = "LAF_HEADER_ARRAY"
        const val LAF_OBJECT_ARRAY = "LAF_OBJECT_ARRAY"
        const val MODIFY_ORDER_LAF_HEADER = "MODIFY_ORDER_LAF_HEADER"
        /**
         * JSON member names used when reading Gson objects. Only modalityType is read here.
         */
        const val MEMBER_NAME_MODALITY_TYPE = "modalityType"
        const val MEMBER_NAME_ID = "id"
        const val MEMBER_NAME_MODALITIES = "modalities"
        const val MEMBER_NAME_STORE_DETAILS = "storeDetails"
        const val MEMBER_NAME_LOCATION = "location"
        const val MEMBER_NAME_DATA = "data"
        const val MEMBER_NAME_ADDRESS = "address"
        const val MEMBER_NAME_LOCATION_ID = "locationId"
        const val MEMBER_NAME_STORE_TYPE = "storeType"
        const val MEMBER_NAME_STORE_VANITY_NAME = "vanityName"
        const val MEMBER_NAME_PRIMARY_ARRAY = "primaryModality"
        const val MEMBER_NAME_ACTIVE = "activeModality"
        const val MEMBER_NAME_LAF_OBJECT_ARRAY = "lafObject"
        const val MEMBER_NAME_IS_TRUSTED = "isTrustedSource"
        /**
         * Preference key for the stored modality preferences JSON object read by
         * getModalityPrefsObject.
         */
        const val MODALITY_PREFS_JSON_OBJECT = "MODALITY_PREFS_JSON_OBJECT"
    }
}
