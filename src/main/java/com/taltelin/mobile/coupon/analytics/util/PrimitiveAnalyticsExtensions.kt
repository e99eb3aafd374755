/*
 * Wraps raw list indexes in Position types and supplies a -1 sentinel for analytics when no
 * position applies.
 */
package com.taltelin.mobile.coupon.analytics.util

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.coupon.common.util.analytics.OneBasedPosition
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.util.analytics.ZeroBasedPosition

/**
 * The integer value to send to analytics as the position of a list item when no position applies.
 */
private const val ANALYTICS_POSITION_NOT_APPLICABLE = -1

fun Int.toZeroBasedPosition() = ZeroBasedPosition(this)

/**
 * Null stays null; a non-null receiver resolves to the non-null Int overload above.
 */
fun Int?.toZeroBasedPosition() = this?.toZeroBasedPosition()

/**
 * Always reports the one-based form, whichever Position subtype the receiver is.
 */
val Position.analyticsIndexObject: AnalyticsObject.Index.Value
    get() = AnalyticsObject.Index.Value(position = oneBasedPosition)

fun Int?.orAnalyticsPositionNotApplicable(): Int {
    return this ?: ANALYTICS_POSITION_NOT_APPLICABLE
}

/**
 * A missing position becomes a OneBasedPosition holding the sentinel.
 */
fun Position?.orAnalyticsPositionNotApplicable(): Position {
    return this ?: OneBasedPosition(ANALYTICS_POSITION_NOT_APPLICABLE)
}
