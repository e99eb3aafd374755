/*
 * Identifies the component a tip was submitted from, with each subtype passing its fixed
 * ComponentName to the sealed base. @Parcelize makes the subtypes Parcelable.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

sealed class SubmitTipComponent(
    val componentName: ComponentName
) : Parcelable {

    @Parcelize
    object CheckoutStep3 : SubmitTipComponent(ComponentName.CheckoutStep3)

    /**
     * Both reason lists default to empty, so callers may leave them out.
     */
    @Parcelize
    data class DeliveryFeedback(
        val experienceRating: AnalyticsObject.ExperienceRating,
        val numItemProblems: Int,
        val complaintReason: List<String> = emptyList(),
        val poorServiceReason: List<String> = emptyList(),
    ) : SubmitTipComponent(ComponentName.DeliveryFeedback)
}
