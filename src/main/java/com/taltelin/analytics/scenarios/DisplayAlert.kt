/*
 * Describes one analytics event recording that a user was shown an alert message alongside
 * whatever action they were taking. The data class holds the event fields. It is Parcelable
 * through @Parcelize, so it can be passed between Android components, and @Serializable for
 * kotlinx.serialization. The nested enums limit the alert category, the showing component and the
 * data classification to fixed strings, and each constant serializes under the same text it
 * exposes as value. Callers build an instance and call validate, which returns a list of rule
 * violations instead of throwing.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.DisplayAlertProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DisplayAlert
 * Secondary Scenario Name: user shown a message, in addition to their original action (e.g. they attempted to search for a certain term and this message appeared in addition to their results page)
 * Parameters:
 *  @param alertMessage value: User shown message. Alert body copy
 *  @param alertType type: Category in which the alert falls under. Points to page feature, modal, messaging, pageName
 *  @param componentName type: Component in which the alert is shown. Type - ComponentName
 *  @param pageName type: Page name where alert is triggered.
 *  @param products type: Information of impacted products. Type - DisplayAlertProduct[]
 *  @param filterChoice value: User selected filter criteria for the event. Type - String
 *  @param filterOption value: Value of selected filter criteria. Type - String
 *  @param totalAlerts value: Number of alerts displayed. Type - Long
 *  @param dataClassification type: Classification category for the data. Type - DataClassification
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DisplayAlert(
    val alertMessage: String,
    val alertType: AlertType,
    val componentName: ComponentName,
    val pageName: AppPageName,
    val products: List<DisplayAlertProduct>? = null,
    val filterChoice: String? = null,
    val filterOption: String? = null,
    val totalAlerts: Long? = null,
    val dataClassification: DataClassification? = null
) : Parcelable, ScenarioData, Validatable {
    @IgnoredOnParcel
    val scenarioName: String = "display-alert"
    /**
     * Fixed schema version for this event. Like scenarioName, it is identical for every instance
     * and comes from the initializer rather than from a Parcel.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.3"
    /**
     * Constant label kept beside scenarioName. It uses a space where scenarioName uses a hyphen,
     * so the two strings are not interchangeable in exact comparisons.
     */
    @IgnoredOnParcel
    val usageContext: String = "display alert"

    @Serializable
    enum class AlertType(override val value: String) : Value {
        @SerialName("coupons") Coupons("coupons"),
        @SerialName("fulfillment") Fulfillment("fulfillment"),
        @SerialName("products") Products("products"),
        @SerialName("fraud") Fraud("fraud"),
        @SerialName("tipping and rating") TippingAndRating("tipping and rating"),
        @SerialName("account") Account("account"),
        @SerialName("age verification") AgeVerification("age verification"),
        @SerialName("substitutions") Substitutions("substitutions"),
        @SerialName("qualifying products") QualifyingProducts("qualifying products"),
        @SerialName("loyality modal") LoyalityModal("loyality modal"),
        @SerialName("pricing has changed") PricingHasChanged("pricing has changed"),
        @SerialName("item availability has changed") ItemAvailabilityHasChanged("item availability has changed"),
        @SerialName("coupons have changed") CouponsHaveChanged("coupons have changed"),
        @SerialName("available stock has changed") AvailableStockHasChanged("available stock has changed"),
        @SerialName("ineligible exchange") IneligibleExchange("ineligible exchange"),
        @SerialName("store selected") StoreSelected("store selected"),
        @SerialName("modality") Modality("modality"),
        @SerialName("weekly ad") WeeklyAd("weekly ad"),
        @SerialName("search results") SearchResults("search results"),
        @SerialName("predictive search") PredictiveSearch("predictive search"),
        @SerialName("max order quantity") MaxOrderQuantity("max order quantity"),
        @SerialName("address") Address("address"),
        @SerialName("announcement") Announcement("announcement"),
        @SerialName("our brands") OurBrands("our brands"),
        @SerialName("privacy disclosure") PrivacyDisclosure("privacy disclosure"),
        @SerialName("global alert") GlobalAlert("global alert"),
        @SerialName("store pickup availability") StorePickupAvailability("store pickup availability"),
        @SerialName("reservation") Reservation("reservation"),
        @SerialName("pending order") PendingOrder("pending order"),

        @SerialName("receipts") Receipts("receipts"),
        @SerialName("taltelin pay") TaltelinPay("taltelin pay"),
        @SerialName("checkout") Checkout("checkout"),
        @SerialName("scan bag go") ScanBagGo("scan bag go"),
        @SerialName("in store") InStore("in store"),
        @SerialName("shopping list") ShoppingList("shopping list"),
        @SerialName("enable notifications") EnableNotifications("enable notifications"),
        @SerialName("quantity restrictions") QuantityRestrictions("quantity restrictions"),
        @SerialName("guest status expired") GuestStatusExpired("guest status expired"),
        @SerialName("guest status locked") GuestStatusLocked("guest status locked"),
        @SerialName("guest status already picked up") GuestStatusAlreadyPickedUp("guest status already picked up"),
        @SerialName("guest status returned back to stock") GuestStatusReturnedBackToStock("guest status returned back to stock"),
        @SerialName("guest status invalid link") GuestStatusInvalidLink("guest status invalid link"),
        @SerialName("language") Language("language"),
        @SerialName("appointment") Appointment("appointment"),
        /**
         * Last constant, with no trailing comma. A new entry added below it needs a comma added
         * here first.
         */
        @SerialName("auto refill") AutoRefill("auto refill")

    }

    /**
     * Screen element or flow in which the alert appeared. Several texts, such as coupons,
     * predictive search, address and weekly ad, also exist in AlertType. They belong to different
     * enum types, so decoding a field of one type never yields a constant of the other.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("start my cart") StartMyCart("start my cart"),
        @SerialName("sale items") SaleItems("sale items"),
        @SerialName("browse products") BrowseProducts("browse products"),
        @SerialName("cart") Cart("cart"),
        /**
         * Same text as AlertType.PredictiveSearch but a distinct constant. Code that needs to tell
         * them apart must compare the enum types, not the value strings.
         */
        @SerialName("predictive search") PredictiveSearch("predictive search"),
        @SerialName("internal search") InternalSearch("internal search"),
        @SerialName("scanned items") ScannedItems("scanned items"),
        @SerialName("order details") OrderDetails("order details"),
        @SerialName("order details toast") OrderDetailsToast("order details toast"),
        @SerialName("replacement item suggestion") ReplacementItemSuggestion("replacement item suggestion"),
        @SerialName("replacement item search") ReplacementItemSearch("replacement item search"),
        @SerialName("product details") ProductDetails("product details"),
        @SerialName("product carousel") ProductCarousel("product carousel"),
        @SerialName("list details") ListDetails("list details"),
        @SerialName("regulars") Regulars("regulars"),
        @SerialName("regulars suggestions") RegularsSuggestions("regulars suggestions"),
        @SerialName("checkout step 1") CheckoutStep1("checkout step 1"),
        @SerialName("checkout step 2") CheckoutStep2("checkout step 2"),
        @SerialName("checkout step 3") CheckoutStep3("checkout step 3"),
        @SerialName("scheduler") Scheduler("scheduler"),
        @SerialName("order complete") OrderComplete("order complete"),
        @SerialName("item fallout") ItemFallout("item fallout"),
        @SerialName("modify order") ModifyOrder("modify order"),
        @SerialName("order confirmation") OrderConfirmation("order confirmation"),
        @SerialName("coupons") Coupons("coupons"),
        @SerialName("coupon details") CouponDetails("coupon details"),
        @SerialName("coupon carousel") CouponCarousel("coupon carousel"),
        @SerialName("recipe details") RecipeDetails("recipe details"),
        @SerialName("substitutions") Substitutions("substitutions"),
        @SerialName("tip shopper") TipShopper("tip shopper"),
        @SerialName("open app") OpenApp("open app"),
        @SerialName("create account") CreateAccount("create account"),
        @SerialName("signin") Signin("signin"),
        @SerialName("address") Address("address"),
        @SerialName("google sign in") GoogleSignIn("google sign in"),
        @SerialName("apple sign in") AppleSignIn("apple sign in"),
        @SerialName("in store") InStore("in store"),
        @SerialName("scale pairing") ScalePairing("scale pairing"),
        @SerialName("checkout options") CheckoutOptions("checkout options"),
        @SerialName("scan bag go checkout") ScanBagGoCheckout("scan bag go checkout"),
        @SerialName("request exchange") RequestExchange("request exchange"),
        @SerialName("walgreens splash") WalgreensSplash("walgreens splash"),
        @SerialName("initial modality") InitialModality("initial modality"),
        @SerialName("modality reminder") ModalityReminder("modality reminder"),
        @SerialName("weekly ad") WeeklyAd("weekly ad"),
        @SerialName("brand modal") BrandModal("brand modal"),
        @SerialName("confirmation modal") ConfirmationModal("confirmation modal"),
        @SerialName("switch to ship modal") SwitchToShipModal("switch to ship modal"),
        @SerialName("modality choose how modal") ModalityChooseHowModal("modality choose how modal"),
        @SerialName("email capture modal") EmailCaptureModal("email capture modal"),
        @SerialName("add to list modal") AddToListModal("add to list modal"),
        @SerialName("education modal") EducationModal("education modal"),
        @SerialName("in store modal") InStoreModal("in store modal"),
        @SerialName("modality awareness modal") ModalityAwarenessModal("modality awareness modal"),
        @SerialName("verify phone modal") VerifyPhoneModal("verify phone modal"),
        @SerialName("fulfillment modal") FulfillmentModal("fulfillment modal"),
        @SerialName("taltelin pay survey ") TaltelinPaySurvey("taltelin pay survey "),
        @SerialName("taltelin pay") TaltelinPay("taltelin pay"),
        @SerialName("delivery feedback") DeliveryFeedback("delivery feedback"),
        @SerialName("my purchases") MyPurchases("my purchases"),
        @SerialName("pickup check in") PickupCheckIn("pickup check in"),
        @SerialName("meal program") MealProgram("meal program"),
        @SerialName("our brands") OurBrands("our brands"),
        @SerialName("privacy disclosure") PrivacyDisclosure("privacy disclosure"),
        @SerialName("privacy alert") PrivacyAlert("privacy alert"),
        @SerialName("yellow flash bar") YellowFlashBar("yellow flash bar"),
        @SerialName("blue flash bar") BlueFlashBar("blue flash bar"),
        @SerialName("red flash bar") RedFlashBar("red flash bar"),
        @SerialName("verify email") VerifyEmail("verify email"),
        @SerialName("store links") StoreLinks("store links"),
        @SerialName("stay informed") StayInformed("stay informed"),
        @SerialName("reservation alert") ReservationAlert("reservation alert"),
        @SerialName("reservations modal") ReservationsModal("reservations modal"),
        @SerialName("guest status tracker") GuestStatusTracker("guest status tracker"),
        @SerialName("your pending order") YourPendingOrder("your pending order"),
        @SerialName("in store prescription history") InStorePrescriptionHistory("in store prescription history"),
        @SerialName("mail order prescription history") MailOrderPrescriptionHistory("mail order prescription history"),
        @SerialName("prescription details") PrescriptionDetails("prescription details"),
        @SerialName("appointment scheduler") AppointmentScheduler("appointment scheduler"),
        @SerialName("auto refill") AutoRefill("auto refill")
    }

    /**
     * Sensitivity category for the event's data. Unlike the other two enums, its strings are
     * title-cased. Decoding matches serial names case-sensitively by default, so "protected health
     * information" in lower case would not decode.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Checks two rules and returns their failures; an empty list means the event passed.
     * currentPath is the caller's location prefix, so with currentPath "event" a blank message is
     * reported at "event.alertMessage". Both checks always run, so a blank message on a
     * MaxOrderQuantity alert with null products yields two errors in one call.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Built as a mutable list locally and handed back through the read-only List return type.
        val errors = mutableListOf<ValidationError>()
        // isBlank treats empty and whitespace-only text alike, so "" and "   " both fail, while "
        // Out of stock" passes because it has visible characters.
        if (alertMessage.isBlank()) errors.add(
            ValidationError(
                "$currentPath.alertMessage",
                "alertMessage must not be blank"
            )
        )
        // Only MaxOrderQuantity requires products; every other alert type may leave products null
        // without error. The test is for null only, so an empty list satisfies it: alertType
        // MaxOrderQuantity with products = emptyList() adds nothing here. With products omitted,
        // the constructor default of null triggers the error.
        if (alertType == AlertType.MaxOrderQuantity && products == null) {
            errors.add(
                ValidationError(
                    "$currentPath.products",
                    "if alertType is MaxOrderQuantity, products must not be null"
                )
            )
        }
        // Holds zero, one or two errors. It is empty when the message has visible text and, for
        // MaxOrderQuantity, products is non-null.
        return errors
    }
}
