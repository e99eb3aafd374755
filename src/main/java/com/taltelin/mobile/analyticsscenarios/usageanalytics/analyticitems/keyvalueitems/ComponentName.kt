/*
 * Defines the closed set of labels reported under the "componentName" analytics key, as a sealed
 * hierarchy that implements KeyValue and Parcelable. Each case passes its label to the
 * constructor, which becomes the overridden value, while one shared getter supplies the key, so a
 * case reports as the pair of "componentName" and its label. Most cases are parameterless objects,
 * so callers pick a component by naming a singleton. Two classes build the label at run time:
 * OrderAheadDepartments lower-cases a grid title, and Custom passes its text through unchanged.
 * Parcelize lets any case travel in a Bundle or Intent extra and be read back, and no state or
 * call order is shared between cases.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * The name of the app component an analytics event refers to, reported under the
 * "componentName" key.
 */
sealed class ComponentName(override val value: String) : KeyValue, Parcelable {
    /**
     * The key is a getter with no backing field, so it is never written to a Parcel. No case in
     * the hierarchy overrides it, so events from every component carry this same key and differ
     * only by value.
     */
    override val key: String
        get() = "componentName"

    /**
     * Each object is a singleton with no constructor properties, so Parcelize writes no fields for
     * it and reading it back yields the same instance. Identity checks and when branches therefore
     * still match after the value crosses a Bundle. Declaration order has no effect, since sealed
     * subclasses have no ordinal.
     */
    @Parcelize
    object AccountCommunications : ComponentName("account communications")

    @Parcelize
    object AccountSummary : ComponentName("account summary")

    @Parcelize
    object AddAddress : ComponentName("add address")

    /**
     * "add all cart" and "add all regulars" are separate values, so the two bulk-add actions are
     * counted apart.
     */
    @Parcelize
    object AddAllCart : ComponentName("add all cart")

    @Parcelize
    object AddAllRegulars : ComponentName("add all regulars")

    @Parcelize
    object AddItemsToOrder : ComponentName("add items to order")

    @Parcelize
    object AddPlusCard : ComponentName("add plus card")

    /**
     * Address, AddAddress, AddressBook, EditAddress and DeliveryAddress send five different
     * strings, so a report on address screens has to include each one to cover them all.
     */
    @Parcelize
    object Address : ComponentName("address")

    @Parcelize
    object AddressAlert : ComponentName("address alert")

    @Parcelize
    object AddressBook : ComponentName("address book")

    @Parcelize
    object AddToListModal : ComponentName("add to list modal")

    @Parcelize
    object AdScanner : ComponentName("ad scanner")

    @Parcelize
    object AllDepartmentSearch : ComponentName("all department search")

    /**
     * AppLaunch and AppReopen send different values, so a cold start and a return to the app are
     * counted separately; using the wrong one moves events from one count to the other.
     */
    @Parcelize
    object AppLaunch : ComponentName("app launch")

    /**
     * AppleSignIn, GoogleSignIn and SignIn are three distinct labels; the plain one is "signin"
     * with no space, while the other two spell "sign in".
     */
    @Parcelize
    object AppleSignIn : ComponentName("apple sign in")

    @Parcelize
    object AppReopen : ComponentName("app reopen")

    /**
     * "app shortcut launcher" and ShortcutLauncher's "shortcut launcher" are distinct strings, so
     * each is reported under its own label.
     */
    @Parcelize
    object AppShortcutLauncher : ComponentName("app shortcut launcher")

    @Parcelize
    object AppVersionAlert : ComponentName("app version alert")

    @Parcelize
    object ARCircular : ComponentName("ar circular")

    /**
     * The value sent is "dashboard - my rewards history", not a label built from the object name.
     * Events from this case appear under that label and are not grouped with ARCircular's "ar
     * circular" or the other "ar" values.
     */
    @Parcelize
    object ARCircularDashboard : ComponentName("dashboard - my rewards history")

    @Parcelize
    object ARCollection : ComponentName("ar collection")

    @Parcelize
    object ARTutorial : ComponentName("ar tutorial")

    @Parcelize
    object Automatic : ComponentName("automatic")

    @Parcelize
    object AutoRefill : ComponentName("auto refill")

    @Parcelize
    object AvailableCoupons : ComponentName("available coupons")

    @Parcelize
    object Billboard : ComponentName("billboard")

    /**
     * BlueBar and BlueFlashBar have separate labels, and RedFlashBar and YellowFlashBar follow the
     * same "colour flash bar" pattern further down. Each colour is therefore reported on its own.
     */
    @Parcelize
    object BlueBar : ComponentName("blue bar")

    @Parcelize
    object BlueFlashBar : ComponentName("blue flash bar")

    @Parcelize
    object BottomNavigation : ComponentName("bottom navigation")

    @Parcelize
    object BrowseCoupons : ComponentName("browse coupons")

