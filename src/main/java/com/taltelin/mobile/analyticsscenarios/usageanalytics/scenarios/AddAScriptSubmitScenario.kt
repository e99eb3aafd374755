package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PharmacyProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

/**
 @property pageName represents the page in the app where the user submits a prescription from
 @property orderType @see [AnalyticsObject.OrderType]
 @property prescriptions the builders for all of the prescriptions in the payload for submission
 @property patientType @see [AnalyticsObject.PatientType]
 @property numberOfRxNew number of Rx’s that are a “new”
 @property pharmacyType @see [AnalyticsObject.PharmacyType]
 @property numberOfRxTransfer number of Rx’s that are “transfer”
 @property  numberOfRx total number of Rx’s
 */
data class AddAScriptSubmitScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val patientType: AnalyticsObject.PatientType,
    @JvmField val orderType: AnalyticsObject.OrderType,
    val prescriptions: List<PharmacyProductValueBuilder.AddAScriptSubmitProduct>,
    @JvmField val pharmacyType: AnalyticsObject.PharmacyType,
    val numberOfRx: Int,
    val numberOfRxNew: Int,
    val numberOfRxTransfer: Int
) : Scenario {

    /**
     * The schema version is fixed per scenario class; change it together with any change to the
     * fields this scenario sends.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.5")
    @JvmField val event = EventName.AddAScriptSubmit

    /**
     * The component is always ReviewRequest, whatever pageName the submit came from.
     */
    @JvmField val component = ComponentName.ReviewRequest
    @JvmField val usage = UsageContext.AddAScriptSubmit
    /**
     * Each prescription builder is built here and only its parameters are kept; an empty
     * prescriptions list gives an empty products array.
     */
    @JvmField val productsArray = AnalyticsKey.ProductsArray(
        prescriptions.map { it.build().parameters }
    )

    /**
     * The three counts are passed through as given and never checked against each other or against
     * prescriptions.size, so callers must keep them consistent.
     */
    @JvmField val numberOfRxValue = AnalyticsKey.NumberOfRx(numberOfRx)
    @JvmField val numberOfRxNewValue = AnalyticsKey.NumberOfRxNew(numberOfRxNew)
    @JvmField val  numberOfRxTransferValue = AnalyticsKey.NumberOfRxTransfer(numberOfRxTransfer)
}
