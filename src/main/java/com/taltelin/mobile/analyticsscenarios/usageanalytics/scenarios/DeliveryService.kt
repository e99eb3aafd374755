/*
 * Maps each delivery service that analytics can report to its matching analytics value, and makes
 * each one Parcelable so that a chosen service can be passed in a Bundle or Intent extra.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

/**
 * Delivery services referenced in the analytics.
 */
sealed class DeliveryService(val value: AnalyticsObject.DeliveryService) : Parcelable {
    @Parcelize
    object Ocado : DeliveryService(value = AnalyticsObject.DeliveryService.Ocado)

    @Parcelize
    object HomeDelivery : DeliveryService(value = AnalyticsObject.DeliveryService.HomeDelivery)

    @Parcelize
    object Instacart : DeliveryService(value = AnalyticsObject.DeliveryService.Instacart)
}