    @Parcelize
    object BrowseProducts : ComponentName("browse products")

    @Parcelize
    object CampaignOver : ComponentName("campaign over")

    @Parcelize
    object CancelledPurchases : ComponentName("cancelled purchases")

    @Parcelize
    object CantFindItem : ComponentName("cant find item")

    @Parcelize
    object Cart : ComponentName("cart")

    @Parcelize
    object CartSummary : ComponentName("cart summary")

    /**
     * The cashback group (Cashback, CashbackBanner, CashbackCarousel, CashbackDetails,
     * CashbackEducation, MyCashback) sends a different string for each case, so a screen and the
     * widgets on it can be told apart.
     */
    @Parcelize
    object Cashback : ComponentName("cashback")

    /**
     * CashOut, CashOutPaypal and CashOutShoppersCard are three labels; the generic one does not
     * include the two specific ones.
     */
    @Parcelize
    object CashOut : ComponentName("cash out")

    @Parcelize
    object CashbackBanner : ComponentName("cashback banner")

    @Parcelize
    object CashbackCarousel : ComponentName("cashback carousel")

    @Parcelize
    object CashbackDetails : ComponentName("cashback details")

    @Parcelize
    object CashbackEducation : ComponentName("cashback education")

    @Parcelize
    object CashOutPaypal : ComponentName("cash out paypal")

    @Parcelize
    object CashOutShoppersCard : ComponentName("cash out shoppers card")

    @Parcelize
    object Categories : ComponentName("categories")

    @Parcelize
    object ChangeTime : ComponentName("change time")

    @Parcelize
    object CheckoutOptions : ComponentName("checkout options")

    /**
     * The step number is part of the string, so each checkout step is a separate value. The
     * prescription flow uses its own RxCheckoutStep labels, which begin with "rx".
     */
    @Parcelize
    object CheckoutStep1 : ComponentName("checkout step 1")

    @Parcelize
    object CheckoutStep2 : ComponentName("checkout step 2")

    @Parcelize
    object CheckoutStep3 : ComponentName("checkout step 3")

    /**
     * Cases ending in "order ahead fresh" are separate values from the ones without the suffix.
     * For example, "checkout step 3" and "checkout step 3 order ahead fresh" are counted apart.
     */
    @Parcelize
    object CheckoutStep3OrderAheadFresh : ComponentName("checkout step 3 order ahead fresh")

    /**
     * The value writes "storelocator" as one word, unlike the two-word "store locator" in the
     * order ahead labels. A text match on one spelling misses the other.
     */
    @Parcelize
    object ClicklistStoreLocator : ComponentName("clicklist storelocator")

    @Parcelize
    object CommentsForm : ComponentName("comments form")

    @Parcelize
    object CommunityRewards : ComponentName("community rewards")

    @Parcelize
    object CommunityRewardsOrganizations : ComponentName("community rewards organizations")

    @Parcelize
    object ContactUs : ComponentName("contact us")

    @Parcelize
    object CouponDetails : ComponentName("coupon details")

    @Parcelize
    object CouponPromoModal : ComponentName("coupon promo modal")

    @Parcelize
    object Coupons : ComponentName("coupons")

    /**
     * "coupons faq" and FAQ's "faq" are separate labels; a search for an exact match on "faq" will
     * not return the coupon one.
     */
    @Parcelize
    object CouponsFAQ : ComponentName("coupons faq")

    @Parcelize
    object CouponsOnboarding : ComponentName("coupons onboarding")

    @Parcelize
    object CouponCarousel : ComponentName("coupon carousel")

    @Parcelize
    object CouponToast : ComponentName("coupon toast")

    @Parcelize
    object CouponTotal : ComponentName("coupon total")

    /**
     * CovidAlert, FirstDoses, FirstAndSecondDose, SecondDoseOnly and VaccineScheduling each send
     * their own string, so the dose choices are distinguishable in reports.
     */
    @Parcelize
    object CovidAlert : ComponentName("covid alert")

    @Parcelize
    object CreateAccount : ComponentName("create account")

    @Parcelize
    object CreateCard : ComponentName("create card")

    @Parcelize
    object CurbsideArrive : ComponentName("curbside arrive")

    @Parcelize
    object CustomerService : ComponentName("customer service")

    /**
     * "dashboard" differs from HomeDash's "home dash" and from the dashboard-prefixed label used
     * by ARCircularDashboard.
     */
    @Parcelize
    object Dashboard : ComponentName("dashboard")

    /**
     * The object name is singular but the value is the plural "delivery addresses"; queries must
     * use the plural.
     */
    @Parcelize
    object DeliveryAddress : ComponentName("delivery addresses")

    @Parcelize
    object DeliveryCart : ComponentName("delivery cart")

    @Parcelize
    object DeliveryFeedback : ComponentName("delivery feedback")

    @Parcelize
    object FirstDoses : ComponentName("first doses")

