/*
 * Builds the analytics scenario for a click on an espot. The scope gives the page and espot
 * component names, the espot gives the monetization identifiers, and the position gives the
 * reported item index. Position is a constructor property whose default is derived from espot.
 * Copying the data class with a new espot therefore keeps the old position unless a new one is
 * passed too.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.MonetizationValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotClickScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotKpm
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.mobile.coupon.analytics.util.orAnalyticsPositionNotApplicable
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.util.analytics.ZeroBasedPosition
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots
import com.taltelin.mobile.espot.model.Espot

/**
 * Analytics event for clicking on Espots.
 *
 * @param scope ref [AnalyticsScopeWithEspots]
 * @param position that the espot is located in the list (the zeroth espot is in position 1)
 */
data class EspotClickDomainScenario(
    val scope: AnalyticsScopeWithEspots,
    val espot: Espot,
    @Suppress("DataClassDefaultValues")
    val position: Position = ZeroBasedPosition(espot.position)
) : DomainScenario {

    override fun createScenario(): EspotClickScenario {
        // Kpm wraps a single monetization entry for this espot, and a null espot name is sent as
        // an empty string. The one-based position goes through orAnalyticsPositionNotApplicable
        // before it becomes itemIndex.
        return EspotClickScenario(
            pageName = scope.pageName,
            componentName = scope.espotComponent,
            usageContext = EspotUsageContext.ESpotClick,
            kpm = EspotKpm.True(
                listOf(
                    MonetizationValueBuilder.EspotMonetization(
                        espotId = espot.espotId,
                        espotName = espot.name.orEmpty(),
                        impressionId = espot.impressionId
                    )
                )
            ),
            // reported as the one based position
            itemIndex = position.oneBasedPosition.orAnalyticsPositionNotApplicable()
        )
    }
}
