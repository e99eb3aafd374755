/*
 * Sealed Parcelable hierarchy naming where an add-to-regulars action came from. Each subtype
 * passes its fixed ComponentName to the base constructor and carries either an item position or a
 * search type.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class AddToRegularsComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    data class RegularsSuggestions(val itemIndex: Int) :
        AddToRegularsComponent(ComponentName.RegularsSuggestions)

    /**
     * This is the only variant without an item index. The scenario reads its position from
     * searchType.index instead.
     */
    @Parcelize
    data class RegularsSearch(val searchType: AddToRegularsSearchType) :
        AddToRegularsComponent(ComponentName.RegularsSearch)
    @Parcelize
    data class ProductDetails(val itemIndex: Int) :
        AddToRegularsComponent(ComponentName.ProductDetails)
    @Parcelize
    data class BrowseProducts(val itemIndex: Int) :
        AddToRegularsComponent(ComponentName.BrowseProducts)
}
