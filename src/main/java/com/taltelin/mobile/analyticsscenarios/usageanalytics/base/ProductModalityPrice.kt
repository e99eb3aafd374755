package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

/**
 * @param shoppingModalitySelected describes the shopping modality selected showing the associated modalities price
 * @param productModalitySelected describes the product price modality
 */
@Parcelize
data class ProductModalityPrice(
    val shoppingModalitySelected: AnalyticsObject.ShoppingModality,
    val productModalitySelected: AnalyticsObject.ProductModality
    ):Parcelable
