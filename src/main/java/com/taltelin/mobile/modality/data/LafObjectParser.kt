/*
 * Resolves store or hand-off details (address, location, vanity name, store type, customer display
 * string) for a modality from a list of LAF objects. Each public method takes the caller's list,
 * or else the contact list from LAFCommons. It takes the caller's modality string, or, when that
 * is null or empty, the active modality type read from that list. In-store and pickup modalities
 * look up a store id through LAFCommons and read the matching store details from
 * ModalityPrefsParser. Delivery and ship modalities walk the hand-off address of the primary LAF
 * object, and any other modality or missing link yields null.
 */
package com.taltelin.mobile.modality.data

import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.contract.laf.LafObject
import com.taltelin.mobile.store.model.FacilityType
import dagger.Reusable
import javax.inject.Inject

/**
 * Holds no mutable state of its own; every call re-reads its data through the two injected
 * helpers, so results follow whatever those return at call time.
 */
@Reusable
internal class LafObjectParser @Inject constructor(
    private val modalityPrefsParser: ModalityPrefsParser,
    private val lafCommons: LAFCommons,
) {
    /**
     * Gets the address for the given modality type (defaults to the active modality type)
     */
    internal fun getAddress(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): Address? {
        // The hand-off branch below reuses this resolved list, while the store-id lookup is given
        // the caller's original arguments.
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()

        // An explicit modality string wins, so passing the PICKUP name reads pickup data even when
        // delivery is active; if no active type is found either, the when below falls to its else
        // branch and returns null.
        val modalityTypeInContext =
            if (modalityALayerString.isNullOrEmpty()) {
                lafCommons.retrieveActiveModalityType(lafHeader)?.aLayerSerializedName
            } else {
                modalityALayerString
            }

        return when (modalityTypeInContext) {
            ModalityType.IN_STORE.aLayerSerializedName,
            ModalityType.PICKUP.aLayerSerializedName,
            -> {
                // The store id is turned into a string because store details are matched against
                // their locationId as a string; a null store id short-circuits the whole branch to
                // null.
                lafCommons
                    .getStoreId(lafObjects, modalityALayerString)
                    ?.let {
                        /* fetch the address from the store details */
                        modalityPrefsParser.getAddressObjectFromStoreDetailsByStoreId(it.toString())
                    }
            }
            // Delivery and ship have no store, so the address comes from the hand-off address
            // inside the primary LAF object.
            ModalityType.DELIVERY.aLayerSerializedName,
            ModalityType.SHIP.aLayerSerializedName,
            -> {
                getHandOffAddress(lafHeader, modalityALayerString)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Gets the location for the given modality type or the primary laf object
     */
    internal fun getLocation(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): Location? {
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()

        val modalityTypeInContext =
            if (modalityALayerString.isNullOrEmpty()) {
                lafCommons.retrieveActiveModalityType(lafHeader)?.aLayerSerializedName
            } else {
                modalityALayerString
            }

        return when (modalityTypeInContext) {
            ModalityType.IN_STORE.aLayerSerializedName,
            ModalityType.PICKUP.aLayerSerializedName,
            -> {
                // Store-based modalities take the store's location from modality prefs by store
                // id; delivery and ship use the hand-off location instead.
                lafCommons
                    .getStoreId(lafObjects, modalityALayerString)
                    ?.let {
                        modalityPrefsParser.retrieveLocationByStoreId(it.toString())
                    }
            }
            ModalityType.DELIVERY.aLayerSerializedName,
            ModalityType.SHIP.aLayerSerializedName,
            -> {
                retrieveLocation(lafHeader, modalityALayerString)
            }
            else -> null
        }
    }

    /**
     * Gets the vanity name for the given modality type or the primary laf object
     */
    internal fun getVanityName(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): String? {
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()
        val modalityString =
            if (modalityALayerString.isNullOrEmpty()) {
                lafCommons.retrieveActiveModalityType(lafHeader)?.aLayerSerializedName
            } else {
                modalityALayerString
            }
        // Only store-based modalities have a vanity name; delivery, ship and unrecognised
        // modalities return null.
        return when (modalityString) {
            ModalityType.IN_STORE.aLayerSerializedName,
            ModalityType.PICKUP.aLayerSerializedName,
            -> {
                lafCommons
                    .getStoreId(
                        lafObjects,
                        modalityALayerString,
                    )
                    ?.let {
                        modalityPrefsParser.retrieveVanityNameByStoreId(it.toString())
                    }
            }
            else -> null
        }
    }

    /**
     * Gets the customer display string for the given modality type or the primary laf object
     */
    internal fun getCustomerDisplayString(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): String? {
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()

        val modalityString =
            if (modalityALayerString.isNullOrEmpty()) {
                lafCommons.retrieveActiveModalityType(lafHeader)?.aLayerSerializedName
            } else {
                modalityALayerString
            }

        // Example: for PICKUP this yields the store's vanity name, and for DELIVERY only the
        // postal code of the hand-off address, or null when that address or its postal code is
        // missing.
        return when (modalityString) {
            ModalityType.IN_STORE.aLayerSerializedName,
            ModalityType.PICKUP.aLayerSerializedName,
            -> getVanityName(lafHeader, modalityALayerString)

            ModalityType.DELIVERY.aLayerSerializedName,
            ModalityType.SHIP.aLayerSerializedName,
            -> {
                // Passing lafHeader rather than the raw argument means the nested call does not
                // fetch the contact list a second time.
                getAddress(lafHeader, modalityALayerString)?.postalCode
            }

            else -> null
        }
    }

    /**
     * Resolves the facility type of the store behind an in-store or pickup modality; every other
     * modality returns null.
     */
    internal fun getStoreType(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): FacilityType? {
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()
        val modalityTypeInContext =
            if (modalityALayerString.isNullOrEmpty()) {
                lafCommons.retrieveActiveModalityType(lafHeader)?.aLayerSerializedName
            } else {
                modalityALayerString
            }

        return when (modalityTypeInContext) {
            ModalityType.IN_STORE.aLayerSerializedName,
            ModalityType.PICKUP.aLayerSerializedName,
            -> {
                lafCommons
                    .getStoreId(lafObjects, modalityALayerString)
                    ?.let {
                        /* fetch the store type */
                        modalityPrefsParser.retrieveStoreTypeByStoreId(it.toString())
                    }
            }
            else -> null
        }
    }

    /**
     * Each step of the chain can be null and stops the walk, so a primary object without a
     * modality, hand-off address or address gives null rather than an exception.
     */
    private fun getHandOffAddress(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): Address? {
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()
        // The modality string, possibly null, is handed on so LAFCommons can choose which primary
        // object to use.
        val modality = lafCommons.getPrimaryLAFObject(lafHeader, modalityALayerString)

        return modality
            ?.let { modalityObj -> modalityObj.modality }
            ?.let { modalityFelObj -> modalityFelObj.handoffAddress }
            ?.let { handOffAddresObj -> handOffAddresObj.address }
            ?.let { addressContract -> Address.fromAddressContract(addressContract) }
    }

    /**
     * Retrieve Location
     */
    private fun retrieveLocation(
        lafObjects: List<LafObject>? = null,
        modalityALayerString: String? = null,
    ): Location? {
        val lafHeader = lafObjects ?: lafCommons.getLAFObjectContact()
        val modality = lafCommons.getPrimaryLAFObject(lafHeader, modalityALayerString)
        // Same walk as getHandOffAddress but it ends at the location, so no conversion to the
        // domain Address is needed.
        return modality
            ?.let { modObj -> modObj.modality }
            ?.let { modalityFelObj -> modalityFelObj.handoffAddress }
            ?.let { handOffAddresObj -> handOffAddresObj.location }
    }
}
