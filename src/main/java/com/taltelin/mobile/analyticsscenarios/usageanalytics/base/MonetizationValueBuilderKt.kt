/*
 * Converts a MonetizationValueBuilder into a MonetizationObject by wrapping each plain field in
 * its AnalyticsKey type. The JvmName keeps the Java-facing class name fixed as
 * MonetizationValueBuilderKt.
 */
@file:JvmName("MonetizationValueBuilderKt")

package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.MonetizationObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

fun MonetizationValueBuilder.build(): MonetizationObject {
    return MonetizationObject()
        .apply {
            // Inside apply, this is the new MonetizationObject, so the sealed receiver must be
            // named as this@build. Both branches set the same three keys.
            when (this@build) {

                is MonetizationValueBuilder.EspotMonetization -> {
                    this.espotId = AnalyticsKey.EspotId(this@build.espotId)
                    this.espotName = AnalyticsKey.EspotName(this@build.espotName)
                    this.impressionId = AnalyticsKey.ImpressionId(this@build.impressionId)
                }

                is MonetizationValueBuilder.MAGIMonetization -> {
                    this.espotId = AnalyticsKey.EspotId(this@build.espotId)
                    this.espotName = AnalyticsKey.EspotName(this@build.espotName)
                    this.impressionId = AnalyticsKey.ImpressionId(this@build.impressionId)
                    this.viewStatus = this@build.viewStatus
                    // Only an End view status carries a duration, so viewDuration is assigned only
                    // in that case. The is-check smart-casts the val property so its viewDuration
                    // can be read.
                    if (this@build.viewStatus is AnalyticsObject.ViewStatus.End) {
                        this.viewDuration = AnalyticsKey.ViewDuration(
                            this@build.viewStatus.viewDuration
                        )
                    }
                }
            }
        }
}