    @Parcelize
    object FirstAndSecondDose : ComponentName("first and second dose")

    @Parcelize
    object FlashSales : ComponentName("flash sales")

    @Parcelize
    object ForgotPassword : ComponentName("forgot password")

    @Parcelize
    object ForgettingSomething : ComponentName("forgetting something")

    @Parcelize
    object FreeSamplesToYourDoor : ComponentName("free samples to your door")

    @Parcelize
    object FreshFloridaOnBoarding : ComponentName("fresh florida onboarding")

    @Parcelize
    object FreshFloridaRightToYou : ComponentName("fresh florida right to you")

    @Parcelize
    object FreshFloridaShipIt : ComponentName("fresh florida ship it")

    /**
     * Fuel, FuelCenter and FuelCenterClosed send three distinct strings, so the closed state is
     * reported separately from the open fuel center.
     */
    @Parcelize
    object Fuel : ComponentName("fuel")

    @Parcelize
    object FuelCenterClosed : ComponentName("fuel center closed")

    @Parcelize
    object Fulfillment : ComponentName("fulfillment")

    @Parcelize
    object FulfilledPreviously : ComponentName("fulfilled previously")

    @Parcelize
    object FulfillmentSelected : ComponentName("fulfillment selected")

    @Parcelize
    object GiftCardBalance : ComponentName("gift card balance")

    @Parcelize
    object GiftCardMall : ComponentName("gift card mall")

    /**
     * Guest cases carry a "guest" prefix, so GuestStatusTracker is reported apart from
     * StatusTracker's "status tracker".
     */
    @Parcelize
    object GuestRefill : ComponentName("guest refill")

    @Parcelize
    object GuestStatusTracker : ComponentName("guest status tracker")

    /**
     * The value is "shop - cart - view all shopping channels", which does not follow from the
     * object name. It uses hyphens as separators, like the ARCircularDashboard label.
     */
    @Parcelize
    object CheckoutOrderProduct : ComponentName("shop - cart - view all shopping channels")

    /**
     * The value keeps the dot in "3.1" and is lower-cased like every other fixed label.
     */
    @Parcelize
    object DefaultFor3dot1ForUS : ComponentName("default for 3.1 for us")

    @Parcelize
    object DeleteAccountModal : ComponentName("delete account modal")

    @Parcelize
    object DeleteAccountPage : ComponentName("delete account page")

    /**
     * Destinations and DestinationsFallback both send "destinations", so an event from either case
     * reports the same pair and the two cannot be separated downstream. A when over the sealed
     * type can still tell them apart inside the app.
     */
    @Parcelize
    object Destinations : ComponentName("destinations")

    @Parcelize
    object DestinationsFallback : ComponentName("destinations")

    @Parcelize
    object DiceRollDrawer : ComponentName("dice roll drawer")

    /**
     * The dice roll group has five distinct labels: drawer, home, opt out, opt out banner and opt
     * out modal.
     */
    @Parcelize
    object DiceRollHome : ComponentName("dice roll home")

    @Parcelize
    object DiceRollOptOut : ComponentName("dice roll opt out")

    @Parcelize
    object DiceRollOptOutBanner : ComponentName("dice roll opt out banner")

    @Parcelize
    object DiceRollOptOutModal : ComponentName("dice roll opt out modal")

    @Parcelize
    object ExpandedStoreSearch : ComponentName("expanded store search")

    @Parcelize
    object FollowIndividualCause : ComponentName("follow individual cause")

    @Parcelize
    object ForgotEmail : ComponentName("forgot email")

    @Parcelize
    object FuelCenter : ComponentName("fuel center")

    @Parcelize
    object GoogleCheckInWidget : ComponentName("google checkin widget")

    @Parcelize
    object GoogleMapsPickupWidget : ComponentName("google maps pickup widget")

    @Parcelize
    object GoogleSignIn : ComponentName("google sign in")

    /**
     * The value keeps the ampersand exactly as written, so an exact match on "grab and go" will
     * not find it.
     */
    @Parcelize
    object GrabAndGo : ComponentName("grab & go")

    @Parcelize
    object Home : ComponentName("home")

    @Parcelize
    object HomeCoupons : ComponentName("home coupons")

    /**
     * "home dash", "home hero" and "home coupons" are separate from Home's plain "home". Each part
     * of the home screen can therefore be counted on its own.
     */
    @Parcelize
    object HomeDash : ComponentName("home dash")

    @Parcelize
    object HomeHero : ComponentName("home hero")

    @Parcelize
    object HowItWorks : ComponentName("how it works")

    @Parcelize
    object IncorrectDobRetry : ComponentName("incorrect dob retry")

    @Parcelize
    object InitialModality : ComponentName("initial modality")

    @Parcelize
    object InstacartAccount : ComponentName("instacart account")

