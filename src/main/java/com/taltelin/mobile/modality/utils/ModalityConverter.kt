/*
 * Turns modality payloads into app-level Modality and ModalityFee lists. fromContract re-parses a
 * JSON preferences object with Gson, flags each modality as primary when its id matches the
 * primary id for its type, and flags it as shown only when it is also primary for the active type.
 * fromOptionsResponseContract gathers ship, delivery, pickup and in-store options, optionally
 * filtered by type, drops null and cross-banner entries, and passes false for both primary and
 * active. Both paths attach store details by matching the destination's location id against the
 * payload's store list. fromFeesContract always returns a pickup entry followed by a delivery
 * entry.
 */
package com.taltelin.mobile.modality.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.alayer.store.StoreDetailsContract
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.Modality
import com.taltelin.mobile.modality.domain.ModalityFee
import com.taltelin.mobile.modality.domain.StoreDetails
import com.taltelin.mobile.modality.domain.contract.DataContract
import com.taltelin.mobile.modality.domain.contract.FeesContract
import com.taltelin.mobile.modality.domain.contract.ModalitiesContract
import com.taltelin.mobile.modality.domain.contract.ModalityOptionsResponseContract
import com.taltelin.mobile.modality.domain.contract.PrimaryModalityContract
import com.taltelin.mobile.store.model.FacilityType
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ModalityConverter @Inject constructor() {

    /**
     * One Gson instance is built per converter and reused by every fromContract call.
     */
    private val gson = Gson()

    /**
     * Converts the contract objects to app's entity object.
     */
    fun fromContract(
        modalityPrefsJsonObject: JsonObject
    ): List<Modality> {
        // The JsonObject is turned back into text and parsed again into DataContract; the data and
        // modalityPreferences chain below is then read with no null checks.
        val contract =
            gson.fromJson<DataContract>(
                modalityPrefsJsonObject.toString(),
                object : TypeToken<DataContract?>() {}.type
            )

        val modalities = contract.data.modalityPreferences.modalities
        // Each modality type is looked up in this map to find which single id counts as primary
        // for that type.
        val primaryModalities = buildPrimaryMap(contract.data.modalityPreferences.primaryModalities)
        val storeDetails = contract.data.modalityPreferences.storeDetails
        val activeModality = contract.data.modalityPreferences.activeModality

        return modalities.map { modalityContract ->
            val primaryId = primaryModalities[modalityContract.modalityType]
            // Kotlin's nullable equals returns false instead of throwing when the type has no
            // primary id and the modality id is non-null.
            val isPrimary = primaryId.equals(modalityContract.id)
            // activeModality is matched against the enum name. For example, with active "PICKUP"
            // and two pickup modalities, only the one whose id equals the pickup primary id is
            // shown.
            val isShown = modalityContract.modalityType.name == activeModality && isPrimary
            val source = modalityContract.source ?: ""

            // Arguments are positional, so their order must follow Modality's constructor; store
            // details stay null when no store shares the destination's location id.
            Modality(
                modalityContract.id,
                modalityContract.createdDate,
                modalityContract.modalityType,
                modalityContract.destination,
                modalityContract.fallbackFulfillment,
                modalityContract.fallbackDestination,
                modalityContract.distance,
                buildStoreDetails(storeDetails, modalityContract.destination.locationId),
                isPrimary,
                isShown,
                modalityContract.isTrustedSource,
                source,
                modalityContract.isCrossBanner
            )
        }
    }

    /**
     * Converts the contract objects to app's entity object.
     */
    fun fromOptionsResponseContract(
        optionsResponseContract: ModalityOptionsResponseContract,
        modalityTypes: List<ModalityType>? = null
    ): List<Modality> = sequence<List<ModalitiesContract?>> {
        // A null modalityTypes applies no filter, while an empty list yields nothing. Groups are
        // always emitted ship, delivery, pickup, in-store, which fixes the order of the result.
        if (modalityTypes == null || modalityTypes.contains(ModalityType.SHIP)) {
            optionsResponseContract.shipModality?.let {
                // Ship and delivery are single options, so each is wrapped in a one-element list
                // to flatten alongside the pickup and in-store lists.
                yield(listOf(it))
            }
        }

        if (modalityTypes == null || modalityTypes.contains(ModalityType.DELIVERY)) {
            optionsResponseContract.deliveryModality?.let {
                yield(listOf(it))
            }
        }

        if (modalityTypes == null || modalityTypes.contains(ModalityType.PICKUP)) {
            optionsResponseContract.pickupModalities?.let { yield(it) }
        }

        if (modalityTypes == null || modalityTypes.contains(ModalityType.IN_STORE)) {
            optionsResponseContract.inStoreModalities?.let { yield(it) }
        }
    }.toList()
        .flatten()
        .let { modalitiesContract: List<ModalitiesContract?> ->
            val storeDetails: List<StoreDetailsContract> = optionsResponseContract.storeDetailsContract.orEmpty()
            // Null entries and cross-banner options are removed. For example, pickup [A, null, B
            // with isCrossBanner true] contributes only A.
            modalitiesContract.mapNotNull { optionsContract ->
                if (optionsContract?.isCrossBanner == true) {
                    return@mapNotNull null
                }

                optionsContract?.let {
                    val source = optionsContract.source ?: ""

                    // The options response carries no preference data, so these modalities are
                    // never primary or active.
                    Modality(
                        optionsContract.id,
                        optionsContract.createdDate,
                        optionsContract.modalityType,
                        optionsContract.destination,
                        optionsContract.fallbackFulfillment,
                        optionsContract.fallbackDestination,
                        optionsContract.distance,
                        buildStoreDetails(storeDetails, optionsContract.destination.locationId),
                        isPrimaryModality = false,
                        isActiveModality = false,
                        optionsContract.isTrustedSource,
                        source,
                        optionsContract.isCrossBanner
                    )
                }
            }
        }

    /**
     * Converts the contract objects to app's entity object.
     */
    fun fromFeesContract(
        feesContract: FeesContract
    ): List<ModalityFee> = listOf(
        ModalityFee(ModalityType.PICKUP, feesContract.pickup?.fee ?: PICKUP_FEE_FALLBACK, feesContract.pickup?.displayText ?: ""),
        ModalityFee(ModalityType.DELIVERY, feesContract.delivery?.fee ?: DELIVERY_FEE_FALLBACK, feesContract.delivery?.displayText ?: "")
    )

    /**
     * Maps each modality type to the id of its primary modality.
     */
    private fun buildPrimaryMap(primaryModalities: PrimaryModalityContract): Map<ModalityType, String?> = mapOf(
        ModalityType.PICKUP to primaryModalities.pickup,
        ModalityType.IN_STORE to primaryModalities.inStore,
        ModalityType.DELIVERY to primaryModalities.delivery,
        ModalityType.SHIP to primaryModalities.ship
    )

    /**
     * Util to pair the store details with the modality.
     */
    private fun buildStoreDetails(
        storeDetails: List<StoreDetailsContract>?,
        locationId: String?
    ) = locationId?.let {
        // A null location id returns null before any search; with duplicate location ids, the
        // first matching store is used.
        val detailsContract = storeDetails?.firstOrNull { contract ->
            contract.locationId == locationId
        }

        fromStoreDetailContract(detailsContract)
    }

    /**
     * Util to convert the StoreDetailsContract to StoreDetails object.
     */
    private fun fromStoreDetailContract(storeDetailContract: StoreDetailsContract?): StoreDetails? {
        return storeDetailContract?.let {
            // The nested address contract and the store type string are converted here, so a store
            // record without an address cannot be read.
            StoreDetails(
                storeDetailContract.locationId,
                storeDetailContract.banner,
                storeDetailContract.brand,
                Address.fromAddressContract(storeDetailContract.address.address),
                storeDetailContract.divisionNumber,
                storeDetailContract.storeNumber,
                storeDetailContract.vanityName,
                storeDetailContract.location,
                FacilityType.valueOfOrUnknown(storeDetailContract.storeType)
            )
        }
    }

    companion object {
        /**
         * Both fallbacks are empty strings, so a missing pickup or delivery fee yields an entry
         * with an empty fee and an empty display text instead of being skipped.
         */
        const val PICKUP_FEE_FALLBACK = ""
        const val DELIVERY_FEE_FALLBACK = ""
    }
}
