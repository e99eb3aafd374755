/*
 * Builds the analytics event for continuing from one step of the add-a-script flow. The step is
 * chosen by the sealed component name passed in, and every derived field is computed once, at
 * construction, from that value. Fixed keys (schema version, event, usage) sit beside optional
 * keys that are null when the step carries no such data. @JvmField lets Java callers read these as
 * plain fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PharmacyProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

data class AddAScriptContinueScenario(
    val componentName: AddAScriptContinueComponentName,
    @JvmField val patientType: AnalyticsObject.PatientType,
    @JvmField val patientIdentity: AnalyticsObject.PatientIdentity,
    @JvmField val pageName: AnalyticsPageName
) : Scenario {

    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.3")

    @JvmField
    val componentValue = componentName.component

    @JvmField
    val event = EventName.AddAScriptContinue

    @JvmField
    val usage = UsageContext.AddAScriptContinue

    /**
     * For PickupLocation this is the type unwrapped from its PickupLocationOrder, since the base
     * class receives orderType.type.
     */
    @JvmField
    val orderType = componentName.type

    /**
     * Set only for PrescriptionInformation, where each product's built parameters become one array
     * entry. An empty product list still gives an empty RxArray, not null. Products attached to
     * PickupLocation are not used here.
     */
    @JvmField
    val productsArray = when (componentName) {
        is AddAScriptContinueComponentName.PrescriptionInformation -> AnalyticsKey.RxArray(componentName.products.map { it.build().parameters })
        else -> null
    }

    /**
     * For PrescriptionInformation the key is created even when easyOpenLids is null, so it then
     * wraps that null.
     */
    @JvmField
    val easyOpenLidsValue = when (componentName) {
        is AddAScriptContinueComponentName.PrescriptionInformation -> AnalyticsKey.EasyOpenLids(componentName.easyOpenLids)
        else -> null
    }

    // Only retail pickup orders report a pharmacy type
    @JvmField
    val pharmacyTypeValue = when (componentName) {
        is AddAScriptContinueComponentName.PickupLocation -> when (componentName.orderType) {
            is PickupLocationOrder.Retail -> AnalyticsKey.PharmacyType(componentName.orderType.pharmacyType.value)
            else -> null
        }
        else -> null
    }

    /**
     * Each subtype passes a fixed ComponentName and its order type to this base. Parcelable lets
     * the step travel through Android bundles.
     */
    sealed class AddAScriptContinueComponentName(val component: ComponentName, val type: AnalyticsObject.OrderType) : Parcelable {

        @Parcelize
        data class SelectAPatient(val orderType: AnalyticsObject.OrderType) : AddAScriptContinueComponentName(ComponentName.SelectAPatient, orderType)

        @Parcelize
        data class PrescriptionInformation(
            val products: List<PharmacyProductValueBuilder.AddAScriptProduct>,
            val orderType: AnalyticsObject.OrderType,
            val easyOpenLids: Boolean? = null
        ) : AddAScriptContinueComponentName(ComponentName.PrescriptionInformation, orderType)

        /**
         * Products are optional here and default to null.
         */
        @Parcelize
        data class PickupLocation(val orderType: PickupLocationOrder, val products: List<PharmacyProductValueBuilder.AddAScriptProduct>? = null) : AddAScriptContinueComponentName(ComponentName.PickupLocation, orderType.type)
    }

}
