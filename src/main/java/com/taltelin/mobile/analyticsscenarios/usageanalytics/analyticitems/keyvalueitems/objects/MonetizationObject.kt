/*
 * Groups seven optional KeyValue entries into one BaseAnalyticObject; each starts null and stays
 * null until a caller assigns it.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

data class MonetizationObject(
    @JvmField var espotId: KeyValue? = null,
    @JvmField var espotName: KeyValue? = null,
    @JvmField var impressionId: KeyValue? = null,
    @JvmField var monetizationPayload: KeyValue? = null,
    @JvmField var slotId: KeyValue? = null,
    @JvmField var viewStatus: KeyValue? = null,
    @JvmField var viewDuration: KeyValue? = null
) : BaseAnalyticObject