    /**
     * InStore, InStoreHero, InStoreModal and InStoreMode each send a different string. InStoreMode
     * is also distinct from OnboardingStoreMode and the store mode drawer and header labels.
     */
    @Parcelize
    object InStore : ComponentName("in store")

    @Parcelize
    object InStoreHero : ComponentName("in store hero")

    @Parcelize
    object InStoreModal : ComponentName("in store modal")

    @Parcelize
    object InStoreMode : ComponentName("in store mode")

    /**
     * "internal search" is separate from PredictiveSearch, AllDepartmentSearch and the other
     * search labels, and from its own order ahead fresh variant.
     */
    @Parcelize
    object InternalSearch : ComponentName("internal search")

    @Parcelize
    object InternalSearchOrderAheadFresh : ComponentName("internal search order ahead fresh")

    /**
     * Mini cart.
     */
    @Parcelize
    object MiniCart : ComponentName("mini cart")

    /**
     * Modality Awareness Modal
     */
    @Parcelize
    object ModalityAwarenessModal : ComponentName("modality awareness modal")

    /**
     * Modality Choose How Modal
     */
    @Parcelize
    object ModalityChooseHowModal : ComponentName("modality choose how modal")

    /**
     * Modality Drawer
     */
    @Parcelize
    object ModalityDrawer : ComponentName("modality drawer")

    /**
     * Modality Window
     */
    @Parcelize
    object ModalityWindow : ComponentName("modality window")

    /**
     * Modify Confirmation
     */
    @Parcelize
    object ModifyConfirmation : ComponentName("modify confirmation")

    /**
     * Modify Order
     */
    @Parcelize
    object ModifyOrder : ComponentName("modify order")

    /**
     * Modify Order Delivery
     */
    @Parcelize
    object ModifyOrderDelivery : ComponentName("modify order delivery")

    /**
     * Modify Order Pickup
     */
    @Parcelize
    object ModifyOrderPickup : ComponentName("modify order pickup")

    /**
     * More Order Ahead Fresh
     */
    @Parcelize
    object MoreOrderAheadFresh : ComponentName("more order ahead fresh")

    /**
     * My Account
     */
    @Parcelize
    object MyAccount : ComponentName("my account")

    /**
     * My Card
     */
    @Parcelize
    object MyCard : ComponentName("my card")

    /**
     * My Cashback
     */
    @Parcelize
    object MyCashback : ComponentName("my cashback")

    /**
     * My Coupons
     */
    @Parcelize
    object MyCoupons : ComponentName("my coupons")

    /**
     * My Nutrition Insights
     */
    @Parcelize
    object MyNutritionInsights : ComponentName("my nutrition insights")

    /**
     * My Prescriptions
     */
    @Parcelize
    object MyPrescriptions : ComponentName("my prescriptions")

    /**
     * My Purchases
     */
    @Parcelize
    object MyPurchases : ComponentName("my purchases")

    /**
     * My Recipes
     */
    @Parcelize
    object MyRecipes : ComponentName("my recipes")

    /**
     * The value is the lower-case "my rx"; the prescription checkout labels begin with "rx"
     * instead.
     */
    @Parcelize
    object MyRX : ComponentName("my rx")

    @Parcelize
    object MySaleItems : ComponentName("my sale items")

    @Parcelize
    object MyStore : ComponentName("my store")

    /**
     * MyWallet and Wallet send "my wallet" and "wallet", so the two are reported separately.
     */
    @Parcelize
    object MyWallet : ComponentName("my wallet")

    @Parcelize
    object NetworkConnectionError : ComponentName("network connection error")

    @Parcelize
    object NewDealsEveryWeek : ComponentName("new deals every week")

    @Parcelize
    object NotAnItemIssue : ComponentName("not an item issue")

    @Parcelize
    object Notifications : ComponentName("notifications")

    @Parcelize
    object NotificationsSettings : ComponentName("notifications settings")

    @Parcelize
    object NutritionOptions : ComponentName("nutrition options")

    @Parcelize
    object OptupInsights : ComponentName("optup insights")

    @Parcelize
    object OptupInsightsScoreRetrieval : ComponentName("optup insights score retrieval")

    @Parcelize
    object Onboarding : ComponentName("onboarding")

    @Parcelize
    object OnboardingStoreMode : ComponentName("onboarding store mode")

    @Parcelize
    object OrderAhead : ComponentName("order ahead")

    @Parcelize
    object OrderAheadAllFreshDeals : ComponentName("order ahead all fresh deals")

    @Parcelize
    object OrderAheadCart : ComponentName("order ahead cart")

    /**
     * The value is computed once at construction as gridTitle.lowercase(), which uses the
     * invariant locale. For example, a title "Fresh Produce" is sent as "fresh produce" regardless
     * of device language. Parcelize writes only gridTitle; on read the constructor runs again and
     * computes the same value. This is a plain class with no equals, so two instances built from
     * the same title are not equal and can only be matched by type in a when branch.
     */
    @Parcelize
    class OrderAheadDepartments(private val gridTitle: String) : ComponentName(gridTitle.lowercase())

