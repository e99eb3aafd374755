package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.modality.ModalityType

/**
 * The legacy analytics modality of this modality type, as the legacy product builders report it.
 */
fun ModalityType.toAnalyticsModality(): AnalyticsObject.ProductModality =
    ProductAnalyticUtil.getCurrentModality(this)
