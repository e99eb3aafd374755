package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Toggle It scenario happens when a discrete UI element is expanded, collapsed or toggled in an on/off state.
 *
 * @property componentName Literal name of the component on the screen: menu
 * @property toggledState The description of the toggle state of the component being opened or closed
 * @property itemIndex For components that are lists or contain lists, this is the component index of a list item.
Index values start with the top/first item being 0.

 *     Default value if not defined: null
 * @property dataClassification Indicates the most sensitive class of data that is associated with the analytics event.
 */
@Serializable
@Parcelize
data class ToggleIt(
    val componentName: ComponentName,

    val toggledState: ToggledState,

    val itemIndex: Long? = null,

    val dataClassification: DataClassification? = null

) : ScenarioData, Parcelable, Validatable {

    /**
     * Kept out of the Parcel because it is a constant, so a parcelled instance gets the same value
     * back when it is rebuilt.
     */
    @IgnoredOnParcel
    val scenarioName: String = "toggle-it"

    /**
     * Same value for every instance of this scenario. Changing it changes the schema version
     * reported with every Toggle It event.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.2"

    /**
     * Fixed per scenario; it is not a constructor parameter, so callers cannot override it.
     */
    @IgnoredOnParcel
    val usageContext: String = "toggle it"

    /**
     * The Toggle It scenario happens when a discrete UI element is expanded, collapsed or toggled in an on/off state.
     *
     * Literal name of the component on the screen: menu
     *
     * Possible values:
     *   - 'delivery cart'
     *   - 'pickup cart'
     *   - 'ship cart'
     *   - 'cart'
     *   - 'menu'
     *   - 'store mode drawer'
     *   - 'promo total'
     *   - 'coupon total'
     *   - 'internal search'
     */
    @Serializable
    enum class ComponentName(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName("delivery cart")
        DeliveryCart("delivery cart"),
        @SerialName("pickup cart")
        PickupCart("pickup cart"),
        @SerialName("ship cart")
        ShipCart("ship cart"),
        @SerialName("cart")
        Cart("cart"),
        @SerialName("menu")
        Menu("menu"),
        @SerialName("store mode drawer")
        StoreModeDrawer("store mode drawer"),
        @SerialName("promo total")
        PromoTotal("promo total"),
        @SerialName("coupon total")
        CouponTotal("coupon total"),
        @SerialName("internal search")
        InternalSearch("internal search");
    }

    /**
     * The Toggle It scenario happens when a discrete UI element is expanded, collapsed or toggled in an on/off state.
     *
     * The description of the toggle state of the component being opened or closed
     *
     * Possible values:
     *   - 'open'
     *   - 'partially open'
     *   - 'closed'
     *   - 'true'
     *   - 'false'
     */
    @Serializable
    enum class ToggledState(override val value: String) : com.taltelin.analytics.values.Value {
        /**
         * True and False are the strings "true" and "false", not booleans, so they are written as
         * quoted text in the output.
         */
        @SerialName("open")
        Open("open"),
        @SerialName("partially open")
        PartiallyOpen("partially open"),
        @SerialName("closed")
        Closed("closed"),
        @SerialName("true")
        True("true"),
        @SerialName("false")
        False("false");
    }

    /**
     * The Toggle It scenario happens when a discrete UI element is expanded, collapsed or toggled in an on/off state.
     *
     * Indicates the most sensitive class of data that is associated with the analytics event.
     *
     * Possible values:
     *   - 'Highly Private Embedded Personal Information'
     *   - 'Highly Private Linked Personal Information'
     *   - 'Protected Health Information'
     *   - 'Anonymized Personal Information'
     */
    @Serializable
    enum class DataClassification(override val value: String) : com.taltelin.analytics.values.Value {
        /**
         * The serialized names are the full phrases with capitals and spaces. A consumer matching
         * on the exact text would stop matching if the wording changed.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * Always returns an empty list: both enum fields are non-null by type, and itemIndex and
     * dataClassification are optional, so nothing here is checked at runtime. A negative itemIndex
     * is not rejected.
     */
    override fun validate(currentPath: String): List<ValidationError> = listOf()
}
