/*
 * Builds the modality selector's view state, made of the active modality plus four options in a
 * fixed order (pickup, delivery, ship, in-store), and posts it to LiveData from the IO dispatcher.
 * Each option reads labels, postal codes, addresses and trust flags from lafSelectors, and its
 * localized text from context. Pickup and delivery fees come from a fee list fetched by zip code
 * through lafServiceManager. That list is cached as JSON in preferences under a single key for one
 * hour. The ship fee comes from a semicolon-separated toggle value instead.
 */
package com.taltelin.mobile.home.modality.selector

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.home.modality.selector.model.ModalityFeesCacheResponse
import com.taltelin.mobile.home.modality.selector.model.ModalityOption
import com.taltelin.mobile.home.modality.selector.model.ModalityViewState
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.ModalityFee
import com.taltelin.mobile.modality.domain.contract.ModalityFeesResult
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.validation.ZipCodeString
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class. Used to create a ModalityViewState to be published to LiveData
 */
class ModalityOptionViewStateHelper @Inject constructor(
    private val context: Context,
    private val toggles: Toggles,
    private val lafSelectors: LAFSelectors,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val lafServiceManager: LAFServiceManager
) {

    /**
     * Builds on Dispatchers.IO and publishes with postValue, which may be called off the main
     * thread, so callers may suspend here from any dispatcher.
     */
    suspend fun buildModalityViewState(timeSlotLiveData: MutableLiveData<ModalityViewState>) {
        withContext(Dispatchers.IO) {
            timeSlotLiveData.postValue(createFulfillmentOptionsViewState())
        }
    }

    /**
     * Get zip code for delivery, or for ship otherwise
     */
    fun getZipCode(forDelivery: Boolean): String {
        // Falls back to an empty string when the selected modality has no postal code.
        val zipCode = if (forDelivery) {
            lafSelectors.postalCode(ModalityType.DELIVERY)
        } else {
            lafSelectors.postalCode(ModalityType.SHIP)
        }
        return zipCode ?: ""
    }

    suspend fun getFeePriceForModality(modalityType: ModalityType): String {
        // Fees are requested only when a valid US zip exists. Otherwise modalityFees stays null,
        // and pickup and delivery both get an empty fee.
        val modalityFees = getZipCodeForFeesRequest()?.let {
            getModalityFees(it)
        }

        // Takes the first fee entry whose type matches, or null when none matches.
        val feeForModalityType = modalityFees?.modalityFees?.find {
            it.modalityType == modalityType
        }

        // Only pickup and delivery use the fetched list. Ship reads the toggle value, and every
        // other type gets an empty string.
        return when (modalityType) {
            ModalityType.PICKUP, ModalityType.DELIVERY -> {
                feeForModalityType?.displayText ?: ""
            }
            ModalityType.SHIP -> {
                getShipFeeFromBootstrap()
            }
            else -> ""
        }
    }

    @VisibleForTesting
    fun getZipCodeForFeesRequest(): String? {
        val zipCode = getZipCodeForFees()
        // Rejects anything failing isValidUSZip, including the empty string returned when no
        // modality has a postal code.
        return if (ZipCodeString(zipCode).isValidUSZip()) {
            zipCode
        } else {
            null
        }
    }

    /**
     * Takes the first non-null postal code in the order delivery, ship, pickup, in-store. Validity
     * is checked afterwards, only on that one value.
     */
    private fun getZipCodeForFees(): String {
        return lafSelectors.postalCode(ModalityType.DELIVERY)
            ?: lafSelectors.postalCode(ModalityType.SHIP)
            ?: lafSelectors.postalCode(ModalityType.PICKUP)
            ?: lafSelectors.postalCode(ModalityType.IN_STORE)
            ?: ""
    }

    @VisibleForTesting
    internal fun getModalityAddress(modality: ModalityType): String {
        // Prefers the non-empty full address line, then the postal code, then an empty string. For
        // example, an address with a blank line but postal code 45202 yields 45202.
        return lafSelectors.address(modality)?.getFullAddressLine()?.takeIf { it.isNotEmpty() }
            ?: lafSelectors.postalCode(modality) ?: ""
    }

    /**
     * The active modality and the options are read separately, so the selected flags on the
     * options come from lafSelectors.activeModalityType() rather than from currentModality.
     */
    private suspend fun createFulfillmentOptionsViewState(): ModalityViewState {
        val currentModality = getCurrentModalityType()
        val modalityOptions = createModalityOptions()
        return ModalityViewState(currentModality, modalityOptions)
    }

    private fun getCurrentModalityType(): ModalityType {
        return getActiveModalityType(lafSelectors)
    }

    /**
     * Pickup is built first, so when its fee lookup fetches and saves a fresh cache, the later
     * delivery and ship lookups within the hour read that cache instead of calling the service
     * again.
     */
    private suspend fun createModalityOptions(): List<ModalityOption> {
        val modalityOptionPickup = createPickupModality()
        val modalityOptionDelivery = createDeliveryModality()
        val modalityOptionShip = createShipModality()
        val modalityOptionInStore = createInStoreModality()

        val modalityOptions = listOf(
            modalityOptionPickup,
            modalityOptionDelivery,
            modalityOptionShip,
            modalityOptionInStore
        )
        return modalityOptions
    }

    /**
     * In-store shows no fee or description and is always enabled. Its title is empty when
     * lafSelectors has no display string.
     */
    private fun createInStoreModality(): ModalityOption {
        val modalityType = ModalityType.IN_STORE
        val title = lafSelectors.customerDisplayString(modalityType) ?: ""
        val description = ""
        val fullDescription = ""
        val icon = R.drawable.kds_icons_shop_in_store
        val isTabable = true
        val isSelected = isModalityTheCurrentlySelected(modalityType)
        val zipCode = lafSelectors.postalCode(modalityType) ?: ""
        val isTrusted = lafSelectors.isModalityTrusted(modalityType)

        return ModalityOption(
            modalityType = modalityType,
            modalityAvailability = title,
            modalityTimeSlot = description,
            pdpTimeSlotDescription = fullDescription,
            modalityFee = "",
            isEnabled = isTabable,
            isSelected = isSelected,
            zipCode = zipCode,
            modalityImage = icon,
            hasModalityPreferences = isTrusted
        )
    }

    /**
     * The zipCode value here may be a full address line, because it comes from getModalityAddress,
     * and it feeds both the title and the option's zipCode.
     */
    private suspend fun createShipModality(): ModalityOption {
        val modalityType = ModalityType.SHIP
        val zipCode = getModalityAddress(modalityType)
        val description = context.getString(R.string.modality_desc_order_bulk)
        val title = context.getString(R.string.modality_ship_desc, zipCode)
        val fullDescription = description
        // Still runs the fee lookup, but the ship branch returns the toggle-based value.
        val fulfillmentFee = getFeePriceForModality(modalityType)
        val isTabable = true
        val isSelected = isModalityTheCurrentlySelected(currentModality = ModalityType.SHIP)
        val icon = R.drawable.kds_icons_ship_to_home
        val isTrusted = lafSelectors.isModalityTrusted(ModalityType.SHIP)

        return ModalityOption(
            modalityType = modalityType,
            modalityAvailability = title,
            modalityTimeSlot = description,
            pdpTimeSlotDescription = fullDescription,
            modalityFee = fulfillmentFee,
            isEnabled = isTabable,
            isSelected = isSelected,
            zipCode = zipCode,
            modalityImage = icon,
            hasModalityPreferences = isTrusted
        )
    }

    /**
     * Pickup is the only option whose enabled state depends on a toggle.
     */
    private suspend fun createPickupModality(): ModalityOption {
        val modalityType = ModalityType.PICKUP
        val isTabable = toggles.get(Toggle.Pickup).isEnabled
        val isTrusted = lafSelectors.isModalityTrusted(modalityType)
        val description = context.getString(R.string.modality_desc_at_store)
        // Uses the generic fallback text when no vanity name is set for pickup.
        val storeNameFragment = lafSelectors.vanityName(modalityType)
            ?: context.getString(R.string.modality_pickup_desc_fallback)
        val title = context.getString(R.string.modality_pickup_desc, storeNameFragment)
        val fullDescription = description
        val fulfillmentFee = getFeePriceForModality(modalityType)
        val isSelected = isModalityTheCurrentlySelected(ModalityType.PICKUP)
        val zipCode = lafSelectors.postalCode(ModalityType.PICKUP) ?: ""
        val icon = R.drawable.kds_icons_pickup

        return ModalityOption(
            modalityType = modalityType,
            modalityAvailability = title,
            modalityTimeSlot = description,
            pdpTimeSlotDescription = fullDescription,
            modalityFee = fulfillmentFee,
            isEnabled = isTabable,
            isSelected = isSelected,
            zipCode = zipCode,
            modalityImage = icon,
            hasModalityPreferences = isTrusted
        )
    }

    /**
     * The option's zipCode field holds the same address-or-postal-code value used in the title.
     */
    private suspend fun createDeliveryModality(): ModalityOption {
        val modalityType = ModalityType.DELIVERY
        val isTrusted = lafSelectors.isModalityTrusted(modalityType)
        val zipCode = getModalityAddress(modalityType)
        val title = context.getString(R.string.modality_delivery_desc, zipCode)
        val description = context.getString(R.string.modality_desc_to_door)
        val fullDescription = description
        val fee = getFeePriceForModality(modalityType)
        val isTabable = true
        val isSelected = isModalityTheCurrentlySelected(ModalityType.DELIVERY)
        val zip = getModalityAddress(ModalityType.DELIVERY)
        val icon = R.drawable.kds_icons_delivery

        return ModalityOption(
            modalityType = modalityType,
            modalityAvailability = title,
            modalityTimeSlot = description,
            pdpTimeSlotDescription = fullDescription,
            modalityFee = fee,
            isEnabled = isTabable,
            isSelected = isSelected,
            zipCode = zip,
            modalityImage = icon,
            hasModalityPreferences = isTrusted
        )
    }

    /**
     * Each call reads the active modality again from lafSelectors.
     */
    private fun isModalityTheCurrentlySelected(currentModality: ModalityType): Boolean {
        return currentModality == lafSelectors.activeModalityType()
    }

    /**
     * Returns null when the zip cannot be stripped of its +4 part, when the service reports
     * Failure, or when an IOException occurs. The caller then shows empty fees.
     */
    private suspend fun getModalityFees(zipCode: String): ModalityFeesCacheResponse? {
        return try {
            // The cache is a single entry that is not keyed by zip, so a fresh entry is returned
            // whatever zipCode is passed.
            val cachedFees = getCachedModalityFeesResponse()
            // With no cache, the timestamp is null and the check fails. An entry saved 30 minutes
            // ago gives 1,800,000 < 3,600,000 and is reused.
            if (isCacheTimestampValid(validFor = ONE_HOUR_MILLI, timestamp = cachedFees?.getTimeStamp())) {
                cachedFees
            } else {
                // A successful response is saved, which refreshes the timestamp and is returned as
                // the result.
                ZipCodeString(zipCode).removePlus4()?.let { zip ->
                    when (val response = lafServiceManager.getModalityFees(zip)) {
                        is ModalityFeesResult.Fees -> saveModalityFeesCachedResponse(
                            response.modalityFees
                        )
                        is ModalityFeesResult.Failure -> null
                    }
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Overwrites any earlier cached entry. The same object that was stored is returned, so callers
     * use it without reading it back.
     */
    fun saveModalityFeesCachedResponse(modalityFees: List<ModalityFee>): ModalityFeesCacheResponse {
        val response = ModalityFeesCacheResponse(modalityFees = modalityFees).apply {
            // The timestamp is stored as a string of epoch milliseconds, taken at save time.
            timestamp = System.currentTimeMillis().toString()
        }

        val json = getMoshiBuilder().toJson(response).toString()
        taltelinPreferencesManager.setString(CACHED_MODALITY_FEES_RESPONSE_KEY, json)

        return response
    }

    /**
     * Can throw IOException when the stored JSON cannot be parsed. getModalityFees catches that
     * case.
     */
    @Throws(IOException::class)
    fun getCachedModalityFeesResponse(): ModalityFeesCacheResponse? {
        val json = taltelinPreferencesManager.getString(CACHED_MODALITY_FEES_RESPONSE_KEY, "")
        // Null and blank both yield null. For null, json?.isBlank() is null, and null != false is
        // true.
        return if (json?.isBlank() != false) {
            null
        } else {
            getMoshiBuilder().fromJson(json)
        }
    }

    /**
     * Creates a new Moshi instance, with the reflection-based Kotlin adapter, on every read and
     * write.
     */
    private fun getMoshiBuilder() = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(ModalityFeesCacheResponse::class.java)

    private fun isCacheTimestampValid(
        validFor: Int,
        timestamp: Date?
    ): Boolean {
        // The comparison is strict, so an entry exactly one hour old counts as stale. A timestamp
        // in the future gives a negative difference and counts as valid.
        return timestamp != null && Date().time - timestamp.time < validFor
    }

    private fun getShipFeeFromBootstrap(): String {
        val cachedModalityFees = getModalityFeePrices()
        // For the value "a;b;c" this returns "c". For "a;b" there is no third element, so it
        // returns an empty string.
        return if (cachedModalityFees.size > SHIP_FEE_POSITION) {
            cachedModalityFees[SHIP_FEE_POSITION]
        } else {
            ""
        }
    }

    private fun getModalityFeePrices(): List<String> {
        val modalityPricesToggle = toggles.get(Toggle.ModalityPrices)
        val modalityFeeBootstrapValue = modalityPricesToggle.value

        // A null toggle value gives an empty list. An empty string splits into one empty element,
        // which still has too few elements for the ship position.
        return modalityFeeBootstrapValue?.split(BOOTSTRAP_VALUE_SEPARATOR) ?: listOf()
    }

    companion object {
        /**
         * Preferences key under which the single cached fee response is stored as JSON.
         */
        const val CACHED_MODALITY_FEES_RESPONSE_KEY = "cached_modality_fees_response_json"
        /**
         * Zero-based index, so the ship fee is the third element of the split toggle value.
         */
        const val SHIP_FEE_POSITION = 2
        const val BOOTSTRAP_VALUE_SEPARATOR = ";"
        /**
         * 1000 * 60 * 60 = 3,600,000 milliseconds.
         */
        private const val ONE_HOUR_MILLI = 1000 * 60 * 60
    }
}
