/*
 * Turns an eSpot view into a MakeAGoodImpressionScenario analytics event that carries one
 * monetization item for that eSpot. By default the position wraps the eSpot's own position as
 * zero-based. A null position is allowed and maps to the not-applicable item index. Whether
 * durationMillis is set decides if the event marks the start or the end of a view.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.MonetizationValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MAGIKpm
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionScenario
import com.taltelin.mobile.coupon.analytics.util.orAnalyticsPositionNotApplicable
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.util.analytics.ZeroBasedPosition
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots
import com.taltelin.mobile.espot.model.Espot

/**
 * Defines a scenario which indicates that the user has viewed part, or all, of an eSpot.
 */
data class MakeAGoodImpressionDomainScenario(
    val scope: AnalyticsScopeWithEspots,
    val espot: Espot,
    val position: Position? = ZeroBasedPosition(espot.position),
    val durationMillis: Long? = null,
) : DomainScenario {

    /**
     * A missing eSpot name becomes an empty string, and the KPM is always MAGIKpm.True.
     */
    override fun createScenario() = MakeAGoodImpressionScenario(
        pageName = scope.pageName,
        componentName = scope.makeAGoodImpressionComponent,
        kpm = MAGIKpm.True(
            monetizationItems = listOf(
                MonetizationValueBuilder.MAGIMonetization(
                    espotId = espot.espotId,
                    espotName = espot.name ?: "",
                    impressionId = espot.impressionId,
                    viewStatus = when {
                        // With a duration, the view is reported as ended and the milliseconds are
                        // narrowed to Int, so 1500L gives 1500. Values outside the Int range wrap.
                        // Without a duration, the view is reported as started.
                        durationMillis != null -> AnalyticsObject.ViewStatus.End(durationMillis.toInt())
                        else -> AnalyticsObject.ViewStatus.Start
                    },
                ),
            ),
        ),
        itemIndex = position?.oneBasedPosition.orAnalyticsPositionNotApplicable(),
    )
}
