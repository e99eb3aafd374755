/*
 * Turns gift card balance events into telemetry records. A failed balance lookup becomes a
 * customer-facing service error event with a localized message tagged as scan or manual, plus the
 * endpoint and a numeric response code. A navigation tap becomes a start-navigate scenario on the
 * gift card mall page, always marked as not leaving the app.
 */
package com.taltelin.mobile.giftcard.balance

import android.content.Context
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

class GiftCardAnalyticsWrapper @Inject constructor(
    private val applicationContext: Context,
    private val telemeter: Telemeter
) {

    /**
     * The description is "scan - " or "manual - " followed by the balance_error_body string
     * resource.
     */
    fun sendCheckBalanceError(usingOcrCapture: Boolean, endpoint: String?, httpStatus: String?) {

        val errorDetail = applicationContext.getString(R.string.balance_error_body)
        val ocrOrManualString = if (usingOcrCapture) "scan - " else "manual - "
        val errorDetailConcat = ocrOrManualString + "$errorDetail"

        // httpStatus is parsed leniently: "404" becomes 404, while null or non-numeric text such
        // as "timeout" becomes a null response code.
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.GiftCardBalance,
                appPageName = AppPageName.Giftcardmall,
                errorDescription = errorDetailConcat,
                errorCategory = ErrorCategory.Account,
                serviceEndpoint = endpoint,
                responseCode = httpStatus?.toIntOrNull()
            )
        )
    }

    /**
     * usageContext is always recorded. When asAction is true the same custom value is also copied
     * into myAction; otherwise myAction is null.
     */
    fun sendGiftCardNavigation(usageContext: String, asAction: Boolean) {

        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.Menubar.GiftCardMall,
                componentName = ComponentName.GiftCardBalance,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                myAction = if (asAction) UsageContext.Custom(usageContext) else null
            )
        )
    }
}
