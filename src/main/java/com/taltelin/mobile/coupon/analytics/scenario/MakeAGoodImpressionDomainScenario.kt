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
) : DomainScenario<MakeAGoodImpressionScenario> {

    /**
     * With no duration this reports the start of an impression. A non-null duration reports its
     * end, truncated to Int by toInt(), so durations above Int.MAX_VALUE milliseconds wrap around.
     * A missing eSpot name is sent as an empty string. When position is null, the banner position
     * is filled in by orAnalyticsPositionNotApplicable. By default the position comes from the
     * eSpot's own position, treated as zero-based, and is reported one-based.
     */
    override fun createScenario() = MakeAGoodImpressionScenario(
        analyticsPageName = scope.pageName,
        makeAGoodImpressionComponent = scope.makeAGoodImpressionComponent,
        merchandisingModule = MAGIKpm.True(
            monetizations = listOf(
                MonetizationValueBuilder.MAGIMonetization(
                    componentId = espot.espotId,
                    componentName = espot.name ?: "",
                    creativeId = espot.impressionId,
                    viewStatus = when {
                        durationMillis != null -> AnalyticsObject.ViewStatus.End(durationMillis.toInt())
                        else -> AnalyticsObject.ViewStatus.Start
                    },
                ),
            ),
        ),
        bannerPosition = position?.oneBasedPosition.orAnalyticsPositionNotApplicable(),
    )
}