    @Parcelize
    object OrderAheadFreshStoreDetails : ComponentName("order ahead fresh store details")

    @Parcelize
    object OrderAheadFreshStoreLocator : ComponentName("order ahead fresh store locator")

    @Parcelize
    object OrderAheadMealsAndMore : ComponentName("order ahead meals and more")

    @Parcelize
    object OrderAheadProductDetails : ComponentName("order ahead product details")

    @Parcelize
    object OrderAheadSplash : ComponentName("order ahead splash")

    @Parcelize
    object OrderAheadRecentOrders : ComponentName("order ahead recent orders")

    @Parcelize
    object OrderCard : ComponentName("order card")

    /**
     * OrderComplete and PickupOrderComplete are different labels, so completions of pickup orders
     * are not included in "order complete".
     */
    @Parcelize
    object OrderComplete : ComponentName("order complete")

    @Parcelize
    object OrderConfirmation : ComponentName("order confirmation")

    /**
     * OrderCreationFailure, OrderError and OrderNotSubmitted are three separate failure labels;
     * reports on failed orders need all three.
     */
    @Parcelize
    object OrderCreationFailure : ComponentName("order creation failure")

    @Parcelize
    object OrderDetails : ComponentName("order details")

    @Parcelize
    object OrderDetailsToast : ComponentName("order details toast")

    @Parcelize
    object OrderError : ComponentName("order error")

    @Parcelize
    object OrderNotSubmitted : ComponentName("order not submitted")

    @Parcelize
    object OutOfStockProduct : ComponentName("out of stock product")

    @Parcelize
    object PatientProfile : ComponentName("patient profile")

    /**
     * PastPurchases, PastOrders, MyPurchases and CancelledPurchases each send their own string.
     */
    @Parcelize
    object PastPurchases : ComponentName("past purchases")

    @Parcelize
    object PastOrders : ComponentName("past orders")

    @Parcelize
    object PayInScanBagGoLane : ComponentName("pay in scan bag go lane")

    @Parcelize
    object PayWithPhone : ComponentName("pay with phone")

    @Parcelize
    object PayOnline : ComponentName("pay online")

    @Parcelize
    object PasswordReset : ComponentName("password reset")

    @Parcelize
    object PayAtCheckout : ComponentName("pay at checkout")

    @Parcelize
    object Payment : ComponentName("payment")

    @Parcelize
    object PaymentAddedComplete : ComponentName("payment added complete")

    @Parcelize
    object PaymentRewardsCards : ComponentName("payment rewards cards")

    @Parcelize
    object PendingDelivery : ComponentName("pending delivery")

    /**
     * PendingDelivery and PendingDeliveryVo are distinct values, and PendingPickup and
     * PendingPickupVo are paired the same way.
     */
    @Parcelize
    object PendingDeliveryVo : ComponentName("pending delivery vo")

    @Parcelize
    object PendingImHere : ComponentName("pending im here")

    @Parcelize
    object PendingOutForDelivery : ComponentName("pending out for delivery")

    @Parcelize
    object PendingOnWay : ComponentName("pending on way")

    @Parcelize
    object PendingOrderWidget : ComponentName("pending order widget")

    @Parcelize
    object PendingPickup : ComponentName("pending pickup")

    @Parcelize
    object PendingPickupVo : ComponentName("pending pickup vo")

    /**
     * ComponentName Options to be used with the analytics component name dimension
     */
    @Parcelize
    object PendingPurchases : ComponentName("pending purchases")

    @Parcelize
    object PendingShip : ComponentName("pending ship")

    @Parcelize
    object PharmacyDetails : ComponentName("pharmacy details")

    @Parcelize
    object PharmacyLocator : ComponentName("pharmacy locator")

    @Parcelize
    object PharmacyMenu : ComponentName("pharmacy menu")

    @Parcelize
    object PharmacyWidget : ComponentName("pharmacy widget")

    @Parcelize
    object PickupCart : ComponentName("pickup cart")

    @Parcelize
    object PickupCheckIn : ComponentName("pickup check in")

    @Parcelize
    object PickupLocation : ComponentName("pickup location")

    @Parcelize
    object PickupOnWay : ComponentName("pickup on way")

    @Parcelize
    object PickupOrderComplete : ComponentName("pickup order complete")

    @Parcelize
    object PlusCard : ComponentName("plus card")

    /**
     * "predictive search" is its own label, apart from InternalSearch, so suggestions shown while
     * typing are counted separately from submitted searches.
     */
    @Parcelize
    object PredictiveSearch : ComponentName("predictive search")

    @Parcelize
    object PrescriptionDetails : ComponentName("prescription details")

    @Parcelize
    object PrescriptionHistory : ComponentName("prescription history")

