/*
 * Runs a multi-step prescription refill flow. init picks the first screen, and moveToNextStep and
 * onBackPressed map the current screen to the next one. Each of the three emits a one-shot pair of
 * destination and optional title through navigation. The refill type held in the shared data
 * manager chooses the branch after the cart, the refills list title and the analytics page names.
 * The type must therefore be set, by init or setRefillType, before the flow moves past
 * ChooseRefillType.
 */
package com.taltelin.mobile.pharmacy.refills.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager.RefillType
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

class RefillsViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val dataManager: RefillsDataManager,
    private val refillsAnalytics: RefillsAnalytics
) : ViewModel() {

    companion object {

        /**
         * These strings are sent as the analytics usage context for the chosen refill type.
         */
        private const val USAGE_CONTEXT_MAIL_ORDER = "by mail"
        private const val USAGE_CONTEXT_RETAIL = "at the pharmacy"
    }

    /**
     * Screens are singleton objects, so the when branches match them by equality. Confirmation is
     * a data class because it carries its formatted body text.
     */
    interface Navigation {

        object ChooseRefillType : Navigation
        object RefillsList : Navigation
        object RefillsCart : Navigation
        object PharmacyDetails : Navigation
        object MailOrderDetails : Navigation
        object Review : Navigation
        data class Confirmation(val bodyText: StringResult) : Navigation
        object Finish : Navigation
    }

    /**
     * postValue lets callers on any thread emit. LiveData delivers the pair on the main thread.
     */
    private val _navigation = SingleLiveEvent<Pair<Navigation, StringResult?>>()
    val navigation: LiveData<Pair<Navigation, StringResult?>> = _navigation

    fun init() {

        // If no profile offers mail order, and also if the list is empty, the type choice screen
        // is skipped.
        val hasMailOrderService =
            pharmacyUtil.getPatientProfilesSorted().any { it.isMailOrder }

        val destination = if (hasMailOrderService) {
            Navigation.ChooseRefillType
        } else {
            // Retail is stored here because the choice screen never runs on this path. The list
            // title and the cart branch read this value.
            dataManager.refillType = RefillType.Retail
            Navigation.RefillsList
        }

        _navigation.postValue(Pair(destination, getTitle(destination)))
    }

    fun moveToNextStep(currentDestination: Navigation) {

        val isRetail = dataManager.refillType == RefillType.Retail
        // The count is read once and formatted into both confirmation bodies. For example, 3
        // selected prescriptions produce a body formatted with 3.
        val selectedPrescriptionsCount = dataManager.getTotalSelectedPrescriptions()

        // Retail runs list, cart, pharmacy details, review, confirmation. Mail runs list, cart,
        // mail details, confirmation. Confirmation, Finish and any other screen fall through to
        // Finish.
        val destination: Navigation = when (currentDestination) {
            Navigation.ChooseRefillType -> Navigation.RefillsList
            Navigation.RefillsList -> Navigation.RefillsCart
            Navigation.RefillsCart -> if (isRetail) Navigation.PharmacyDetails else Navigation.MailOrderDetails
            Navigation.PharmacyDetails -> Navigation.Review
            Navigation.MailOrderDetails -> Navigation.Confirmation(
                StringResult.Formatted(
                    R.string.refills_order_confirmation_dialog_for_mail_order_body_text,
                    listOf(selectedPrescriptionsCount)
                )
            )
            Navigation.Review -> Navigation.Confirmation(
                StringResult.Formatted(
                    R.string.refills_order_confirmation_dialog_for_retail_body_text,
                    listOf(selectedPrescriptionsCount)
                )
            )
            else -> Navigation.Finish
        }

        _navigation.postValue(Pair(destination, getTitle(destination)))
    }

    fun onBackPressed(currentDestination: Navigation) {

        // Review only returns to PharmacyDetails, which is the retail path. ChooseRefillType,
        // RefillsList, Confirmation and any other screen end the flow with Finish.
        val destination: Navigation = when (currentDestination) {
            Navigation.RefillsCart -> Navigation.RefillsList
            Navigation.PharmacyDetails,
            Navigation.MailOrderDetails -> Navigation.RefillsCart
            Navigation.Review -> Navigation.PharmacyDetails
            else -> Navigation.Finish
        }

        _navigation.postValue(Pair(destination, getTitle(destination)))
    }

    fun setRefillType(refillType: RefillType) {
        dataManager.refillType = refillType
    }

    fun sendStartNavigateAnalytics(usageContext: String) {

        // Any type other than Retail, Mail included, reports the mail success page.
        val appPageName = if (dataManager.refillType == RefillType.Retail) {
            AppPageName.PharmacyRefillPrescriptionSubmittionSuccess
        } else {
            AppPageName.MailRefillPrescriptionSubmittionSuccess
        }

        refillsAnalytics.fireStartNavigateForButtonClick(appPageName, usageContext)
    }

    fun sendCompleteFlowAnalytics() {
        // Only mail orders report completion, with the selected prescription count. Retail sends
        // nothing here.
        if (dataManager.refillType == RefillType.Mail) {
            refillsAnalytics.fireCompleteFlowMailOrder(dataManager.getTotalSelectedPrescriptions())
        }
    }

    fun sendStartNavigateAnalyticsForRefillType() {
        // Any type other than Retail is reported as the mail order context.
        val refillTypeAnalyticString =
            if (dataManager.refillType == RefillType.Retail) {
                USAGE_CONTEXT_RETAIL
            } else {
                USAGE_CONTEXT_MAIL_ORDER
            }
        refillsAnalytics.fireStartNavigateRetailOrMailOrderFlow(refillTypeAnalyticString)
    }

    fun sendInitAppAnalytics() {
        // The page is picked the same way as in sendStartNavigateAnalytics.
        val appPageName = if (dataManager.refillType == RefillType.Retail) {
            AppPageName.PharmacyRefillPrescriptionSubmittionSuccess
        } else {
            AppPageName.MailRefillPrescriptionSubmittionSuccess
        }
        refillsAnalytics.fireInitApp(appPageName)
    }

    /**
     * Confirmation, Finish and any other screen get a null title. The list title reads the refill
     * type at call time, so it reflects whatever setRefillType stored last.
     */
    private fun getTitle(destination: Navigation): StringResult? {
        return when (destination) {
            Navigation.ChooseRefillType -> StringResult.Resource(R.string.choose_refill_type_title)
            Navigation.RefillsList -> if (dataManager.refillType == RefillType.Retail) StringResult.Resource(R.string.in_store_refills_list) else StringResult.Resource(
                R.string.mail_order_refills_list
            )
            Navigation.RefillsCart -> StringResult.Resource(R.string.rx_cart_header)
            Navigation.PharmacyDetails -> StringResult.Resource(R.string.choose_pharmacy_details)
            Navigation.MailOrderDetails -> StringResult.Resource(R.string.choose_mail_order_details)
            Navigation.Review -> StringResult.Resource(R.string.refill_reviews)
            else -> null
        }
    }
}
