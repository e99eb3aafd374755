/*
 * Defines the closed set of usage-context values that analytics events carry as a key-value pair.
 * Every case reports the same key, "usageContext", and differs only in value: each object fixes a
 * lowercase phrase, while Custom carries whatever string its caller passes. Because the class is
 * sealed, code can match on the cases with when. Because it is Parcelable, a context can travel
 * inside a Bundle or Intent. Each case is annotated with @Parcelize separately, so the parcel code
 * is generated per case rather than on the abstract base.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * What the user was doing when an analytics event was sent, reported under the "usageContext"
 * key. Text not covered by the objects goes through [Custom].
 */
sealed class UsageContext(override open val value: String) : KeyValue, Parcelable {
    /**
     * The key is defined once on the base as a getter, and no shown case overrides it, so every
     * context reports under "usageContext" and a new case needs only a value.
     */
    override val key: String
        get() = "usageContext"

    /**
     * An object holds no state of its own beyond the fixed value passed to the base, so parcelling
     * it records only which case it is.
     */
    @Parcelize
    object ABTest : UsageContext("ab test")

    @Parcelize
    object AcceptAndContinue : UsageContext("accept and continue")

    @Parcelize
    object AcceptChanges : UsageContext("accept changes")

    @Parcelize
    object AccountCreated : UsageContext("account created")

    @Parcelize
    object AddAScriptContinue : UsageContext("add a script continue")

    @Parcelize
    object AddAScriptStart : UsageContext("add a script start")

    @Parcelize
    object AddAScriptSubmit : UsageContext("add a script submit")

    /**
     * The numbered cases are distinct contexts with distinct values, "add all to cart 1" and "add
     * all to cart 2", so they are reported separately and never merged.
     */
    @Parcelize
    object AddAllToCart1 : UsageContext("add all to cart 1")

    @Parcelize
    object AddAllToCart2 : UsageContext("add all to cart 2")

    @Parcelize
    object AddCard : UsageContext("add card")

    @Parcelize
    object AddNewList : UsageContext("add new list")

    @Parcelize
    object AddPaymentMethod : UsageContext("add payment method")

    @Parcelize
    object AddPromoCode : UsageContext("add promo code")

    @Parcelize
    object AddSpecialInstructions : UsageContext("add special instructions")

    @Parcelize
    object AddToCalendar : UsageContext("add to calendar")

    @Parcelize
    object AddToCart : UsageContext("add to cart")

    @Parcelize
    object AddToList : UsageContext("add to list")

    @Parcelize
    object AddToRegulars : UsageContext("add to regulars")

    @Parcelize
    object AllowSubstitutions : UsageContext("allow substitutions")

    @Parcelize
    object AutoRefillEnroll : UsageContext("auto refill enroll")

    @Parcelize
    object CheckBalance : UsageContext("check balance")

    @Parcelize
    object CheckItem : UsageContext("check item")

    @Parcelize
    object ClickToCall : UsageContext("click to call")

    @Parcelize
    object ConfirmModification : UsageContext("confirm modification")

    @Parcelize
    object ContinueCheckout : UsageContext("continue checkout")

    @Parcelize
    object ContinueFlow : UsageContext("continue flow")

    @Parcelize
    object CreateAccount : UsageContext("create account")

    /**
     * The three create-account steps each send their own value, so each step can be told apart
     * from the others and from CreateAccount itself.
     */
    @Parcelize
    object CreateAccountStep1 : UsageContext("create account step 1")

    @Parcelize
    object CreateAccountStep2 : UsageContext("create account step 2")

    @Parcelize
    object CreateAccountStep3 : UsageContext("create account step 3")

    @Parcelize
    object CreatePin : UsageContext("create pin")

    /**
     * Custom overrides value with its constructor property, so the reported value is exactly the
     * string given, with no lowercasing or trimming; for example Custom("Reorder Tap") sends
     * "Reorder Tap" under usageContext. Unlike the objects, it is a class, so each use is a new
     * instance.
     */
    @Parcelize
    class Custom(override val value: String) : UsageContext(value)

    @Parcelize
    object CustomerFacingServiceError : UsageContext("customer facing service error")

    @Parcelize
    object DisplayAlert : UsageContext("display alert")

    /**
     * Values do not follow the casing of the object names: ESpotClick sends "espot click", all
     * lowercase.
     */
    @Parcelize
    object ESpotClick : UsageContext("espot click")

    @Parcelize
    object EditCard : UsageContext("edit card")

    @Parcelize
    object EngageModalityDrawer : UsageContext("engage modality drawer")

    @Parcelize
    object Enroll : UsageContext("enroll")

