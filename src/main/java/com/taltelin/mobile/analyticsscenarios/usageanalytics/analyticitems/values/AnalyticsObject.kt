/*
 * Defines the closed sets of choices that usage analytics events report, each as a sealed class
 * nested in one holder object. Every group except AccountSection and the EmailPreference holder
 * implements KeyValue: the key comes from a getter in the group's base class, and the value is the
 * text each case passes up to that base constructor. Fixed choices are @Parcelize objects, and
 * choices that carry extra data are @Parcelize data classes, so any case can travel inside an
 * Android Parcel. Extra data stays in a case's own properties and changes the value only where a
 * case forwards its own text, such as a search word or a position. Callers pick a case and read
 * key, value or the extra fields; nothing here sends or formats an event.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values

import android.os.Parcelable
import com.taltelin.analytics.scenarios.UpdatePreferences
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ShareItemsComponent
import kotlinx.parcelize.Parcelize

/**
 * The fixed choices usage analytics report. Each group is reported under its own key (lower camel
 * case of its name) with the lower-case words of the chosen case as value, unless the case
 * carries its own text.
 */
object AnalyticsObject {

    sealed class ABActionType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "abActionType"
    }

    sealed class ABActionValue(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "abActionValue"
    }

    sealed class AccountSection(val name: String) : Parcelable {

        @Parcelize
        object AccountInformation : AccountSection("account information")

        /**
         * numberOfAddresses is a plain Int with no range check, and name stays "address book"
         * whatever the count is.
         */
        @Parcelize
        data class AddressBook(val numberOfAddresses: Int) : AccountSection("address book")

        @Parcelize
        data class AdvertisingPreferences(val advertisingPreferences: Boolean) : AccountSection("advertising preferences")

        @Parcelize
        data class AltId(val addingNewInfo: Boolean) : AccountSection("alt id")

        @Parcelize
        data class BiometricAuthentication(val biometricAuthentication: Boolean) : AccountSection("biometric authentication")

        /**
         * The status is itself a KeyValue with key "enrollmentStatus", so this section carries its
         * status already paired with a key of its own.
         */
        @Parcelize
        data class CommunityRewards(val status: EnrollmentStatus) : AccountSection("community rewards")

        @Parcelize
        data class EmailPreferences(val emailPreferences: List<EmailPreference>) : AccountSection("email preferences") {
            /**
             * Returns the same list as emailPreferences under a second name. As a body property it
             * is not written to the parcel and takes no part in equals or hashCode; both use only
             * the constructor list.
             */
            val preferences: List<EmailPreference>
                get() = emailPreferences
        }

        @Parcelize
        data class ItemCouponReminder(val itemCouponReminder: Boolean) : AccountSection("item coupon reminder")

        @Parcelize
        data class PersonalInformation(
            val formFieldName: FormFieldName,
            val updateType: UpdatePreferences.UpdateType
        ) : AccountSection("personal information")

        @Parcelize
        data class PharmacyAndWellness(val numberOfRx: Int) : AccountSection("pharmacy and wellness")

        @Parcelize
        data class PlusCard(val addingNewInfo: Boolean) : AccountSection("plus card")

        @Parcelize
        data class PushPreferences(val pushPreferences: Boolean) : AccountSection("push preferences")

        /**
         * The constructor names are optedIn and types. The two getters below give the same values
         * out again under the names smsPreferences and smsPreferencesType, and, being body
         * properties, they are neither parcelled nor compared by equals.
         */
        @Parcelize
        data class SmsPreferences(val optedIn: Boolean, val types: SmsPreferencesType) : AccountSection("sms preferences") {
            val smsPreferences: Boolean
                get() = optedIn
            val smsPreferencesType: SmsPreferencesType
                get() = types
        }
    }

    /**
     * The case that carries appleRelayEmail reports "apple" whether the flag is true or false. The
     * flag reaches a report only if a caller reads the property itself.
     */
    sealed class AccountSource(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "accountSource"

        @Parcelize
        data class Apple(val appleRelayEmail: Boolean) : AccountSource("apple")

        @Parcelize
        object Traditional : AccountSource("traditional")
    }

    sealed class AlertType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "alertType"

        /**
         * status is forwarded unchanged as value, with no lower-casing, so GuestStatus("Signed
         * Out") reports "Signed Out". The parcel stores status, and value is rebuilt from it when
         * the case is recreated.
         */
        @Parcelize data class GuestStatus(val status: String) : AlertType(status)
        @Parcelize
        object Account : AlertType("account")

        @Parcelize
        object Address : AlertType("address")

        @Parcelize
        object AgeVerification : AlertType("age verification")

        @Parcelize
        object Announcement : AlertType("announcement")

        /**
         * products defaults to null, so MaxOrderQuantity() with no arguments is valid. The value
         * is "max order quantity" whether or not a list is given.
         */
        @Parcelize
        data class MaxOrderQuantity(
            val products: List<ProductValueBuilder.DisplayAlertProduct>? = null
        ) : AlertType("max order quantity")

        @Parcelize
        object Modality : AlertType("modality")

        @Parcelize
        object PrivacyDisclosure : AlertType("privacy disclosure")

        @Parcelize
        object Products : AlertType("products")

        @Parcelize
        object Reservation : AlertType("reservation")

        @Parcelize
        object SearchResults : AlertType("search results")

        @Parcelize
        object ShoppingList : AlertType("shopping list")

        @Parcelize
        object Substitutions : AlertType("substitutions")

        @Parcelize
        object TaltelinPay : AlertType("taltelin pay")
    }

    sealed class AuthenticationMethod(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "authenticationMethod"

        @Parcelize
        object Biometric : AuthenticationMethod("biometric")

        @Parcelize
        object Password : AuthenticationMethod("password")
    }

    /**
     * "plus card" also appears as the text of cases in AccountSection, FormFieldName and FormName.
     * Only the differing keys keep these reports apart.
     */
    sealed class CardType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "cardType"

        @Parcelize
        object PlusCard : CardType("plus card")

        @Parcelize
        object VirtualCard : CardType("virtual card")
    }

    /**
     * "manual" is also a PumpSelectMethod value; the key decides which one is meant.
     */
    sealed class CheckBalanceToolValue(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "checkBalanceToolValue"

        @Parcelize
        object Manual : CheckBalanceToolValue("manual")

        @Parcelize
        object Scan : CheckBalanceToolValue("scan")
    }

    sealed class ComplaintReason(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "complaintReason"
    }

    /**
     * These four cases mirror ContinuePhoneType's four. The same delete, existing, new and updated
     * phone actions are prefixed "complete" here and "verify" there, each under its own key.
     */
    sealed class CompletePhoneType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "completePhoneType"

        @Parcelize
        object CompleteDeletePhone : CompletePhoneType("complete delete phone")

        @Parcelize
        object CompleteExistingPhone : CompletePhoneType("complete existing phone")

        @Parcelize
        object CompleteNewPhone : CompletePhoneType("complete new phone")

        @Parcelize
        object CompleteUpdatedPhone : CompletePhoneType("complete updated phone")
    }

    sealed class CompleteReuseListType(
        override val value: String,
        val eventName: EventName,
        val usageContext: UsageContext
    ) : KeyValue, Parcelable {
        override val key: String
            get() = "completeReuseListType"

        /**
         * The value, the event name and the UsageContext.Custom text are tied to one another in
         * each object. Changing one of the texts without the other would let the reported value
         * and the context drift apart.
         */
        @Parcelize
        object CompleteList : CompleteReuseListType(
            "complete list", EventName.CompleteList, UsageContext.Custom("complete list")
        )

        @Parcelize
        object ReuseList : CompleteReuseListType(
            "reuse list", EventName.ReuseList, UsageContext.Custom("reuse list")
        )
    }

    /**
     * CompleteList here reports "complete list", the same text as
     * CompleteReuseListType.CompleteList. The two differ only by key: "completeReuseToolValue"
     * here and "completeReuseListType" there.
     */
    sealed class CompleteReuseToolValue(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "completeReuseToolValue"

        @Parcelize
        object CheckFinalItem : CompleteReuseToolValue("check final item")

        @Parcelize
        object CompleteList : CompleteReuseToolValue("complete list")

        @Parcelize
        object UncheckAll : CompleteReuseToolValue("uncheck all")
    }

    sealed class ContinuePhoneType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "continuePhoneType"

        @Parcelize
        object VerifyDeletePhone : ContinuePhoneType("verify delete phone")

        @Parcelize
        object VerifyExistingPhone : ContinuePhoneType("verify existing phone")

        @Parcelize
        object VerifyNewPhone : ContinuePhoneType("verify new phone")

        @Parcelize
        object VerifyUpdatedPhone : ContinuePhoneType("verify updated phone")
    }

    /**
     * The values spell out the whole phrase with the "create an account" prefix, unlike the short
     * "plus card" and "virtual card" texts of CardType.
     */
    sealed class CreateAccountCardType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "createAccountCardType"

        @Parcelize
        object CreateAnAccountPlusCard : CreateAccountCardType("create an account plus card")

        @Parcelize
        object CreateAnAccountSkipCard : CreateAccountCardType("create an account skip card")

        @Parcelize
        object CreateAnAccountVirtualCard : CreateAccountCardType("create an account virtual card")
    }

    sealed class DeliveryService(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "deliveryService"

        @Parcelize
        object HomeDelivery : DeliveryService("home delivery")

        @Parcelize
        object Instacart : DeliveryService("instacart")

        @Parcelize
        object Ocado : DeliveryService("ocado")

        @Parcelize
        object Store : DeliveryService("store")
    }

    /**
     * One email preference category and whether the user is opted in to it; [value] pairs the two
     * as category -> opted in.
     */
    @Parcelize
    data class EmailPreference(
        val optedIn: Boolean,
        val category: EmailPreferencesCategory
    ) : Parcelable {
        /**
         * Builds a new map on each read, always with exactly one entry. The category's own key is
         * dropped and only its value text is used. For example, WeeklyAd opted in gives {"weekly
         * ad": true}.
         */
        val value: Map<String, Boolean>
            get() = mapOf(category.value to optedIn)
    }

    /**
     * Besides being a KeyValue in its own right, each case's value becomes the map key in
     * EmailPreference.value.
     */
    sealed class EmailPreferencesCategory(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "emailPreferencesCategory"

        @Parcelize
        object MonthlyNewsletter : EmailPreferencesCategory("monthly newsletter")

        @Parcelize
        object SpecialsAndPromotions : EmailPreferencesCategory("specials and promotions")

        @Parcelize
        object WeeklyAd : EmailPreferencesCategory("weekly ad")
    }

    sealed class EngagementActivity(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "engagementActivity"

        @Parcelize
        object ExpandModalityDrawer : EngagementActivity("expand modality drawer")

        @Parcelize
        object SelectModality : EngagementActivity("select modality")
    }

    /**
     * AccountSection.CommunityRewards wraps a case of this group.
     */
    sealed class EnrollmentStatus(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "enrollmentStatus"

        @Parcelize
        object Enrolled : EnrollmentStatus("enrolled")

        @Parcelize
        object NeverEnrolled : EnrollmentStatus("never enrolled")

        @Parcelize
        object PreviouslyEnrolled : EnrollmentStatus("previously enrolled")
    }

    /**
     * Texts here are matched as exact strings. Several of them differ in spelling from same-named
     * cases in other groups, and Scan below adds a nested group whose cases are also ErrorCategory
     * values.
     */
    sealed class ErrorCategory(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "errorCategory"

        @Parcelize
        object Account : ErrorCategory("account")

        @Parcelize
        object Bootstrap : ErrorCategory("bootstrap")

        @Parcelize
        object Cart : ErrorCategory("cart")

        @Parcelize
        object CashOut : ErrorCategory("cash out")

        @Parcelize
        object Cashback : ErrorCategory("cashback")

        @Parcelize
        object Checkout : ErrorCategory("checkout")

        @Parcelize
        object CommCenter : ErrorCategory("comm center")

        @Parcelize
        object Coupon : ErrorCategory("coupon")

        @Parcelize
        object CreateAccount : ErrorCategory("create account")

        @Parcelize
        object EchoUsageAnalytics : ErrorCategory("echo usage analytics")

        @Parcelize
        object Exchange : ErrorCategory("exchange")

        @Parcelize
        object Fulfillment : ErrorCategory("fulfillment")

        @Parcelize
        object GuestStatus : ErrorCategory("guest status")

        /**
         * This text is hyphenated, while FulfillmentMethod.InStore and ProductModality.InStore
         * both report "in store". Code that compares values must use each group's exact string.
         */
        @Parcelize
        object InStore : ErrorCategory("in-store")

        /**
         * Inside ErrorCategory the name List refers to this object, so a collection type in this
         * class body would have to be written kotlin.collections.List. SearchType and
         * ShareEventType have the same kind of shadowing object.
         */
        @Parcelize
        object List : ErrorCategory("list")

        @Parcelize
        object MaxOrderQuantity : ErrorCategory("max order quantity")

        @Parcelize
        object MiraklService : ErrorCategory("mirakl service")

        @Parcelize
        object NetworkConnection : ErrorCategory("network connection")

        @Parcelize
        object OrderHistory : ErrorCategory("order history")

        @Parcelize
        object PharmacyAndWellness : ErrorCategory("pharmacy and wellness")

        @Parcelize
        object PickupCheckIn : ErrorCategory("pickup check in")

        @Parcelize
        object Product : ErrorCategory("product")

        @Parcelize
        object Recipes : ErrorCategory("recipes")

        /**
         * This object reports "scan bag go". It is a different case from Scan.ScanBagGo further
         * down, which reports "scan" and carries scan details.
         */
        @Parcelize
        object ScanBagGo : ErrorCategory("scan bag go")

        /**
         * The text includes a spaced hyphen, so it cannot be derived by lower-casing the case
         * name.
         */
        @Parcelize
        object ScanBagGoManualLookup : ErrorCategory("scan bag go - manual lookup")

        @Parcelize
        object Search : ErrorCategory("search")

        @Parcelize
        object SecurityQuestions : ErrorCategory("security questions")

        @Parcelize
        object ShipService : ErrorCategory("ship service")

        @Parcelize
        object SignIn : ErrorCategory("sign in")

        @Parcelize
        object StoreLocator : ErrorCategory("store locator")

        @Parcelize
        object Substitutions : ErrorCategory("substitutions")

        @Parcelize
        object TaltelinPayFuel : ErrorCategory("acme pay fuel")

        @Parcelize
        object TippingAndRating : ErrorCategory("tipping and rating")

        @Parcelize
        object WeeklyAd : ErrorCategory("weekly ad")

        /**
         * Scan is itself an ErrorCategory, so every case under it reports key "errorCategory" and
         * value "scan". Scan's constructor takes no text, which fixes that value for all its
         * cases.
         */
        sealed class Scan : ErrorCategory("scan") {
            // The companion object is itself a Scan, so a bare ErrorCategory.Scan stands for a scan
            // error with no scan details.
            @Parcelize
            companion object : Scan()

            /**
             * Any of the four strings may be null, and none of them changes the value, which stays
             * "scan". All four are parcelled and compared by equals, so two instances with
             * different barcodes are unequal even though they report the same value.
             */
            @Parcelize
            data class ScanBagGo(
                val upc: String?,
                val barcode: String?,
                val symbology: String?,
                val sbgSessionID: String?
            ) : Scan()
        }
    }
    /**
     * "add 2 cart" uses the digit 2 in its text.
     */
    sealed class EventType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "eventType"

        @Parcelize
        object Add2Cart : EventType("add 2 cart")

        @Parcelize
        object Click : EventType("click")

        @Parcelize
        object Query : EventType("query")
    }

    sealed class ExperienceRating(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "experienceRating"
    }

    sealed class Feedback(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "feedback"

        @Parcelize
        object DifferentLocation : Feedback("different location")

        @Parcelize
        object NoLongerCarries : Feedback("no longer carries")

        @Parcelize
        object Other : Feedback("other")

        @Parcelize
        object OutOfStock : Feedback("out of stock")
    }

    /**
     * The two cases report whether a filter was turned on or off.
     */
    sealed class FilterApplication(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "filterApplication"

        @Parcelize
        object Selected : FilterApplication("selected")

        @Parcelize
        object Deselected : FilterApplication("deselected")
    }

    /**
     * The only case shown reports "check box", with a space.
     */
    sealed class FilterType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "filterType"

        @Parcelize
        object CheckBox : FilterType("check box")
    }

    sealed class FormFieldName(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "formFieldName"

        @Parcelize
        object AltId : FormFieldName("alt id")

        @Parcelize
        object ConfirmPassword : FormFieldName("confirm password")

        @Parcelize
        object CurrentPassword : FormFieldName("current password")

        /**
         * The given name is forwarded verbatim as value. Custom("middle name") reports "middle
         * name". Custom("zip code") reports the same text as ZipCode, yet the two are not equal,
         * since one is a data class and the other an object.
         */
        @Parcelize
        data class Custom(val name: String) : FormFieldName(name)

        @Parcelize
        object FirstName : FormFieldName("first name")

        @Parcelize
        object LastName : FormFieldName("last name")

        @Parcelize
        object NewEmailAddress : FormFieldName("new email address")

        @Parcelize
        object NewPassword : FormFieldName("new password")

        @Parcelize
        object Password : FormFieldName("password")

        @Parcelize
        object PlusCard : FormFieldName("plus card")

        @Parcelize
        object ZipCode : FormFieldName("zip code")
    }

    sealed class FormName(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "formName"

        @Parcelize
        object AccountInformation : FormName("account information")

        @Parcelize
        object CreateAccount : FormName("create account")

        @Parcelize
        object PlusCard : FormName("plus card")
    }

    /**
     * FulfillmentMethod and FulfillmentType share the text "pickup" but use different keys.
     */
    sealed class FulfillmentMethod(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "fulfillmentMethod"

        @Parcelize
        object Delivery : FulfillmentMethod("delivery")

        @Parcelize
        object Fresh : FulfillmentMethod("fresh")

        @Parcelize
        object InStore : FulfillmentMethod("in store")

        @Parcelize
        object Ocado : FulfillmentMethod("ocado")

        @Parcelize
        object Pickup : FulfillmentMethod("pickup")

        @Parcelize
        object Shipping : FulfillmentMethod("shipping")
    }

    sealed class FulfillmentType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "fulfillmentType"

        @Parcelize
        object MailOrder : FulfillmentType("mail order")

        @Parcelize
        object Pickup : FulfillmentType("pickup")
    }

    sealed class Index(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "index"

        /**
         * The value is position.toString(), so Value(3) reports "3". There is no range check, so
         * Value(-1) reports "-1". The parcel stores the Int, and the string is rebuilt from it.
         */
        @Parcelize
        data class Value(val position: Int) : Index(position.toString())
    }

    sealed class InfoViewed(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "infoViewed"
    }

    sealed class ItemType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "itemType"

        /**
         * The products list is carried alongside the value and does not change it. The value is
         * "product" whether the list is empty or holds many items.
         */
        @Parcelize
        data class Product(val products: List<ProductValueBuilder>) : ItemType("product")

        /**
         * scaleID is kept as a property only; the value is always "scale pairing".
         */
        @Parcelize
        data class ScalePairing(val scaleID: String) : ItemType("scale pairing")
    }

    sealed class ListInput(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "listInput"
    }

    sealed class LocationOptIn(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "locationOptIn"

        @Parcelize
        object Final : LocationOptIn("final")

        @Parcelize
        object Initial : LocationOptIn("initial")
    }

    sealed class MarketplaceItem(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "marketplaceItem"

        /**
         * The vendor string becomes the value as given. A vendor whose name equals "not
         * marketplace item" would report the same text as IsNotMarketplaceItem below.
         */
        @Parcelize
        data class IsMarketplaceItem(val marketplaceVendor: String) : MarketplaceItem(marketplaceVendor)

        @Parcelize
        object IsNotMarketplaceItem : MarketplaceItem("not marketplace item")
    }

    sealed class NumberType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "numberType"

        @Parcelize
        object AltId : NumberType("alt id")

        @Parcelize
        object CardNumber : NumberType("card number")
    }

    sealed class OrderModificationType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "orderModificationType"

        @Parcelize
        object CancelOrder : OrderModificationType("cancel order")

        /**
         * basketId is carried for callers to read and does not change the value, which stays
         * "update order".
         */
        @Parcelize
        data class UpdateOrder(val basketId: String) : OrderModificationType("update order")
    }

    sealed class OrderStatus(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "orderStatus"

        @Parcelize
        object Cancelled : OrderStatus("cancelled")

        @Parcelize
        object Completed : OrderStatus("completed")

        @Parcelize
        object Pending : OrderStatus("pending")
    }

    /**
     * Shares the text "mail order" with FulfillmentType.MailOrder under a different key.
     */
    sealed class OrderType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "orderType"

        @Parcelize
        object MailOrder : OrderType("mail order")

        @Parcelize
        object Retail : OrderType("retail")
    }

    sealed class PatientIdentity(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "patientIdentity"

        @Parcelize
        object Child : PatientIdentity("child")

        @Parcelize
        object OtherAdult : PatientIdentity("other adult")

        @Parcelize
        object Pet : PatientIdentity("pet")

        @Parcelize
        object Self : PatientIdentity("self")
    }

    sealed class PatientType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "patientType"

        @Parcelize
        object Existing : PatientType("existing")

        @Parcelize
        object Guest : PatientType("guest")
    }

    /**
     * None reports the literal text "none", so having no payment method is sent as a real value
     * rather than as an absent key.
     */
    sealed class PaymentMethod(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "paymentMethod"

        @Parcelize
        object ApplePay : PaymentMethod("apple pay")

        @Parcelize
        object CreditCard : PaymentMethod("credit card")

        @Parcelize
        object EBT : PaymentMethod("ebt")

        @Parcelize
        object GiftCard : PaymentMethod("gift card")

        @Parcelize
        object GooglePay : PaymentMethod("google pay")

        @Parcelize
        object None : PaymentMethod("none")
    }

    sealed class PaymentTiming(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "paymentTiming"

        @Parcelize
        object PayAtStore : PaymentTiming("pay at store")

        @Parcelize
        object PayNow : PaymentTiming("pay now")
    }

    sealed class PharmacyType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "pharmacyType"

        @Parcelize
        object New : PharmacyType("new")

        @Parcelize
        object RecentlyUsed : PharmacyType("recently used")
    }

    /**
     * "whats next" is written without an apostrophe, and the carousel case repeats that text with
     * " carousel" appended.
     */
    sealed class PredictiveOptionType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "predictiveOptionType"

        @Parcelize
        object Autocomplete : PredictiveOptionType("autocomplete")

        @Parcelize
        object Historical : PredictiveOptionType("historical")

        @Parcelize
        object RelatedTag : PredictiveOptionType("related tag")

        @Parcelize
        object Substitution : PredictiveOptionType("substitution")

        @Parcelize
        object Trending : PredictiveOptionType("trending")

        @Parcelize
        object WhatsNext : PredictiveOptionType("whats next")

        @Parcelize
        object WhatsNextCarousel : PredictiveOptionType("whats next carousel")
    }

    sealed class PrescriptionType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "prescriptionType"

        @Parcelize
        object New : PrescriptionType("new")

        @Parcelize
        object Transfer : PrescriptionType("transfer")
    }

    sealed class PrizeType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "prizeType"
    }

    /**
     * Unavailable is a value of the same key as the ways a product can be obtained, so a single
     * productModality field covers both.
     */
    sealed class ProductModality(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "productModality"

        @Parcelize
        object Delivery : ProductModality("delivery")

        @Parcelize
        object InStore : ProductModality("in store")

        @Parcelize
        object Pickup : ProductModality("pickup")

        @Parcelize
        object Ship : ProductModality("ship")

        @Parcelize
        object Unavailable : ProductModality("unavailable")
    }

    sealed class ProductToolValue(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "productToolValue"
    }

    sealed class PumpSelectMethod(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "pumpSelectMethod"

        @Parcelize
        object Manual : PumpSelectMethod("manual")

        @Parcelize
        object Nfc : PumpSelectMethod("nfc")
    }

    sealed class QuickList(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "quickList"

        @Parcelize
        object CreateListViaDuplication : QuickList("create list via duplication")
    }

    sealed class ReasonForComment(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "reasonForComment"
    }

    /**
     * This group mixes one fixed choice with free text. A search typed as "geolocation" reports
     * the same value as Geolocation.
     */
    sealed class SearchTerm(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "searchTerm"

        @Parcelize
        object Geolocation : SearchTerm("geolocation")

        /**
         * searchWord is forwarded verbatim as value, with no trimming or lower-casing.
         */
        @Parcelize
        data class SearchText(val searchWord: String) : SearchTerm(searchWord)
    }

    sealed class SearchType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "searchType"

        @Parcelize
        object CouponSearch : SearchType("coupon search")

        @Parcelize
        object Department : SearchType("department")

        @Parcelize
        object Historical : SearchType("historical")

        @Parcelize
        object List : SearchType("list")

        @Parcelize
        object MktgAttribute : SearchType("mktg attribute")

        @Parcelize
        object Natural : SearchType("natural")

        @Parcelize
        object Predictive : SearchType("predictive")

        @Parcelize
        object Redirect : SearchType("redirect")

        @Parcelize
        object Scan : SearchType("scan")
    }

    sealed class ShareEventType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "shareEventType"

        /**
         * Only this case carries extra data: a ShareItemsComponent. The value stays "cart"
         * whatever component is passed.
         */
        @Parcelize
        data class Cart(val component: ShareItemsComponent) : ShareEventType("cart")

        @Parcelize
        object Item : ShareEventType("item")

        @Parcelize
        object Leftovers : ShareEventType("leftovers")

        @Parcelize
        object List : ShareEventType("list")
    }

    sealed class ShoppingModality(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "shoppingModality"
    }

    /**
     * AccountSection.SmsPreferences takes one of these cases as its types argument.
     */
    sealed class SmsPreferencesType(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "smsPreferencesType"

        @Parcelize
        object OrderUpdates : SmsPreferencesType("order updates")

        @Parcelize
        object SpecialsAndPromotions : SmsPreferencesType("specials and promotions")
    }

    sealed class StartFlowVerifyPhone(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "startFlowVerifyPhone"

        @Parcelize
        object PhoneNumberExists : StartFlowVerifyPhone("phone number exists")

        @Parcelize
        object PhoneNumberNotExists : StartFlowVerifyPhone("phone number not exists")

        @Parcelize
        object VerifiedPhoneNumberExists : StartFlowVerifyPhone("verified phone number exists")
    }

    /**
     * This group works like SearchTerm but has its own key and one more fixed choice,
     * SearchThisArea.
     */
    sealed class StoreSearchTerm(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "storeSearchTerm"

        @Parcelize
        object Geolocation : StoreSearchTerm("geolocation")

        /**
         * As in SearchTerm.SearchText, the typed word is reported verbatim, so typing "search this
         * area" gives the same value as the fixed case.
         */
        @Parcelize
        data class SearchText(val searchWord: String) : StoreSearchTerm(searchWord)

        @Parcelize
        object SearchThisArea : StoreSearchTerm("search this area")
    }

    sealed class SubStatus(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "subStatus"

        @Parcelize
        object Accepted : SubStatus("accepted")

        @Parcelize
        object Rejected : SubStatus("rejected")
    }

    /**
     * Star counts and positive or negative answers share one key, so a single surveyFeedback field
     * can take either scale.
     */
    sealed class SurveyFeedback(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "surveyFeedback"

        @Parcelize
        object FiveStars : SurveyFeedback("five stars")

        @Parcelize
        object FourStars : SurveyFeedback("four stars")

        @Parcelize
        object Negative : SurveyFeedback("negative")

        @Parcelize
        object OneStar : SurveyFeedback("one star")

        @Parcelize
        object Positive : SurveyFeedback("positive")

        @Parcelize
        object ThreeStars : SurveyFeedback("three stars")

        @Parcelize
        object TwoStars : SurveyFeedback("two stars")
    }

    sealed class SurveyName(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "surveyName"

        /**
         * version and question are carried as properties and parcelled. The value is "share
         * feedback" for every version and question.
         */
        @Parcelize
        data class ShareFeedback(val version: String, val question: String) : SurveyName("share feedback")

        @Parcelize
        object TaltelinPayFuelSurvey : SurveyName("taltelin pay fuel survey")

        @Parcelize object ReviewYourExperienceEarnAReward : SurveyName("review your experience earn a reward")

        @Parcelize
        object TaltelinPaySurvey : SurveyName("taltelin pay survey")
    }

    /**
     * Three states, so a partly opened view reports a value of its own instead of open or closed.
     */
    sealed class ToggledState(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "toggledState"

        @Parcelize
        object Closed : ToggledState("closed")

        @Parcelize
        object Open : ToggledState("open")

        @Parcelize
        object PartiallyOpen : ToggledState("partially open")
    }

    sealed class VaccineSeriesScheduling(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "vaccineSeriesScheduling"
    }

    sealed class ViewStatus(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "viewStatus"

        /**
         * viewDuration is an Int that is carried but not reported in value, which stays "end". No
         * unit is set here, and Start carries no duration.
         */
        @Parcelize
        data class End(val viewDuration: Int) : ViewStatus("end")

        @Parcelize
        object Start : ViewStatus("start")
    }

    sealed class WeeklyAdView(override val value: String) : KeyValue, Parcelable {
        override val key: String
            get() = "weeklyAdView"

        /**
         * The two cases report which layout was shown.
         */
        @Parcelize
        object ListView : WeeklyAdView("list view")

        @Parcelize
        object PrintView : WeeklyAdView("print view")
    }
}
