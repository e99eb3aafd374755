/*
 * Defines the components an enroll event can name. Each subclass fixes its ComponentName, and only
 * CommunityRewards also carries an enrollment status and an item index.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

sealed class EnrollComponent(val value: ComponentName) {
    data class CommunityRewards(val enrollmentStatus: AnalyticsObject.EnrollmentStatus, val itemIndex: Int) : EnrollComponent(ComponentName.CommunityRewards)
    object AutoRefill : EnrollComponent(ComponentName.AutoRefill)
}
