/*
 * A parcelable two-case flag: True carries a product preference selection string and False carries
 * none, with value telling which case it is.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class ContinueCheckoutSpecialInstructions(
    val value: Boolean
) : Parcelable {

    @Parcelize
    data class True(
        val productPreferenceSelection: String
    ) : ContinueCheckoutSpecialInstructions(true)

    @Parcelize
    object False : ContinueCheckoutSpecialInstructions(false)
}
