/*
 * Lists the components that can send an email, each tied to one fixed ComponentName. They are
 * Parcelable via @Parcelize, so they can be written to a Parcel.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class SendEmailComponent(val component: ComponentName) : Parcelable {
    @Parcelize
    object InstacartAccount : SendEmailComponent(ComponentName.InstacartAccount)

    @Parcelize
    object ForgotPassword : SendEmailComponent(ComponentName.ForgotPassword)
}
