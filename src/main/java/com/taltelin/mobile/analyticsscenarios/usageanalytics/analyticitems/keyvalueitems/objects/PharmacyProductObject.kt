/*
 * Groups six optional KeyValue entries into one BaseAnalyticObject, each null until set.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

/**
 * As a data class, its equals, hashCode and copy cover all six fields, including those still null.
 */
data class PharmacyProductObject(
    @JvmField var fulfillmentType: KeyValue? = null,
    @JvmField var numberOfRx: KeyValue? = null,
    @JvmField var prescriptionType: KeyValue? = null,
    @JvmField var orderAndRefill: KeyValue? = null,
    @JvmField var xferPharmacy: KeyValue? = null,
    @JvmField var easyOpenLids: KeyValue? = null
) : BaseAnalyticObject
