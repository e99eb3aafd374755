/*
 * Builds the text and choices for the order-confirmation dialog shown after a refills order is
 * submitted. It reads the current refills order model and default profile from the pharmacy user
 * repo through PharmacyUserUtil. getNotificationMessage builds a sentence from the profile's
 * notification settings. The toggle methods tell the view which message or home button to show.
 * The properties read the model again on each access, and one method records an analytics scenario
 * through the telemeter.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.submit

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.pharmacy.domain.PhoneNumber
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import java.text.NumberFormat
import javax.inject.Inject

public class RefillsCheckoutOrderDialogPresenter @Inject constructor(
    private val taltelinContext: TaltelinContext,
    private val telemeter: Telemeter
) : RefillsCheckoutOrderDialogContract.Presenter() {

    // Without a default profile, the profile error message is shown instead
    override fun getNotificationMessage(
        pharmacyUserRepo: PharmacyUserRepo,
        activity: FragmentActivity?
    ): String = pharmacyUserRepo.defaultProfile?.run {
        // Only one phone phrase is ever produced, in this order: mobile voice, then home voice,
        // then mobile text. For example, a profile set for both mobile voice and mobile text gets
        // only the "call at" phrase with the mobile number.
        val phoneNotifications = when {
            notificationSettings.isNotifyByMobileVoice ->
                "${activity?.resources?.getString(R.string.pharmacy_refills_call_at)} ${getPhoneNotification(mobile)}"
            notificationSettings.isNotifyByHomeVoice ->
                "${activity?.resources?.getString(R.string.pharmacy_refills_call_at)} ${getPhoneNotification(homePhone)}"
            notificationSettings.isNotifyByMobileText ->
                "${activity?.resources?.getString(R.string.pharmacy_refills_text_at)} ${getPhoneNotification(mobile)}"
            else -> ""
        }
        val emailNotification = when {
            notifyByEmail ->
                "${if (phoneNotifications.isEmpty()) "We'll" else " and"} ${activity?.resources?.getString(R.string.pharmacy_refills_email_at)} $email"
            else -> ""
        }

        "$phoneNotifications$emailNotification ${activity?.resources?.getString(R.string.pharmacy_refills_order_ready_for_pickup)}"
    } ?: activity?.resources?.getString(R.string.pharmacy_checkout_order_complete_with_profile_error).toString()

    /**
     * Chooses among three view messages. If any of the profile's email, text or voice flags is
     * set, the view shows the notification message. If none is set, it shows the enroll prompt,
     * and with no default profile it shows the error. These flags differ from the
     * notificationSettings fields that getNotificationMessage checks.
     */
    override fun toggleNotificationAction(pharmacyUserRepo: PharmacyUserRepo) {
        pharmacyUserRepo.defaultProfile?.let {
            if (it.notifyByEmail || it.notifyByText || it.notifyByVoice) {
                view?.showNotificationMessage()
            } else {
                view?.showEnrollInNotificationMessage()
            }
        } ?: view?.showErrorOnNotificationReturn()
    }

    /**
     * The model's intentFromHome flag picks the destination: true gives the app-home button, false
     * gives the pharmacy-home button.
     */
    override fun toggleBackToAppHomeOrRxHome() {
        if (this.model.intentFromHome)
        { view?.showBackToAppHome() } else
        { view?.showBackToPharmacyHome() }
    }

    /**
     * Returns the number's formatted form, or null when no phone number is given.
     */
    fun getPhoneNotification(phone: PhoneNumber?): String? = phone?.formattedPhoneNumber

    /**
     * The model is not cached. Each access fetches the repo and returns its current
     * refillsOrderModel, so values follow any later changes to the repo.
     */
    val model: RefillsOrderModel
        get() = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext).refillsOrderModel

    /**
     * Formats with the default locale's currency format. For example, a total of 12.5 under a US
     * locale gives "$12.50".
     */
    override val refillsTotalEstimatedPay: String get() =
        NumberFormat.getCurrencyInstance().format(this.model.estimatedOrderTotalPrice)

    override val success: Boolean get() {
        return this.model.refillsSubmitOrderSuccess
    }

    /**
     * Gives an empty string when there is no default profile.
     */
    override val defaultPatientId: String get() {
        return PharmacyUserUtil.getPharmacyUserRepo(taltelinContext).defaultProfile?.patientNumber ?: ""
    }

    /**
     * Records a start-navigate scenario for the order confirmation page. The caller's usage string
     * becomes a custom usage context, and the scenario is marked as staying in the app.
     */
    override fun sendCheckoutNotificationStartAnalyticsEvent(usage: String) {
        telemeter.recordScenario(StartNavigateScenario(
            pageName = AnalyticsPageName.Rx.OrderConfirmation,
            componentName = ComponentName.RxOrderConfirmation,
            usageContext = UsageContext.Custom(usage),
            exitAppType = StartNavigateExitApp.IsNotLeavingApp))
    }
}