    @Parcelize
    object EnterInStore : UsageContext("enter in store")

    @Parcelize
    object ExitInStore : UsageContext("exit in store")

    @Parcelize
    object FilterAndSort : UsageContext("filter and sort")

    @Parcelize
    object FilterItems : UsageContext("filter items")

    @Parcelize
    object FindNewItem : UsageContext("find new item")

    @Parcelize
    object FinishTutorial : UsageContext("finish tutorial")

    @Parcelize
    object FormFieldAbandonment : UsageContext("form field abandonment")

    @Parcelize
    object FulfillmentSelected : UsageContext("fulfillment selected")

    @Parcelize
    object LoadCashBackDeal : UsageContext("load cash back deal")

    @Parcelize
    object LoadCoupon : UsageContext("load coupon")

    @Parcelize
    object LogLocation : UsageContext("log location")

    @Parcelize
    object MakeAGoodImpression : UsageContext("make a good impression")

    @Parcelize
    object ModifyOrder : UsageContext("modify order")

    @Parcelize
    object Print : UsageContext("print")

    @Parcelize
    object RemoveAlcohol : UsageContext("remove alcohol")

    @Parcelize
    object RemoveAndContinue : UsageContext("remove and continue")

    @Parcelize
    object RemoveIt : UsageContext("remove it")

    @Parcelize
    object RemoveScript : UsageContext("remove script")

    @Parcelize
    object SaveRecipe : UsageContext("save recipe")

    @Parcelize
    object ScanItem : UsageContext("scan item")

    @Parcelize
    object Search : UsageContext("search")

    @Parcelize
    object SeeMoreResults : UsageContext("see more results")

    @Parcelize
    object SelectAd : UsageContext("select ad")

    @Parcelize
    object SelectCategory : UsageContext("select category")

    @Parcelize
    object SelectDate : UsageContext("select date")

    @Parcelize
    object SelectModality : UsageContext("select modality")

    @Parcelize
    object SelectPrize : UsageContext("select prize")

    /**
     * SelectProductModality and SelectModality send different values ("select product modality"
     * and "select modality"), so picking the right object decides which one is reported.
     */
    @Parcelize
    object SelectProductModality : UsageContext("select product modality")

    @Parcelize
    object SelectStore : UsageContext("select store")

    @Parcelize
    object SelectTimeslot : UsageContext("select timeslot")

    @Parcelize
    object SendEmail : UsageContext("send email")

    @Parcelize
    object SetUpTaltelinPay : UsageContext("set up taltelin pay")

    @Parcelize
    object ShareItem : UsageContext("share item")

    @Parcelize
    object SortItems : UsageContext("sort items")

    @Parcelize
    object StartChat : UsageContext("start chat")

    @Parcelize
    object StartCheckout : UsageContext("start checkout")

    @Parcelize
    object StartFlow : UsageContext("start flow")

    @Parcelize
    object StartLifecycle : UsageContext("start lifecycle")

    @Parcelize
    object StartMyCart : UsageContext("start my cart")

    @Parcelize
    object StartMyList : UsageContext("start my list")

    @Parcelize
    object StartNavigate : UsageContext("start navigate")

    @Parcelize
    object StoreSearch : UsageContext("store search")

    /**
     * SubmitDOB sends the lowercase "submit dob", again independent of the name's capitals.
     */
    @Parcelize
    object SubmitDOB : UsageContext("submit dob")

    @Parcelize
    object SubmitFeedback : UsageContext("submit feedback")

    @Parcelize
    object SubmitForm : UsageContext("submit form")

    @Parcelize
    object SubmitOrder : UsageContext("submit order")

    @Parcelize
    object SubmitSubPreferences : UsageContext("submit sub preferences")

    @Parcelize
    object TakeSurvey : UsageContext("take survey")

    @Parcelize
    object UpdateApp : UsageContext("update app")

    @Parcelize
    object UpdateItemAvailability : UsageContext("update item availability")

    @Parcelize
    object UpdateOrder : UsageContext("update order")

    @Parcelize
    object UpdatePreferences : UsageContext("update preferences")

    @Parcelize
    object UserConstraintError : UsageContext("user constraint error")

    @Parcelize
    object VerifyAddress : UsageContext("verify address")

    @Parcelize
    object VideoEvent : UsageContext("video event")

    @Parcelize
    object ViewCollection : UsageContext("view collection")

    @Parcelize
    object ViewCoupon : UsageContext("view coupon")

    @Parcelize
    object ViewLeftovers : UsageContext("view leftovers")

    @Parcelize
    object ViewList : UsageContext("view list")

    @Parcelize
    object ViewProduct : UsageContext("view product")

}
