/*
 * Limits the components a form-field abandonment scenario can name to three singletons, each
 * wrapping one ComponentName in value, and being sealed, no other subclass can be added outside
 * this class.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * A sealed type that represents the various options for the associated scenario.
 */
public sealed class FormFieldAbandonmentComponent private constructor(
    public val value: ComponentName
) : Parcelable {

    @Parcelize
    public object AccountSummary : FormFieldAbandonmentComponent(ComponentName.AccountSummary)

    @Parcelize
    public object CreateAccount : FormFieldAbandonmentComponent(ComponentName.CreateAccount)

    /**
     * Parcelize lets each singleton be passed where a Parcelable is expected.
     */
    @Parcelize
    public object VaccineScheduling :
        FormFieldAbandonmentComponent(ComponentName.VaccineScheduling)
}
