/*
 * Describes one analytics event for a submitted date of birth. The caller gives a page and one of
 * two allowed components, and every other key is fixed or derived when the object is built.
 * Because these keys are declared in the class body, data class equality and copy depend only on
 * the page and the component choice.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

data class SubmitDOBScenario(
    @JvmField
    val pageName: AnalyticsPageName,
    val componentName: SubmitDOBComponentName
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")

    @JvmField
    val event: EventName.SubmitDOB = EventName.SubmitDOB

    /**
     * This resolves the wrapper to its plain component, so GuestStatusTracker gives
     * ComponentName.GuestStatusTracker.
     */
    @JvmField
    val component: ComponentName = componentName.component

    @JvmField
    val usage: UsageContext.SubmitDOB = UsageContext.SubmitDOB

    /**
     * This reuses the usage context's value, so the action and the usage always agree.
     */
    @JvmField
    val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)

    /**
     * This sealed class limits the component to these two singletons, and they can be passed
     * through a Parcel.
     */
    sealed class SubmitDOBComponentName(val component: ComponentName) : Parcelable {
        @Parcelize
        object CheckoutStep1 : SubmitDOBComponentName(ComponentName.CheckoutStep1)

        @Parcelize
        object GuestStatusTracker : SubmitDOBComponentName(ComponentName.GuestStatusTracker)
    }
}
