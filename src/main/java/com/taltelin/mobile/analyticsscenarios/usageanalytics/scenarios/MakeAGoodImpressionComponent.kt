/*
 * Maps each impression source to a ComponentName, in a Parcelable form.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class MakeAGoodImpressionComponent(val value: ComponentName): Parcelable {
    @Parcelize object Espot: MakeAGoodImpressionComponent(ComponentName.Espot)
    /**
     * The name is lowercased first, so "Deals" and "deals" give the same component name, while
     * `carouselName` keeps its original case.
     */
    @Parcelize data class Carousel(val carouselName: String): MakeAGoodImpressionComponent(ComponentName.Custom(carouselName.lowercase()))
}
