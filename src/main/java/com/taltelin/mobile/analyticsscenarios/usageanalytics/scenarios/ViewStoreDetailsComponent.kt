package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The components a view-store-details scenario can come from; each wraps one ComponentName.
 */
sealed class ViewStoreDetailsComponent(val value: ComponentName) : Parcelable {

    @Parcelize
    object PharmacyLocator : ViewStoreDetailsComponent(ComponentName.PharmacyLocator)
}
