package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Captures the scenario when a user can choose option
 *
 * @property componentName is the component name
 * @property pageName is the page name.
 * @property usageContext is the usage context
 * @property itemIndex is the index of the option
 */
class ChooseOptionScenario(
    val componentName: ChooseOptionComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val usageContext: String,
    val itemIndex: Int? = null
) : Scenario {

    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val scenarioName = EventName.ChooseOption
    /**
     * The usage context is whatever string the caller passes, wrapped as a custom value rather
     * than a fixed constant.
     */
    @JvmField val usage = UsageContext.Custom(usageContext)
    /**
     * itemIndex defaults to null, so Index may hold null when no option position is known.
     */
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    @JvmField val component = componentName.value
    /**
     * Only a ReadyToGo component carries an ETA; any other subtype gives a null OnMyWayEta value
     * instead of failing the cast.
     */
    @JvmField val onMyWayEtaValue = AnalyticsKey.OnMyWayEta((componentName as? ChooseOptionComponentName.ReadyToGo)?.onMyWayEta)

}
