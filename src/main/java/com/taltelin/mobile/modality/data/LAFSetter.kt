package com.taltelin.mobile.modality.data

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.LAFChangedActionInteractor
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.modality.domain.contract.laf.LafObject
import dagger.Reusable
import javax.inject.Inject

/**
 * Class used to set values in the [TaltelinPreferencesManager] pertaining to the LAF
 */
@Reusable
class LAFSetter @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val lafCommons: LAFCommons,
    private val LAFChangedActionInteractor: LAFChangedActionInteractor
) {

    /**
     * Parses the modality preferences object from a JSON Object. If the Modality Preferences
     * object is found set it in the Taltelin Preferences Manager then update the LAF Header
     * @param responseObject the Json Object from which the Modality Preferences object is derived
     */
    suspend fun setModalityPrefsObject(responseObject: JsonObject) {
        // If "data" or "modalityPreferences" is absent nothing is stored or cleared, and no change
        // is posted; a non-object value there makes getAsJsonObject throw.
        responseObject
            .getAsJsonObject("data")
            ?.getAsJsonObject("modalityPreferences")
            ?.also { modalityPrefs ->
                taltelinPreferencesManager.setString("MODALITY_PREFS_JSON_OBJECT", modalityPrefs.toString())
                // Temporary in-store and modify-order headers are dropped before the new header is
                // published, so the stored preferences take over from any earlier override.
                clearTempInStoreLafHeader()
                clearTempModifyOrderLafHeader()
                setLafObjectHeader(modalityPrefs)
            }
    }

    /**
     * Removes Modality Preferences from the Taltelin Preferences Manager as well updating the LAF header
     * with a new change Action Data
     */
    fun clearStoredModalityPrefs() {
        taltelinPreferencesManager.remove("MODALITY_PREFS_JSON_OBJECT")
        taltelinPreferencesManager.remove("LAF_HEADER_ARRAY")
        taltelinPreferencesManager.remove("LAF_OBJECT_ARRAY")
        clearTempInStoreLafHeader()
        clearTempModifyOrderLafHeader()
        // Posts an empty change action so observers learn the header was cleared; postValue
        // delivers on the main thread later, not immediately.
        lafCommons.lafMutableLiveData.postValue(LAFChangeActionData(null, null, false))
    }

    /**
     * Clears the temporary in Store LAF Header
     */
    fun clearTempInStoreLafHeader() {
        taltelinPreferencesManager.remove("IN_STORE_MODE_LAF_HEADER")
    }

    /**
     * Clears the temporary Modify Order LAF Header
     */
    fun clearTempModifyOrderLafHeader() {
        taltelinPreferencesManager.remove("MODIFY_ORDER_LAF_HEADER")
    }

    /**
     * [setTempLAFHeader]
     * @see setTempLAFHeader for more documentation
     */
    suspend fun setTempInStoreLAFHeader(lafObjects: List<LafObject>): Boolean {
        return setTempLAFHeader(lafObjects, "IN_STORE_MODE_LAF_HEADER")
    }

    /**
     * [setTempLAFHeader]
     * @see setTempLAFHeader for more documentation
     */
    suspend fun setTempModifyOrderLAFHeader(lafObjects: List<LafObject>): Boolean {
        return setTempLAFHeader(lafObjects, "MODIFY_ORDER_LAF_HEADER")
    }

    /**
     * Looks on the Modality Preferences object for an array of LAF Object, if the object does not
     * exist or Null is return an empty [JsonArray] else return the [JsonArray]
     * @param modalityPreferencesObject the JSON Object pertaining to the Modality preferences
     * @return [JsonArray] object containing JSON Objects of type [LafObject]
     */
    internal fun getLafHeaderStringFromModalityPrefs(modalityPreferencesObject: JsonObject): JsonArray {
        // Missing or JSON-null "lafObject" becomes an empty array, so an empty list is stored and
        // posted instead of failing.
        return modalityPreferencesObject.get("lafObject")?.takeUnless { it.isJsonNull }?.asJsonArray ?: JsonArray()
    }

    /**
     * Sets an array of JSON objects that map to [LafObject], construct a header with primary and secondary modalities
     * and updates the LAF header
     * @param modalityPreferencesObject the JSON Object pertaining to the Modality preferences
     */
    private suspend fun setLafObjectHeader(modalityPreferencesObject: JsonObject) {
        val laffHeaderArray = getLafHeaderStringFromModalityPrefs(modalityPreferencesObject)
        // Saved before the ordered header and change action, so LAF_OBJECT_ARRAY is current even
        // if a later step fails.
        taltelinPreferencesManager.setString("LAF_OBJECT_ARRAY", laffHeaderArray.toString())
        setLafHeader(modalityPreferencesObject)
        // This Gson parse is outside any runCatching, so a malformed lafObject array propagates to
        // setModalityPrefsObject's caller.
        updateLAFHeader(laffHeaderArray)
    }

    /**
     * Stores the ordered LAF header in preferences
     * @param modalityPreferencesObject the JSON Object pertaining to the Modality preferences
     */
    private fun setLafHeader(modalityPreferencesObject: JsonObject) {
        val laffHeaderArray = generateOrderedModalityHeaderFromPrefsObject(modalityPreferencesObject)
        taltelinPreferencesManager.setString("LAF_HEADER_ARRAY", laffHeaderArray.toString())
    }

    /**
     * Sets a temporary LAFS Header within a specific storage and posts the value and any updates to
     * the LAF Mutable live Data
     * @param lafObjects The list of [LafObject]
     * @param source Which datastore to save the header in
     */
    private suspend fun setTempLAFHeader(lafObjects: List<LafObject>, source: String): Boolean {
        // Returns false if serialization or storing throws; otherwise the result of
        // updateChangeAction, so a stored header can still yield false.
        return runCatching {
            val lafObjectsString = Gson().toJson(lafObjects)
            taltelinPreferencesManager.setString(source, lafObjectsString)
            updateChangeAction(lafObjects)
        }.getOrElse { false }
    }

    /**
     * Updates the LAF Header with a change event that is triggered and posted to the Mutable live data
     * @param lafHeaderArray the LAF Header list
     */
    private suspend fun updateLAFHeader(lafHeaderArray: JsonArray) {
        val modalityList: List<LafObject> = Gson().fromJson(
            lafHeaderArray.toString(),
            lafCommons.lafObjectListTokenType
        )
        updateChangeAction(modalityList)
    }

    /**
     * Builds the LAF Change Action Data, posts it to the mutable LiveData object and triggers the
     * change action interactor
     * @param lafObjectList the List of [LafObject]
     */
    private suspend fun updateChangeAction(lafObjectList: List<LafObject>): Boolean {
        return runCatching {
            val lafChangeActionData = lafCommons.getLAFChangeActionData(lafObjectList)
            lafCommons.lafMutableLiveData.postValue(lafChangeActionData)
            // Any exception from building, posting or triggering becomes false rather than
            // propagating.
            LAFChangedActionInteractor.trigger(lafChangeActionData)
        }.isSuccess
    }

    /**
     * Reorders a JsonObject and returns an ordered [JsonArray]
     * @param modalityPreferencesObject the Json that represents the Modality preferences object
     * @return [JsonArray] containing an ordered representation of the LAF pieces
     */
    @Suppress("ComplexMethod")
    private fun generateOrderedModalityHeaderFromPrefsObject(modalityPreferencesObject: JsonObject): JsonArray {
        val primaryModality = modalityPreferencesObject.getAsJsonObject("primaryModality")
        val modalities = modalityPreferencesObject.getAsJsonArray("modalities")
        val activeModality = modalityPreferencesObject.getAsJsonPrimitive("activeModality")?.asString
        val orderedModalityMap = hashMapOf<String?, JsonElement>()
        modalities?.forEach { modality ->
            // Malformed entries are skipped
            runCatching {
                // Inside runCatching's lambda, return@forEach still leaves only the current
                // element, because the lambda is inline; a non-object entry or one without a
                // string id is skipped without touching the map.
                val modalityObject = modality as? JsonObject ?: return@forEach
                val id = modalityObject
                    .getAsJsonPrimitive("id")
                    ?.asString ?: return@forEach
                // Only the first modality type whose primary id matches is used
                val matchingModalityType = listOf(
                    ModalityType.SHIP,
                    ModalityType.PICKUP,
                    ModalityType.DELIVERY,
                    ModalityType.IN_STORE
                ).firstOrNull { modalityType ->
                    val primaryId = primaryModality
                        ?.getAsJsonPrimitive(modalityType.aLayerSerializedName)
                        ?.asString
                    // A null id never gets here, so a type missing from primaryModality (null
                    // primaryId) can never match.
                    id == primaryId
                }

                if (matchingModalityType != null) {
                    // Keyed by the type's serialized name, so two modalities matching the same
                    // type keep only the later one; at most four entries survive.
                    orderedModalityMap[matchingModalityType.aLayerSerializedName] = modalityObject
                }
            }
        }

        val orderedModalityArray = JsonArray()
        // When activeModality is null or matched nothing, this adds a JSON null as the first
        // element, so the array always has at least one entry even if no modality matched.
        orderedModalityArray.add(orderedModalityMap[activeModality])

        // HashMap iteration order is unspecified, so only the active modality's position is fixed;
        // the remaining entries follow in no guaranteed order.
        orderedModalityMap.filter { it.key != activeModality }
            .map { it.value }
            .forEach { orderedModalityArray.add(it) }

        return orderedModalityArray
    }
}
