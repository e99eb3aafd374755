package com.taltelin.mobile.home.modality.view.viewmodels

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel

import com.taltelin.mobile.home.analytics.ModalityAwarenessEvent
import com.taltelin.mobile.home.modality.view.R
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * ViewModel for [ModalityAwarenessDialogFragment].
 *
 * [ModalityAwarenessEvent.DisplayAwarenessAlert] is recorded when the alert is shown.
 * [ModalityAwarenessEvent.StartNavigateAwareness] is recorded when the user chooses one of the
 * dialog buttons. It logs which button was chosen.
 *
 * @property context Context to access for resources.
 * @property lafSelectors for getting customer LAF data
 */
class ModalityAwarenessDialogViewModel @Inject constructor(
    private val context: Context,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Gets the icon for the current shopping modality chosen.
     *
     * @return id of the icon to be shown
     */
    fun getModalityIcon(): Int {
        // The when is exhaustive with no else branch, so adding a ModalityType value stops this
        // from compiling until an icon is mapped.
        return when (getActiveModalityType()) {
            ModalityType.IN_STORE -> R.drawable.kds_icons_shop_in_store
            ModalityType.PICKUP -> R.drawable.kds_icons_pickup
            ModalityType.DELIVERY -> R.drawable.kds_icons_delivery
            ModalityType.SHIP -> R.drawable.kds_icons_ship
        }
    }

    /**
     * Gets the header text for the card.
     *
     * @return the header text
     */
    fun getHeaderText(): String {
        // The modality's displayName fills the format argument of the header string resource.
        return context.getString(
            R.string.modality_education_youre_shopping_header,
            getActiveModalityType().displayName
        )
    }

    /**
     * Gets the subheader text for the card. Not the same as the modality name.
     *
     * @return the fulfillment method subheader text
     */
    fun getFulfillmentHeader(): String {
        // Exhaustive like the icon mapping, so each new modality needs its own subheader string
        // here.
        val headerResource = when (getActiveModalityType()) {
            ModalityType.IN_STORE -> R.string.modality_education_in_store
            ModalityType.PICKUP -> R.string.modality_education_pickup
            ModalityType.DELIVERY -> R.string.modality_education_delivery
            ModalityType.SHIP -> R.string.modality_education_ship
        }
        return context.getString(headerResource)
    }

    /**
     * Gets the the store address or the home address for the card bullet.
     *
     * @return the store or home address depending on modality
     */
    fun getFulfillmentAddress(): String {
        // A null display string becomes empty, so the method never returns null.
        var address = lafSelectors.customerDisplayString() ?: ""
        when (getActiveModalityType()) {
            // For in-store and pickup the display string is returned unchanged.
            ModalityType.IN_STORE, ModalityType.PICKUP -> { /* address is ok */ }
            // For delivery and ship the display string is handed on as the fallback for the home
            // address lookup.
            ModalityType.DELIVERY, ModalityType.SHIP -> { address = getHomeAddressDisplay(address) }
        }
        return address
    }

    /**
     * Sending committed telemetry when fragment is shown.
     */
    fun sendDisplayAlertAnalytic() {
        telemeter.record(ModalityAwarenessEvent.DisplayAwarenessAlert)
    }

    /**
     * Sending committed telemetry with the lowercased change button text when user chooses the
     * change button.
     */
    fun sendChangeButtonAnalytic() {
        // Lowercasing makes the recorded value follow the resource text; a translated string
        // records a different value.
        val usageString = context.getString(R.string.modality_education_change).lowercase()
        telemeter.record(ModalityAwarenessEvent.StartNavigateAwareness(usageString))
    }

    /**
     * Sending committed telemetry with the lowercased confirm button text when user chooses the
     * confirm button.
     */
    fun sendConfirmButtonAnalytic() {
        // Same lowercasing as the change button, so both buttons share one event type and differ
        // only by this string.
        val usageString = context.getString(R.string.modality_education_confirm).lowercase()
        telemeter.record(ModalityAwarenessEvent.StartNavigateAwareness(usageString))
    }

    /**
     * Read again on every call rather than cached, so each getter reflects the current LAF
     * selection.
     */
    private fun getActiveModalityType(): ModalityType = lafSelectors.getActiveModalityType()

    /**
     * Gets the home address to display. If invalid will return the passed in default value.
     *
     * @param displayString : line formatted customer address
     * @return The full home address of a customer
     */
    @VisibleForTesting
    fun getHomeAddressDisplay(displayString: String): String {
        val homeAddress = lafSelectors.address()

        var address: String? = null
        if (homeAddress != null) {
            val fullAddressLine = homeAddress.getFullAddressLine()
            // The full address is built only when the display string equals the stored postal
            // code; any other display string is returned as is.
            if (homeAddress.postalCode == displayString) {
                // A missing city or an empty address line skips formatting, so the display string
                // is returned instead.
                if (!homeAddress.cityTown.isNullOrEmpty() && fullAddressLine.isNotEmpty()) {
                    // Two lines, e.g. "12 Main St\nSpringfield, OH 45501"; stateProvince is not
                    // checked and may print as "null".
                    address = "$fullAddressLine\n${homeAddress.cityTown}, " +
                        "${homeAddress.stateProvince} ${homeAddress.postalCode}"
                }
            }
        }

        // The display string is the fallback whenever no full address could be built.
        return address ?: displayString
    }
}
