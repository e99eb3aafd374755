/*
 * Decides which extra delivery options to offer for the quote the shopper selected, and writes the
 * shopper's choices back into the shared checkout object. initViewModel reads the selected quote's
 * vendor id and sets the checkout's terms flag and instacartOrder flag for that vendor. It then
 * posts a SelectedQuoteSupportedAdditionalFeatures state, and for two vendor ids it first checks
 * the included cart items for age-restricted ones. The update methods are driven by the view as
 * the shopper toggles options or types instructions, and they only change clickListCheckout, plus
 * additionalDeliveryLiveData for the terms flag. learnMorePressed fires an analytics event and
 * posts FAQ data through a SingleLiveEvent.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.schedule.AdditionalDeliveryLiveData
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.checkout_service.domain.DeliveryType
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * DeliveryAdditionalSchedulingStepsViewModel handles logic showing applicable Leave at door or
 * order level instruction messages based on selected vendor id.
 */
class DeliveryAdditionalSchedulingStepsViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val schedulingAnalyticsManager: SchedulingAnalyticsManager,
    private val configurationComponent: ConfigurationComponent,
    private val quoteItemHelper: QuoteItemHelper,
    private val additionalDeliveryLiveData: AdditionalDeliveryLiveData,
    private val banner: TaltelinBanner
) : ViewModel() {

    /**
     * States the view can observe for the additional scheduling steps.
     */
    sealed class DeliveryAdditionalStepData {
        data class SelectedQuoteSupportedAdditionalFeatures(
            val supportsLeaveAtMyDoor: LeaveAtMyDoorWarning,
            val supportsInstructions: Boolean,
            val vendorId: String
        ) : DeliveryAdditionalStepData()

        object Loading : DeliveryAdditionalStepData()
    }

    /**
     * containsAgeRestrictedItem is null only when leave-at-door is not supported, so the age check
     * is computed just for vendors that show that option.
     */
    data class LeaveAtMyDoorWarning(val supported: Boolean, val containsAgeRestrictedItem: Boolean?)
    /**
     * isInstacart is true only when the selected vendor id equals "IC001".
     */
    data class DeliveryFAQData(val banner: TaltelinBanner, val isInstacart: Boolean)

    private val _deliveryAdditionalStepLiveData = MutableLiveData<DeliveryAdditionalStepData>()
    /**
     * Holds data for View to react to changes.
     */
    internal val deliveryAdditionalStepLiveData: LiveData<DeliveryAdditionalStepData>
        get() = _deliveryAdditionalStepLiveData

    private val _viewFaqsLiveData = SingleLiveEvent<DeliveryFAQData>()
    /**
     * Holds data for View to react to FAQ.
     */
    internal val viewFaqsLiveData: LiveData<DeliveryFAQData>
        get() = _viewFaqsLiveData

    /**
     * Triggers view model to load data to display appropriate views and warning messages.
     */
    fun initViewModel() {
        // selectedEnrichedQuoteOption must already be set on the checkout, since its vendor id
        // alone picks the branch in handleVendor.
        handleVendor(clickListCheckout.selectedEnrichedQuoteOption.vendor.id)
    }

    /**
     * Updates value if terms and conditions have been accepted.
     */
    fun updateTermsAndConditionsCheck(isChecked: Boolean) {
        clickListCheckout.termsAndConditionsAccepted = isChecked
        // The flag is written to both objects so the checkout and observers of
        // additionalDeliveryLiveData agree.
        additionalDeliveryLiveData.isTermsAndConditionsChecked = isChecked
    }

    /**
     * Updates value for delivery type to leave at my door or null for default value.
     */
    fun updateLeaveAtMyDoorDeliveryCheck(isChecked: Boolean) {
        if (isChecked) {
            // Contactless is the only non-default delivery type this screen can select.
            clickListCheckout.deliveryType = DeliveryType.CONTACTLESS
        } else {
            // Null means the default delivery type, so unchecking clears the choice rather than
            // picking another type.
            clickListCheckout.deliveryType = null
        }
    }

    /**
     * Updates value for delivery instruction message.
     */
    fun updateDeliverySpecialInstructions(instruction: String) {
        // The pattern matches every character that is not a letter, a digit, whitespace or one of
        // # * ( ) . , / [ ] -. The helper gets this pattern so it can strip those characters from
        // the typed instruction.
        clickListCheckout.orderLevelSpecialInstructions =
            StringUtil.removeSpecialCharacters(
                "[^a-zA-Z0-9#*\\s\\(\\)\\.,\\/\\[\\]\\-]",
                instruction
            )
    }

    /**
     * Updates view with view faq data.
     */
    fun learnMorePressed() {
        schedulingAnalyticsManager.fireLearnMoreEvent()
        // postValue works from any thread and hands the value to observers on the main thread.
        _viewFaqsLiveData.postValue(
            DeliveryFAQData(
                banner, clickListCheckout.selectedEnrichedQuoteOption.vendor.id == "IC001"
            )
        )
    }

    private fun handleVendor(vendorId: String) {
        // A coroutine is needed because containsAgeRestrictedItem suspends, and the state is
        // posted only after that check finishes.
        viewModelScope.launch {
            when {
                // For this vendor the terms start unaccepted, so the shopper must accept them
                // through updateTermsAndConditionsCheck. This is also the only branch that marks
                // the order as instacartOrder.
                vendorId == "IC001" -> {
                    // handle instacart all show leave at my door
                    clickListCheckout.termsAndConditionsAccepted = false
                    clickListCheckout.instacartOrder = true

                    val containsAgeRestrictedItem = containsAgeRestrictedItem()
                    _deliveryAdditionalStepLiveData.postValue(
                        DeliveryAdditionalStepData.SelectedQuoteSupportedAdditionalFeatures(
                            LeaveAtMyDoorWarning(true, containsAgeRestrictedItem),
                            shouldShowOrderLevelInstructions(),
                            vendorId
                        )
                    )
                }
                // Leave-at-door is shown here as well, but the terms are pre-accepted and the
                // order is not marked instacartOrder.
                vendorId == "OC001" -> {
                    // for this vendor show leave at my door also
                    clickListCheckout.termsAndConditionsAccepted = true
                    clickListCheckout.instacartOrder = false

                    val containsAgeRestrictedItem = containsAgeRestrictedItem()
                    _deliveryAdditionalStepLiveData.postValue(
                        DeliveryAdditionalStepData.SelectedQuoteSupportedAdditionalFeatures(
                            LeaveAtMyDoorWarning(true, containsAgeRestrictedItem),
                            shouldShowOrderLevelInstructions(),
                            vendorId
                        )
                    )
                }
                else -> {
                    // show instruction and hide leave at my door
                    clickListCheckout.termsAndConditionsAccepted = false
                    // Any other vendor skips the age check entirely and posts leave-at-door as
                    // unsupported.
                    clickListCheckout.instacartOrder = false
                    _deliveryAdditionalStepLiveData.postValue(
                        DeliveryAdditionalStepData.SelectedQuoteSupportedAdditionalFeatures(
                            LeaveAtMyDoorWarning(false, null),
                            shouldShowOrderLevelInstructions(),
                            vendorId
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks if any items in the quote contain any age restricted items.
     */
    private suspend fun containsAgeRestrictedItem(): Boolean {
        // Only the UPCs the quote lists as included are kept when filtering the resolved cart
        // items.
        val includedUpcs = clickListCheckout.selectedEnrichedQuoteOption.items.included.map { item -> item.upc }
        return quoteItemHelper.getIncludedResolvedQuoteCartItems(
            clickListCheckout.storeId,
            clickListCheckout.selectedEnrichedQuoteOption.items,
            clickListCheckout.modalityType
        ).filter {
            // An empty filtered list yields false. For example, three matching items with one
            // age-restricted yields true.
            includedUpcs.contains(it.upc)
        }.takeIf { it.isNotEmpty() }?.any { it.isAgeRestricted } ?: false
    }

    /**
     * Returns false when no quote is selected. For "IC001", eligibility counts only while the
     * checkout-v2 Instacart toggle is on, so an eligible IC001 quote with the toggle off still
     * yields false. Every other vendor uses isOrderInstructionsEligible as is.
     */
    private fun shouldShowOrderLevelInstructions(): Boolean =
        clickListCheckout.selectedEnrichedQuoteOption?.let { enrichedQuoteOption ->
            if (enrichedQuoteOption.vendor.id == "IC001") {
                if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_CHECKOUT_V2_INSTACART)) {
                    enrichedQuoteOption.isOrderInstructionsEligible
                } else {
                    false // Order Instructions are not eligible for Instacart
                }
            } else {
                enrichedQuoteOption.isOrderInstructionsEligible
            }
        } ?: false
}
