package com.taltelin.mobile.modality.data

import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Selectors for reading current LAF preferences
 */
@Singleton
class LAFSelectors @Inject internal constructor(
    private val modalityPrefsParser: ModalityPrefsParser,
    private val lafObjectParser: LafObjectParser,
    private val lafCommons: LAFCommons,
    private val taltelinBanner: TaltelinBanner,
    private val toggles: Toggles
) {
    /**
     * Retrieves the current LAF header livedata to set any changes.
     */
    fun lafHeaderUpdatedLiveData(): MutableLiveData<LAFChangeActionData> {
        // This returns the shared instance held by lafCommons rather than a copy, so values posted
        // here reach every observer of the LAF header.
        return lafCommons.lafMutableLiveData
    }

    /**
     * Retrieves the current active modality based on the modality preference.
     *
     * @return current modality type that is active.
     */
    fun activeModalityType() = lafCommons.retrieveActiveModalityType()

    /**
     * Method to retrieve cart enabled status for the modality type passed as a parameter
     *
     * @param modalityType the modality type that needs to be used.
     *
     * @return whether the cart is enabled.
     */
    fun isCartEnabled(modalityType: ModalityType? = null): Boolean =
        lafCommons.retrieveIsCartEnabled(
            modalityType = modalityType
        )

    /**
     * Method to send get enabled cart modalities
     *
     * @return the modalities whose toggle is enabled.
     */
    fun getEnabledECommModalityTypes(): List<ModalityType> {
        // Order is fixed as pickup, delivery, ship; callers that index into the result or show it
        // in sequence rely on that order.
        return mutableListOf<ModalityType>().apply {
            // Pickup is the only modality gated by a toggle here. With the toggle off the list has
            // two entries, delivery and ship; with it on, three.
            if (toggles[Toggle.Pickup].isEnabled) {
                add(ModalityType.PICKUP)
            }
            // Delivery and ship are always included regardless of toggles, so the result is never
            // empty.
            add(ModalityType.DELIVERY)
            add(ModalityType.SHIP)
        }
    }

    /**
     * Retrieves division number using the modality type.
     *
     * @param modalityType the modality type that needs to be used.
     * @return the division number.
     */
    fun divNumber(
        modalityType: ModalityType? = null
    ): String? = lafCommons.getStoreId(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.division

    /**
     * Retrieves store number using the modality type.
     *
     * @param modalityType the modality type that needs to be used.
     * @return the store number.
     */
    fun storeNumber(
        modalityType: ModalityType? = null
    ): String? = lafCommons.getStoreId(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.store

    /**
     * Obtains the store id info for the current user.
     *
     * @return the store Id
     */
    fun storeId(
        modalityType: ModalityType? = null
    ): StoreId? = lafCommons.getStoreId(
        modalityALayerString = modalityType?.aLayerSerializedName
    )

    /**
     * Obtains the store div/store info for the current user.
     *
     * @return the store div/store
     */
    fun divStore(
        modalityType: ModalityType? = null
    ): String? = lafCommons.getStoreId(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.toString()

    /**
     * Used to retrieve the city from which the store is located.
     *
     * @param modalityType the modality Type needs to be used.
     * @return the city name
     */
    fun city(
        modalityType: ModalityType? = null
    ): String? = lafObjectParser.getAddress(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.cityTown

    /**
     * Used to retrieve the stateCode from which the store is located.
     *
     * @param modalityType the modality Type needs to be used.
     * @return the stateCode name
     */
    fun stateCode(
        modalityType: ModalityType? = null
    ): String? = lafObjectParser.getAddress(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.stateProvince

    /**
     * Used to retrieve the postalCode from which the store is located.
     *
     * @param modalityType the modality Type needs to be used.
     * @return the postalCode
     */
    fun postalCode(
        modalityType: ModalityType? = null
    ): String? = lafObjectParser.getAddress(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.postalCode

    /**
     * Used to retrieve the streetAddress from which the store is located.
     *
     * @param modalityType the modality Type needs to be used.
     * @return the streetAddress name
     */
    fun streetAddress(
        modalityType: ModalityType? = null
    ): String? = lafObjectParser.getAddress(
        modalityALayerString = modalityType?.aLayerSerializedName
    )?.firstAddressLine

    /**
     * Returns the address for the store preference.
     *
     * @param modalityType the modality type that needs to be used.
     * @return the address object for the store.
     */
    fun address(
        modalityType: ModalityType? = null
    ): Address? = lafObjectParser.getAddress(modalityALayerString = modalityType?.aLayerSerializedName)

    /**
     * @param modalityType the modality type used to fetch the preference
     *
     * @return a Friendly UI Name of the store.
     * Null if a store can't be determined
     */
    fun vanityName(
        modalityType: ModalityType? = null
    ): String? = lafObjectParser.getVanityName(modalityALayerString = modalityType?.aLayerSerializedName)

    /**
     * Gets the customer display string for the store preference.
     *
     * @param modalityType the modality type used to fetch the preference
     *
     * @return the customer display string
     */
    fun customerDisplayString(
        modalityType: ModalityType? = null
    ): String? = lafObjectParser.getCustomerDisplayString(
        modalityALayerString = modalityType?.aLayerSerializedName
    )

    /**
     * @return the store type
     */
    fun storeType(
        modalityType: ModalityType? = null
    ): FacilityType? = lafObjectParser.getStoreType(modalityALayerString = modalityType?.aLayerSerializedName)

    /**
     * returns the location of a store. Returns null if no location is available in storage
     */
    fun getLocation(
        modalityType: ModalityType? = null
    ): Location? = lafObjectParser.getLocation(modalityALayerString = modalityType?.aLayerSerializedName)

    /**
     * @param modalityType the modality type
     *
     * @return whether or not the modality is Trusted
     */
    fun isModalityTrusted(modalityType: ModalityType? = null) =
        modalityPrefsParser.retrieveIsModalityTrusted(modalityALayerString = modalityType?.aLayerSerializedName)

    /**
     * Checks store based features should be hidden.
     *
     * @return hides store based features for Taltelin
     */
    fun hideStoreBasedFeatures(): Boolean {
        // Both conditions must hold: the stored hide flag is ignored on any banner other than
        // TALTELIN, so other banners always keep store based features visible.
        return taltelinBanner.bannerKey == Banners.TALTELIN.bannerKey &&
            modalityPrefsParser.getHideStoreBasedFeatures()
    }

    /**
     * Obtains the Content market name for the current user.
     *
     * @return the content market name
     */
    fun contentMarketName() = modalityPrefsParser.getContentMarketName()

    /**
     * Retrieves destination capabilities for modalities.
     *
     * @return All destination capabilities flags.
     */
    fun destinationCapabilities(): Map<ModalityType, Boolean> =
        modalityPrefsParser.getDestinationCapabilities() ?: mapOf(
            ModalityType.PICKUP to toggles[Toggle.Pickup].isEnabled,
            ModalityType.DELIVERY to true,
            ModalityType.IN_STORE to true,
            ModalityType.SHIP to true
        )
}