    @Parcelize
    object PrescriptionInformation : ComponentName("prescription information")

    /**
     * PriceChange and PricingDialog have separate labels.
     */
    @Parcelize
    object PriceChange : ComponentName("price change")

    @Parcelize
    object PricingDialog : ComponentName("pricing dialog")

    @Parcelize
    object PrivacyDisclosure : ComponentName("privacy disclosure")

    @Parcelize
    object ProductCarousel : ComponentName("product carousel")

    @Parcelize
    object ProductDetails : ComponentName("product details")

    @Parcelize
    object ProductDetailsOrderAheadFresh : ComponentName("product details order ahead fresh")

    @Parcelize
    object ProfileWidget : ComponentName("profile widget")

    @Parcelize
    object PromoTotal : ComponentName("promo total")

    @Parcelize
    object PushNotificationModal : ComponentName("push notification modal")

    @Parcelize
    object QuestionsAboutMyOrder : ComponentName("questions about my order")

    @Parcelize
    object QuickAdds : ComponentName("quick adds")

    @Parcelize
    object QuickLinks : ComponentName("quick links")

    @Parcelize
    object ReapAllOfTheRewards : ComponentName("reap all of the rewards")

    @Parcelize
    object Receipt : ComponentName("receipt")

    /**
     * "recent items" is separate from the order ahead recent orders label.
     */
    @Parcelize
    object RecentItems : ComponentName("recent items")

    @Parcelize
    object RecipeDetails : ComponentName("recipe details")

    @Parcelize
    object Recipes : ComponentName("recipes")

    @Parcelize
    object RecommendedItemCarousel : ComponentName("recommended item carousel")

    @Parcelize
    object RedFlashBar : ComponentName("red flash bar")

    @Parcelize
    object ReadyToGo : ComponentName("ready to go")

    @Parcelize
    object RegisterCard : ComponentName("register card")

    /**
     * Regulars, RegularsSearch, RegularsSuggestions and AddAllRegulars share the "regulars" word
     * but send four different strings.
     */
    @Parcelize
    object Regulars : ComponentName("regulars")

    @Parcelize
    object RegularsSearch : ComponentName("regulars search")

    @Parcelize
    object RegularsSuggestions : ComponentName("regulars suggestions")

    @Parcelize
    object ReplacementSearch : ComponentName("replacement search")

    @Parcelize
    object ReplacementItemSearch : ComponentName("replacement item search")

    /**
     * The object name says "Items" but the value uses the singular "replacement item suggestions".
     * It is also distinct from "replacement search" and "replacement item search".
     */
    @Parcelize
    object ReplacementItemsSuggestions : ComponentName("replacement item suggestions")

    @Parcelize
    object ReportAProblem : ComponentName("report a problem")

    @Parcelize
    object RequestExchange : ComponentName("request exchange")

    /**
     * Reservation, ReservationAlert, ReservationsModal and ReserveTime are four labels; only the
     * modal uses the plural "reservations".
     */
    @Parcelize
    object Reservation : ComponentName("reservation")

    @Parcelize
    object ReservationAlert : ComponentName("reservation alert")

    @Parcelize
    object ReservationsModal : ComponentName("reservations modal")

    @Parcelize
    object ReserveTime : ComponentName("reserve time")

    @Parcelize
    object ReturnedToStock : ComponentName("returned to stock")

    @Parcelize
    object ReviewOrder : ComponentName("review order")

    @Parcelize
    object ReviewRequest : ComponentName("review request")

    @Parcelize
    object Rewards : ComponentName("rewards")

    @Parcelize
    object RxCart : ComponentName("rx cart")

    /**
     * The rx checkout labels match the general checkout ones with an "rx" prefix, so prescription
     * checkouts are never counted as regular checkout steps.
     */
    @Parcelize
    object RxCheckoutStep1 : ComponentName("rx checkout step 1")

    @Parcelize
    object RxCheckoutStep2 : ComponentName("rx checkout step 2")

    @Parcelize
    object RxCheckoutStep3 : ComponentName("rx checkout step 3")

    @Parcelize
    object RxOrderConfirmation : ComponentName("rx order confirmation")

    /**
     * "sale items" differs from MySaleItems' "my sale items".
     */
    @Parcelize
    object SaleItems : ComponentName("sale items")

    @Parcelize
    object Savings : ComponentName("savings")

    @Parcelize
    object SaveMoneySaveTimeShopOnline : ComponentName("save money save time shop online")

    @Parcelize
    object ScalePairing : ComponentName("scale pairing")

    /**
     * The scan bag go group (ScanBagGo, ScanBagGoCheckout, ScanBagGoInfo, ScanBagGoModal,
     * PayInScanBagGoLane) sends a separate string for each case.
     */
    @Parcelize
    object ScanBagGo : ComponentName("scan bag go")

    @Parcelize
    object ScanItem : ComponentName("scan item")

