package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Named components for usage analytics, each one a parcelable object.
sealed class ComponentName(name: String) :
    KeyValue,
    Parcelable {

    /**
     * Each object passes a fixed lowercase, space-separated label to the constructor. The label is
     * a plain parameter, not a stored property, so objects have no fields of their own.
     */
    @Parcelize object RegisterCard : ComponentName("register card")
    @Parcelize object Regulars : ComponentName("regulars")
    @Parcelize object RegularsSearch : ComponentName("regulars search")
    @Parcelize object RegularsSuggestions : ComponentName("regulars suggestions")
    /**
     * This label is distinct from ReplacementItemSearch's "replacement item search", so the two
     * searches keep separate names.
     */
    @Parcelize object ReplacementSearch : ComponentName("replacement search")
    @Parcelize object ReplacementItemSearch : ComponentName("replacement item search")
    /**
     * The label reads "replacement item suggestions" in the singular, so renaming the object
     * leaves the label unchanged.
     */
    @Parcelize object ReplacementItemsSuggestions: ComponentName("replacement item suggestions")
    @Parcelize object ReportAProblem : ComponentName("report a problem")
    @Parcelize object RequestExchange : ComponentName("request exchange")
    @Parcelize object Reservation : ComponentName("reservation")
    @Parcelize object ReservationAlert : ComponentName("reservation alert")
    @Parcelize object ReservationsModal : ComponentName("reservations modal")
    @Parcelize object ReserveTime : ComponentName("reserve time")
    @Parcelize object ReturnedToStock : ComponentName("returned to stock")
    @Parcelize object ReviewOrder : ComponentName("review order")
    @Parcelize object ReviewRequest : ComponentName("review request")
    @Parcelize object Rewards : ComponentName("rewards")
    @Parcelize object RxCart : ComponentName("rx cart")
}
