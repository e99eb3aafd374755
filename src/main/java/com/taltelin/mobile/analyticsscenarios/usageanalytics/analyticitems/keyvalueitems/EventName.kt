/*
 * Defines the closed set of event-type key/value pairs. Each nested object fixes one value string,
 * and every instance reports the same key, so a pair always reads scenarioName plus that object's
 * string. Callers either pick a predefined object or wrap an arbitrary string in Custom, then pass
 * the instance around as a KeyValue and read key and value through that interface. Because the
 * class is sealed, a when over EventName is exhaustive only when it covers every object plus
 * Custom. Objects are singletons and Custom holds only read-only properties, so no mutable state
 * is shared.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

/**
 * KeyValues that define the 'event type' of the analytics being dispatched.
 *
 * Values not covered by the predefined objects can be sent through [Custom].
 *
 * @property value: defines the 'name' for the given event
 */
sealed class EventName(override val value: String) : KeyValue {
    /**
     * Declared as a getter in the sealed parent rather than as a constructor parameter, so no
     * subclass can supply a different key. For example, both PageView and Custom("x") report
     * scenarioName, and only value tells them apart.
     */
    override val key: String
        get() = "scenarioName"

    /**
     * Each object is a singleton, so comparing against it is by identity. The string passed to the
     * parent constructor becomes value; for example, PageView.value is page-view.
     */
    object PageView : EventName("page-view")
    object CreatePin : EventName("create-pin")
    object CreateAccountStart : EventName("create-account-start")
    object CreateAccountStep1 : EventName("create-account-step1")
    object CreateAccountStep2 : EventName("create-account-step2")
    object CreateAccountStep3 : EventName("create-account-step3")
    /**
     * The object name and its string differ here. SignIn sends sign-in-start, while SignedIn below
     * sends signed-in, so the two are separate values.
     */
    object SignIn : EventName("sign-in-start")
    object ABTest : EventName("ab-test")
    object AccountCreated : EventName("account-created")
    object SignedIn : EventName("signed-in")
    object SelectStore : EventName("select-store")
    object SelectCategory : EventName("select-category")
    object ViewProduct : EventName("view-product")
    object AddToCart : EventName("add-to-cart")
    object AddToCalendar : EventName("add-to-calendar")
    object InternalSearch : EventName("internal-search")
    object SortItems : EventName("sort-items")
    object FilterItems : EventName("filter-items")
    object SendEmail : EventName("send-email")
    object ShareItemsItem : EventName("share-item")
    object Print : EventName("print")
    object InitApp : EventName("init-app")
    /**
     * The four error objects send strings that do not start with errors. ErrorsCustomerFacing, for
     * instance, sends customer-facing-service-error, so matching on the sent value needs these
     * exact strings, not the object names.
     */
    object ErrorsCustomerFacing : EventName("customer-facing-service-error")
    object ErrorsNonCustomerFacing : EventName("non-customer-facing-service-error")
    object ErrorsUserConstraint : EventName("user-constraint-error")
    object ErrorsNetworkConnection : EventName("network-connection-error")
    object ExitInStore : EventName("exit-in-store")
    object Enroll : EventName("enroll")
    object Unenroll : EventName("unenroll")
    object FulfillmentSelected : EventName("fulfillment-selected")
    /**
     * These sort variants carry their own strings (sort-weekly-ad, sort-coupons, sort-cart,
     * sort-list), separate from SortItems' sort-items. A sort action reports under whichever one
     * of these objects the caller picks.
     */
    object SortItemsWeeklyAd : EventName("sort-weekly-ad")
    object SortItemsCoupons : EventName("sort-coupons")
    object SortItemsCart : EventName("sort-cart")
    object SortItemsList : EventName("sort-list")
    object SwipeItem : EventName("swipe-item")
    object RemoveAndContinue : EventName("remove-and-continue")
    object UpdateItemAvailability : EventName("update-item-availability")
    object ViewDetails : EventName("view-details")
    object AutoRefillEnroll : EventName("autorefill-enroll")
    object RxSaveProfile : EventName("rx-save-profile")
    /**
     * The numbered variants are distinct values, add-all-to-cart1 versus add-all-to-cart2; the
     * digit is part of the sent string.
     */
    object AddAllToCart1 : EventName("add-all-to-cart1")
    object AddAllToCart2 : EventName("add-all-to-cart2")
    object AddToList : EventName("add-to-list")
    object ShopRecipe : EventName("shop-recipe")
    object LoadCashBackDeal : EventName("load-cash-back-deal")
    object LoadCoupon : EventName("load-coupon")
    object ViewStoreDetails : EventName("view-store-details")
    object StartCheckout : EventName("start-checkout")
    object SubmitOrder : EventName("submit-order")
    object RxStartCheckout : EventName("rx-start-checkout")
    object RxContinueCheckoutStep1 : EventName("rx-continue-checkout-step1")
    object RxContinueCheckoutStep2 : EventName("rx-continue-checkout-step2")
    object RxRemoveScript : EventName("rx-remove-script")
    object RxSubmitOrder : EventName("rx-submit-order")
    object SelectPrize : EventName("select-prize")
    object AddPaymentMethod : EventName("add-payment-method")
    object UpdatePreferences : EventName("update-preferences")
    object ConfirmModification : EventName("confirm-modification")
    object ModifyOrder : EventName("modify-order")
    object VerifyAddress : EventName("verify-address")
    object TakeSurvey : EventName("take-survey")
    object AcceptChanges : EventName("accept-changes")
    object SelectAd : EventName("select-ad")
    object AddPromoCode : EventName("add-promo-code")
    object ViewInfo : EventName("view-info")
    object ClickToCall : EventName("click-to-call")
    object UpdateApp : EventName("update-app")
    object LogLocation : EventName("log-location")
    object AllowSubstitutions : EventName("allow-substitutions")
    object ViewCart : EventName("view-cart")
    object ViewSubs : EventName("view-subs")
    object StartChat : EventName("start-chat")
    object ContinueCheckout : EventName("continue-checkout")
    object FinishTutorial : EventName("finish-tutorial")
    /**
     * The object name and value differ: StartLifeLifecycle sends start-lifecycle.
     */
    object StartLifeLifecycle : EventName("start-lifecycle")
    object AcceptAndContinue : EventName("accept-and-continue")
    object MakeAGoodImpression : EventName("make-a-good-impression")
    object SelectProductModality : EventName("select-product-modality")
    object SelectModality : EventName("select-modality")
    object CheckItem : EventName("check-item")
    object SubmitFeedback : EventName("submit-feedback")
    object FormFieldAbandonment : EventName("form-field-abandonment")
    object SubmitDOB : EventName("submit-dob")
    object VideoEvent : EventName("video-event")
    object ViewLeftovers : EventName("view-leftovers")
    object ViewRecipe : EventName("view-recipe")
    object SelectTimeslot : EventName("select-timeslot")
    object SelectDate : EventName("select-date")
    object FindNewItem : EventName("find-new-item")
    object RemoveIt : EventName("remove-it")
    object ToggleIt : EventName("toggle-it")
    object ScanItem : EventName("scan-item")
    object CheckBalance : EventName("check-balance")
    object OrganizationSearch : EventName("organization-search")
    object StartNavigate : EventName("start-navigate")
    object StoreSearch : EventName("store-search")
    object ViewOrderDetails : EventName("view-order-details")
    object ViewCoupon : EventName("view-coupon")
    object SaveRecipe : EventName("save-recipe")
    object AddNewList : EventName("add-new-list")
    object CompleteFlow : EventName("complete-flow")
    object ContinueFlow : EventName("continue-flow")
    object StartFlow : EventName("start-flow")
    object ViewArticle : EventName("view-article")
    object ViewCollection : EventName("view-collection")
    object HeroClick : EventName("hero-click")
    object ViewCashBackDeal : EventName("view-cash-back-deal")
    object FilterAndSort : EventName("filter-and-sort")
    object ESpotClick : EventName("espot-click")
    object CompleteList : EventName("complete-list")
    object AddAllToList1 : EventName("add-all-to-list1")
    object AddSpecialInstructions : EventName("add-special-instructions")
    object ChooseOption : EventName("choose-option")
    object AddToRegulars : EventName("add-to-regulars")
    object ViewList : EventName("view-list")
    object EnterInStore : EventName("enter-in-store")
    object ReuseList : EventName("reuse-list")
    /**
     * The addascript values join add, a and script without hyphens, unlike most values here. The
     * start, continue and submit variants are declared apart, with the last two just before
     * Custom.
     */
    object AddAScriptStart : EventName("addascript-start")
    object RemoveAlcohol : EventName("remove-alcohol")
    object AddCard : EventName("add-card")
    object DisplayAlert : EventName("display-alert")
    object SubmitForm : EventName("submit-form")
    object EngageModalityDrawer : EventName("engage-modality-drawer")
    object SubmitTip : EventName("submit-tip")
    object SubmitSubPreferences : EventName("submit-sub-preferences")
    object AddAScriptContinue : EventName("addascript-continue")
    object AddAScriptSubmit : EventName("addascript-submit")
    /**
     * Wraps any caller string without checking it against the objects above. Custom("page-view")
     * yields the same value as PageView but is a separate instance. Because Custom is a plain
     * class, two Custom instances built from equal strings are not equal either. customValue and
     * value hold the same string.
     */
    class Custom(val customValue: String) : EventName(customValue)
}