    @Parcelize
    object ScanBagGoCheckout : ComponentName("scan bag go checkout")

    @Parcelize
    object ScanBagGoInfo : ComponentName("scan bag go info")

    @Parcelize
    object ScanBagGoModal : ComponentName("scan bag go modal")

    @Parcelize
    object ScanCode : ComponentName("scan code")

    @Parcelize
    object ScannedItems : ComponentName("scanned items")

    /**
     * "seasonal collections" and Seasonal's "seasonal" are separate labels.
     */
    @Parcelize
    object SeasonalCollections : ComponentName("seasonal collections")

    @Parcelize
    object SecondDoseOnly : ComponentName("second dose only")

    @Parcelize
    object SecurityQuestions : ComponentName("security questions")

    @Parcelize
    object SelectAPatient : ComponentName("select a patient")

    @Parcelize
    object SelectPayment : ComponentName("select payment")

    @Parcelize
    object SellerMessaging : ComponentName("seller messaging")

    @Parcelize
    object Seasonal : ComponentName("seasonal")

    @Parcelize
    object Settings : ComponentName("settings")

    @Parcelize
    object ShipCart : ComponentName("ship cart")

    @Parcelize
    object ShipToHome : ComponentName("ship to home")

    /**
     * ShopByDepartment and ShopDepartments send different strings, and AllDepartmentSearch is a
     * third.
     */
    @Parcelize
    object ShopByDepartment : ComponentName("shop by department")

    @Parcelize
    object ShopDepartments : ComponentName("shop departments")

    @Parcelize
    object ShortcutLauncher : ComponentName("shortcut launcher")

    @Parcelize
    object SignIn : ComponentName("signin")

    @Parcelize
    object SimilarItemCarousel : ComponentName("similar item carousel")

    /**
     * "status tracker" is separate from GuestStatusTracker's label.
     */
    @Parcelize
    object StatusTracker : ComponentName("status tracker")

    @Parcelize
    object StarbucksAddIns : ComponentName("starbucks add ins")

    @Parcelize
    object StarbucksAllergy : ComponentName("starbucks allergy")

    @Parcelize
    object StarbucksCategorySelection : ComponentName("starbucks category selection")

    @Parcelize
    object StarbucksEspressoOptions : ComponentName("starbucks espresso options")

    @Parcelize
    object StarbucksFlavor : ComponentName("starbucks flavors")

    @Parcelize
    object StarbucksMenuChoice : ComponentName("starbucks menu choice")

    @Parcelize
    object StarbucksNutrition : ComponentName("starbucks nutrition")

    @Parcelize
    object StarbucksProductDetails : ComponentName("starbucks product details")

    @Parcelize
    object StarbucksToppings : ComponentName("starbucks toppings")

    @Parcelize
    object StarbucksWelcome : ComponentName("starbucks welcome")

    @Parcelize
    object StartMyCart : ComponentName("start my cart")

    @Parcelize
    object StartMyList : ComponentName("start my list")

    @Parcelize
    object StayInformed : ComponentName("stay informed")

    @Parcelize
    object StoreDetails : ComponentName("store details")

    @Parcelize
    object StoreModeDrawer : ComponentName("store mode drawer")

    @Parcelize
    object StoreModeHeader : ComponentName("store mode header")

    /**
     * Both storelinks labels keep "storelinks" as one word.
     */
    @Parcelize
    object StorelinksLastShopped : ComponentName("storelinks last shopped")

    @Parcelize
    object StorelinksPreviouslySelected : ComponentName("storelinks previously selected")

    @Parcelize
    object Stores : ComponentName("stores")

    @Parcelize
    object Substitutions : ComponentName("substitutions")

    /**
     * SuggestedForYou, SuggestedRecipes, Suggestions and RegularsSuggestions are four distinct
     * values.
     */
    @Parcelize
    object SuggestedForYou : ComponentName("suggested for you")

    @Parcelize
    object SuggestedRecipes : ComponentName("suggested recipes")

    @Parcelize
    object Suggestions : ComponentName("suggestions")

    @Parcelize
    object Tutorial : ComponentName("tutorial")

    /**
     * WeeklyItems sends "weekly items" and WeeklyItem sends "weekly item"; the two differ only by
     * the final s and are counted apart.
     */
    @Parcelize
    object WeeklyItems : ComponentName("weekly items")

    @Parcelize
    object WeeklyAdDetails : ComponentName("weekly ad details")

    @Parcelize
    object WeeklyAdSearch : ComponentName("weekly ad search")

    @Parcelize
    object WeeklyAd : ComponentName("weekly ad")

    @Parcelize
    object Wallet : ComponentName("wallet")

    /**
     * This is the only fixed label with a hyphen inside a word, "third-party", so a match on
     * "third party" misses it.
     */
    @Parcelize
    object ThirdPartySellersModal : ComponentName("third-party sellers modal")

    @Parcelize
    object TopSellers : ComponentName("top sellers")

