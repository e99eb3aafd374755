package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Component name for select time slot scenario. Any new scenario should have its component
 * name here with [ComponentName] added in the sealed class if needed.
 */
sealed class SelectTimeSlotComponentName(val value: ComponentName) : Parcelable {
    /**
     * Objects carry no state, so parceling restores the singleton and passes no fields; only the
     * mapped ComponentName value distinguishes them.
     */
    @Parcelize
    object CheckoutStep1 : SelectTimeSlotComponentName(value = ComponentName.CheckoutStep1)

    @Parcelize
    object ReservationsModal : SelectTimeSlotComponentName(value = ComponentName.ReservationsModal)

    @Parcelize
    object OrderAheadCart : SelectTimeSlotComponentName(value = ComponentName.OrderAheadCart)

    /**
     * Only this case carries a flow step description, so vaccine scheduling must name which dose
     * step it reports; the parent value stays ComponentName.VaccineScheduling.
     */
    @Parcelize
    data class VaccineScheduling(
        val flowStepDescription: SelectTimeSlotFlowStepDescription,
    ) : SelectTimeSlotComponentName(value = ComponentName.VaccineScheduling)
}
