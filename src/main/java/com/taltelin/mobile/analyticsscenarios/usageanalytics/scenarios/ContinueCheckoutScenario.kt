package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

import kotlin.jvm.JvmField

/**
 * Data object class that will hold the data for continue checkout analytics events.
 *
 * @property component [ContinueCheckoutComponent] which describes the component at play that will
 * need to be measured for analytics.
 * @property pageName [AnalyticsPageName] that will represent the page name for the analytics event
 * to be tied to.
 * @property products List of [ProductValueBuilder.ContinueCheckoutProduct] values that will represent the product values
 * for the continue checkout event.
 * @property specialInstructions Analytics item [ContinueCheckoutSpecialInstructions] which will
 * contain whether or not the user has selected no substitute preference of the criteria to be
 * marked.
 * @property version Automatically sets the schema version to a data [AnalyticsKey.SchemaVersion]
 * @property event Event type [EventName.ContinueCheckout]
 * @property componentName Automatically set to the value of component.
 * @property usage Usage string to be set to the analytics event. Automatically
 * set to [UsageContext.ContinueCheckout].
 * @property productArray [AnalyticsKey.ProductsArray]
 * @property basket [AnalyticsKey.BasketId] Present for any step that the Order info is known,
 * including Ship, Delivery or Pickup.
 */
data class ContinueCheckoutScenario(
    val component: ContinueCheckoutComponent,
    @JvmField val pageName: AnalyticsPageName,
    val products: List<ProductValueBuilder.ContinueCheckoutProduct>,
    val specialInstructions: ContinueCheckoutSpecialInstructions
) : Scenario {

    /**
     * Schema version is fixed per class, so changing the emitted keys here should go with a
     * version change.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.6")
    @JvmField val event = EventName.ContinueCheckout
    @JvmField val componentName: ComponentName = component.value
    @JvmField val usage = UsageContext.ContinueCheckout
    /**
     * Each product is converted through build and only its parameters are kept; an empty product
     * list gives an empty array.
     */
    @JvmField val productArray: AnalyticsKey.ProductsArray =
        AnalyticsKey.ProductsArray(products.map { productData -> productData.build().parameters })
    /**
     * Any component outside Step1Ship, Step1Delivery, Step1Pickup and Step2 yields a BasketId
     * wrapping null rather than no key, so adding a new step here changes what is reported for it.
     */
    @JvmField val basket: AnalyticsKey.BasketId =
        AnalyticsKey.BasketId(
            if (component is ContinueCheckoutComponent.Step1Ship ||
                component is ContinueCheckoutComponent.Step1Delivery ||
                component is ContinueCheckoutComponent.Step1Pickup ||
                component is ContinueCheckoutComponent.Step2
                ) component.basket else null
        )
    /**
     * The bag ID reuses component.basket but is filled only for PayWithPhone, PayAtCheckout and
     * TransferCheckout, while basket is filled only for the Step1 and Step2 steps, so one event
     * never carries both.
     */
    @JvmField val bag: AnalyticsKey.BagId =
        AnalyticsKey.BagId(
            if (component is ContinueCheckoutComponent.PayWithPhone ||
                component is ContinueCheckoutComponent.PayAtCheckout ||
                component is ContinueCheckoutComponent.TransferCheckout
                ) component.basket else null
        )
    @JvmField val fulfillmentMethod: AnalyticsObject.FulfillmentMethod = component.fulfillment.value
    /**
     * The explicit cast repeats the smart cast because component.fulfillment is read through
     * another object's property, which the compiler cannot smart cast. Non-delivery methods give
     * null instead of a TouchlessDelivery key.
     */
    @JvmField val touchlessDelivery =
        if (component.fulfillment is ContinueCheckoutFulfillmentMethod.Delivery)
            AnalyticsKey.TouchlessDelivery(
                (component.fulfillment as ContinueCheckoutFulfillmentMethod.Delivery).touchlessDelivery
            )
        else null
    /**
     * As with touchlessDelivery, this is null unless fulfillment is Delivery; a Delivery with
     * deliveryInstructions left at its default still yields a key wrapping null.
     */
    @JvmField val deliveryInstructionsValue =
        if (component.fulfillment is ContinueCheckoutFulfillmentMethod.Delivery)
            AnalyticsKey.DeliveryInstructions(
                (component.fulfillment as ContinueCheckoutFulfillmentMethod.Delivery).deliveryInstructions
            )
        else null
    /**
     * Only the Pickup and Delivery first steps carry a text preference; every other component
     * yields an SMSPreference wrapping null.
     */
    @JvmField val textPreference =
        AnalyticsKey.SMSPreference(
            when {
                component is ContinueCheckoutComponent.Step1Pickup -> component.textPreference
                component is ContinueCheckoutComponent.Step1Delivery -> component.textPreference
                else -> null
            }
        )
    /**
     * The three item counts are reported only for Step1Pickup and are null for every other
     * component, including Step1Delivery.
     */
    @JvmField val totalNumberOfItems =
        if (component is ContinueCheckoutComponent.Step1Pickup) {
            AnalyticsKey.TotalNumberOfItems(component.totalNumberOfItems)
        } else {
            null
        }
    @JvmField val numberAvailableItems =
        if (component is ContinueCheckoutComponent.Step1Pickup) {
            AnalyticsKey.NumberAvailableItems(component.numberAvailableItems)
        } else {
            null
        }
    @JvmField val numberNotAvailableItems =
        if (component is ContinueCheckoutComponent.Step1Pickup) {
            AnalyticsKey.NumberNotAvailableItems(component.numberNotAvailableItems)
        } else {
            null
        }
    @JvmField val specialInstructionsValue =
        AnalyticsKey.SpecialInstructions(
            specialInstructions.value
        )
    /**
     * The product preference selection is read only when special instructions are True, so other
     * cases leave this null.
     */
    @JvmField val productPreferenceSelectionValue =
        if (specialInstructions is ContinueCheckoutSpecialInstructions.True) {
            AnalyticsKey.ProductPreferenceSelection(specialInstructions.productPreferenceSelection)
        } else {
            null
        }
}