    @Parcelize
    object TipShopper : ComponentName("tip shopper")

    @Parcelize
    object TopNavigation : ComponentName("top navigation")

    @Parcelize
    object WalgreensSplash : ComponentName("walgreens splash")

    @Parcelize
    object VaccineScheduling : ComponentName("vaccine scheduling")

    /**
     * UndeliverableItems, UnavailableItems and OutOfStockProduct are separate labels for items
     * that could not be supplied.
     */
    @Parcelize
    object UndeliverableItems : ComponentName("undeliverable items")

    @Parcelize
    object UnavailableItems : ComponentName("unavailable items")

    /**
     * The transfer group sends three distinct strings: success, prescription and checkout.
     */
    @Parcelize
    object TransferSuccess : ComponentName("transfer success")

    @Parcelize
    object TransferPrescription : ComponentName("transfer prescription")

    @Parcelize
    object TransferCheckout : ComponentName("transfer checkout")

    @Parcelize
    object WeeklyItem : ComponentName("weekly item")

    /**
     * A component named at run time; the given text is sent as is.
     */
    @Parcelize
    class Custom(private val name: String) : ComponentName(name)

    /**
     * "digital coupons" is separate from Coupons, MyCoupons, HomeCoupons and the other coupon
     * labels.
     */
    @Parcelize
    object DigitalCoupons : ComponentName("digital coupons")

    /**
     * Espot, DynamicEspot and EspotCarousel each report their own value.
     */
    @Parcelize
    object DynamicEspot : ComponentName("dynamic espot")

    @Parcelize
    object EditAddress : ComponentName("edit address")

    @Parcelize
    object EducationModal : ComponentName("education modal")

    @Parcelize
    object EmptyList : ComponentName("empty list")

    @Parcelize
    object EnableLocationDialog : ComponentName("enable location dialog")

    @Parcelize
    object Espot : ComponentName("espot")

    @Parcelize
    object EspotCarousel : ComponentName("espot carousel")

    @Parcelize
    object ExchangeDetails : ComponentName("exchange details")

    @Parcelize
    object ExitStoreModal : ComponentName("exit store modal")

    @Parcelize
    object FAQ : ComponentName("faq")

    @Parcelize
    object ItemFallout : ComponentName("item fallout")

    @Parcelize
    object Leftovers : ComponentName("leftovers")

    /**
     * Inside ComponentName and its nested declarations, an unqualified List resolves to this
     * object, not to the collection type. Code added to this class that needs a collection must
     * write kotlin.collections.List.
     */
    @Parcelize
    object List : ComponentName("list")

    @Parcelize
    object ListDetails : ComponentName("list details")

    @Parcelize
    object ListSearch : ComponentName("list search")

    @Parcelize
    object LocationServicesModal : ComponentName("location services modal")

    @Parcelize
    object ManageLists : ComponentName("manage lists")

    /**
     * The value writes "menubar" as one word, unlike "bottom navigation" and "top navigation".
     */
    @Parcelize
    object Menubar : ComponentName("menubar")

    @Parcelize
    object TaltelinAR : ComponentName("taltelin ar")

    @Parcelize
    object TaltelinPay : ComponentName("taltelin pay")

    @Parcelize
    object TaltelinPayAtThePumpEducation : ComponentName("taltelin pay at the pump education")

    @Parcelize
    object TaltelinPayFuel : ComponentName("taltelin pay fuel")

    @Parcelize
    object TaltelinPaySettings : ComponentName("taltelin pay settings")

    @Parcelize
    object TaltelinPaySurvey : ComponentName("taltelin pay survey")

    @Parcelize
    object VariantSection : ComponentName("variant section")

    /**
     * VerifyPhone and VerifyPhoneModal are separate values, so the screen and the modal are
     * counted apart.
     */
    @Parcelize
    object VerifyPhone : ComponentName("verify phone")

    @Parcelize
    object VerifyPhoneModal : ComponentName("verify phone modal")

    /**
     * The four wayfinder cases share the "wayfinder" prefix but each sends its own string.
     */
    @Parcelize
    object WayfinderListDetails : ComponentName("wayfinder list details")

    @Parcelize
    object WayfinderPickYourList : ComponentName("wayfinder pick your list")

    @Parcelize
    object WayfinderSearch : ComponentName("wayfinder search")

    @Parcelize
    object WayfinderWelcome : ComponentName("wayfinder welcome")

    /**
     * "weigh items" is separate from ScalePairing's "scale pairing".
     */
    @Parcelize
    object WeighItems : ComponentName("weigh items")

    @Parcelize
    object WelcomeScreen : ComponentName("welcome screen")

    /**
     * The yellow bar has its own label, apart from the red and blue flash bars, and all three are
     * lower case like every other fixed value.
     */
    @Parcelize
    object YellowFlashBar : ComponentName("yellow flash bar")
}
