/*
 * Holds a fixed catalogue of analytics page names, each exposing the constant key "pageName" and a
 * colon-separated value such as "app:settings:about" through KeyValue. A caller picks a singleton
 * object, or builds a data-class instance from a title, category or similar string, then passes it
 * on as a KeyValue or, because it is Parcelable, through a Parcel. Most nested groups take one
 * string, pass it up as value and keep the same text as their own pageName property. On the root,
 * equality and hashing go by value alone. The data-class members replace these with their
 * generated versions, which compare constructor arguments. No state is shared and no call order is
 * needed, because every value is fixed when an instance is constructed.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import java.util.Locale
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import kotlinx.android.parcel.Parcelize

/**
 * The constructor string becomes value, the second half of the KeyValue pair. Nothing in this
 * class changes it afterwards, so a page name's value is settled when its subclass calls this
 * constructor.
 */
sealed class AnalyticsPageName(override val value: String) : KeyValue, Parcelable {
    /**
     * Every instance returns the same key, so two page names can be told apart only by value.
     */
    override val key: String
        get() = "pageName"

    // Page names compare by their value alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check accepts any subclass, so members of different groups compare equal when
        // their strings match. For example, Search.CouponSearchResults and
        // Coupons.CouponSearchResults both carry "app:search:coupons" and are equal here.
        if (other !is AnalyticsPageName) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashing the same string that equals compares keeps the two consistent: equal values give
     * equal hash codes. These objects can therefore serve as HashMap keys or Set members.
     */
    override fun hashCode(): Int = value.hashCode()
  
    companion object {
        // The constant is private to the root but visible from its nested classes. SavingsCenter
        // and the first Checkout members use it to build values by concatenation, so APP_KEY +
        // "savings" gives "app:savings".
        private const val APP_KEY = "app:"
    }

  
    /**
     * Each group passes its string up to the root and also stores it as its own public pageName.
     * Reading value or pageName on an onboarding page therefore gives the same text.
     */
    sealed class Onboarding(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object OnboardingPage : Onboarding(pageName = "app:onboarding")

        @Parcelize
        object ProfileCompletionWidget : Onboarding(pageName = "app:onboarding:profile-completion")
    }


    sealed class CampaignOver(val pageName: String):AnalyticsPageName(pageName) {


        /**
         * The lone member shares the group's simple name, so its supertype is written as
         * AnalyticsPageName.CampaignOver. Inside the group body the bare name would resolve to the
         * object being declared.
         */
        @Parcelize
        object CampaignOver : AnalyticsPageName.CampaignOver(pageName = "app:campaign:over")
    }


    /**
     * Mixes one fixed object with two data classes whose value is built from a caller-supplied
     * title at construction time.
     */
    sealed class ARCircularScanningPage(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize // a single object used as a constant
        object ARScanHomePage : ARCircularScanningPage(pageName = "app:ar-scan:home")

        @Parcelize //a class meant to hold data
        data class ARTutorialPages(private val pageTitle: String) : ARCircularScanningPage(pageName = "app:ar-scan:tutorial:" + pageTitle.lowercase())

        /**
         * Same derivation without the tutorial level: "Results" gives "app:ar-scan:results". Being
         * a data class, it generates its own equals and hashCode from pageTitle.
         * ConsecutiveARPages("Results") and ConsecutiveARPages("RESULTS") therefore compare
         * unequal, though both produce the same value.
         */
        @Parcelize
        data class ConsecutiveARPages(private val pageTitle: String) : ARCircularScanningPage(pageName = "app:ar-scan:" + pageTitle.lowercase())
    }


    /**
     * Dashboard pages: one fixed home entry plus a builder for any page one level below
     * "app:dashboard:".
     */
    sealed class Dashboard(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize // a single object used as a constant
        object Home : Dashboard(pageName = "app:dashboard:home")
        @Parcelize
        data class ConsecutiveDashboardPages(private val pageTitle: String) : Dashboard(pageName = "app:dashboard:" + pageTitle.lowercase())
    }


    /**
     * Members are grouped by screen rather than by prefix. Besides "app:home" entries, this group
     * holds values beginning "app:products:", "app:in-store:" and "app:welcome-". A prefix test
     * cannot recover the group; a type check can.
     */
    sealed class HomePages(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize // a single object used as a constant
        object Home : HomePages(pageName = "app:home")


        @Parcelize
        object TimeslotWidgetReserveTime : HomePages("app:home:reserve-time")
        @Parcelize
        object TimeslotWidgetChangeTime : HomePages("app:home:change-time")
        @Parcelize
        object SaleItems : HomePages("app:products:my-sale-items")
        @Parcelize
        object StartMyCart : HomePages("app:products:start-my-cart")
        @Parcelize
        object StartMyList : HomePages("app:products:start-my-list")
        @Parcelize
        object ShipToHome : HomePages("app:products:ship-to-home")
        @Parcelize
        object Regulars : HomePages("app:products:regulars")
        @Parcelize
        object WelcomeScreen : HomePages("app:welcome-screen")
        @Parcelize
        object InStore : HomePages("app:home:in-store")
        @Parcelize
        object InStoreLocation : HomePages("app:in-store:location")
        @Parcelize
        object Walgreens: HomePages("app:welcome-walgreens-customer")
        @Parcelize
        object Wayfinder : HomePages("app:home:wayfinder")
        @Parcelize
        object OrderAheadFreshHome : HomePages("app:home:order-ahead-fresh")
        @Parcelize
        object OrderAheadSplash : HomePages("app:home:order-ahead-splash")
        @Parcelize
        object OrderAheadPlaceOrder : HomePages("app:home:order-ahead-place-order")


        /**
         * These three order-ahead entries belong to HomePages by type but carry "app:products:"
         * values, the same prefix the Products group uses.
         */
        @Parcelize
        object ProductDetailsOrderAhead : HomePages("app:products:detail:order-ahead")

        @Parcelize
        object OrderAheadCategory : HomePages("app:products:category:order-ahead")

        @Parcelize
        object OrderAheadSubCategory : HomePages("app:products:sub-category:order-ahead")
    }



    /**
     * With a private constructor, only code inside Menubar can create subclasses, so the members
     * declared below are the only possible Menubar instances.
     */
    sealed class Menubar private constructor(val pageName: String) : AnalyticsPageName(pageName) {


        // Bottom navigation
        @Parcelize
        object BottomNavigation : Menubar(pageName = "app:menubar")

        // More
        @Parcelize
        object More : Menubar(pageName = "app:more")

        // More: More Apps
        @Parcelize
        object MoreApps : Menubar(pageName = "app:more:apps")

        // More: Rewards
        @Parcelize
        object RewardsMenu : Menubar(pageName = "app:more:rewards")

        // More: Gift Cards
        @Parcelize
        object GiftCardMall : Menubar(pageName = "app:giftcardmall")

        // More: Gift Card Balance
        @Parcelize
        object GiftCardBalance : Menubar(pageName = "app:giftcardmall:gift-card-balance")

        // More: Customer Service
        @Parcelize
        object CustomerService : Menubar(pageName = "app:customercomments")

        // More: App Feedback
        @Parcelize
        object AppFeedback : Menubar(pageName = "app:opinionlab")

        // More: Family of Stores
        @Parcelize
        object FamilyOfStores : Menubar(pageName = "app:family-of-stores")

        // Recipes
        @Parcelize
        object Recipes : Menubar(pageName = "app:recipes")

        // My Plus Card
        @Parcelize
        object MyPlusCard : Menubar(pageName = "app:my-plus-card")

        // Scan Plus Card
        @Parcelize
        object ScanPlusCard : Menubar(pageName = "app:my-plus-card:scan-card")

        /**
         * Extends the bottom-navigation value "app:menubar" with one more level, so the two values
         * share a prefix but are never equal.
         */
        @Parcelize
        object BottomNavigationFresh : Menubar(pageName = "app:menubar:order-ahead-fresh")
    }



    /**
     * Both builders here lowercase with an explicit Locale.ROOT. This gives the same result as the
     * argument-less lowercase() used by other groups, because that call is itself
     * locale-invariant.
     */
    sealed class Collections(
        val pageName: String
    ) : AnalyticsPageName(pageName) {


        @Parcelize
        object BlueCards : Collections("app:collections:blue-cards")

        /**
         * Joins two caller strings under the prefix with colons. Subsection "Deals" and title "Top
         * Picks" give "app:collections:deals:top picks". Both strings are data-class properties,
         * so generated equality and the Parcel content cover both.
         */
        @Parcelize
        data class ConsecutiveCollectionsPages(private val subSection: String, private val pageTitle: String) : Collections("app:collections:${subSection.lowercase(Locale.ROOT)}:${pageTitle.lowercase(Locale.ROOT)}")

        /**
         * One-level form of the same scheme: "Deals" gives "app:collections:deals". A two-level
         * page with the same subsection extends that value by one more level.
         */
        @Parcelize
        data class SubsectionCollectionsPages(private val subSection: String) : Collections("app:collections:" + subSection.lowercase(Locale.ROOT))
    }

    /**
     * Product pages, mostly under "app:products:detail" or "app:products:list". A single builder
     * derives list-page values from a category string.
     */
    sealed class Products(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object ItemDetails : Products("app:products:detail")

        @Parcelize
        object NutritionOptions : Products("app:products:detail:nutrition-options")

        @Parcelize
        object NutritionInfo : Products("app:products:detail:nutrition")

        @Parcelize
        object ProductDescription : Products("app:products:detail:romance")

        @Parcelize
        object CantFindItem : Products("app:products:detail:cant-find-item")

        @Parcelize
        object QualifyingCoupons : Products("app:products:qualifying-coupons")

        @Parcelize
        object ListOfProductListPages : Products("app:products:list")

        /**
         * The category is passed through StringUtil.lowerCaseAndHyphenize before being appended
         * after "app:products:list:". Unlike the other builders, this value depends on that
         * helper's output rather than on plain lowercase().
         */
        @Parcelize
        data class ProductListsPages(private val category: String) :
            Products("app:products:list:".plus(StringUtil.lowerCaseAndHyphenize(category)))

        @Parcelize
        object ProductReviewRating : Products("app:products:review-rating")

        @Parcelize
        object ProductsFreshOrderAhead : Products("app:products:detail:order-ahead-fresh")

        @Parcelize
        object AllFreshProductsFreshOrderAhead : Products("app:products:order-ahead-fresh")

        @Parcelize
        object NutritionRatingsModal : Products("app:products:detail:nutrition-ratings-modal")

        /**
         * Sits in Products by type, but its value starts with "app:nutrition:" rather than
         * "app:products:".
         */
        @Parcelize
        object NutritionScorecardOptUp : Products("app:nutrition:scorecard")
    }


    /**
     * Recipes page names
     */
    sealed class Recipes(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * Suggested Recipes page name
         */
        @Parcelize
        object SuggestedRecipes : Recipes("app:recipes:suggested-recipes")
        /**
         * Seasonal Recipes page name
         */
        @Parcelize
        data class SeasonalRecipes(private val promoName: String, private val pageTitle: String) : Recipes(
            "app:seasonal-recipes:${promoName.lowercase()}:${pageTitle.lowercase()}"
        )
        /**
         * My Recipes page name
         */
        @Parcelize
        object MyRecipes : Recipes("app:recipes:my-recipes")
        /**
         * Recipe Info page name
         */
        @Parcelize
        object RecipeDetailsInformation : Recipes("app:recipes:detail:ingredients")
        /**
         * Recipe Direction page name
         */
        @Parcelize
        object RecipeDetailsDirection : Recipes("app:recipes:detail:directions")
    }


    /*Settings page names*/
    sealed class Settings(val pageName: String) : AnalyticsPageName(pageName) {


        /**
         * Inside this group the bare name Settings resolves to this nested object. This member and
         * every following one therefore names its supertype as AnalyticsPageName.Settings.
         */
        @Parcelize
        object Settings : AnalyticsPageName.Settings("app:settings")
        @Parcelize
        object About : AnalyticsPageName.Settings("app:settings:about")
        @Parcelize
        object SupportLog : AnalyticsPageName.Settings("app:settings:support-log")
        /**
         * These two customer-comment pages belong to Settings by type, though their values begin
         * "app:customer-comments:" instead of "app:settings:".
         */
        @Parcelize
        object CustomerCommentsDeviceInfo : AnalyticsPageName.Settings("app:customer-comments:device-info")
        @Parcelize
        object CustomerCommentsReasonForInquiry : AnalyticsPageName.Settings("app:customer-comments:reason-for-inquiry")
        @Parcelize
        object Credits : AnalyticsPageName.Settings("app:settings:about:credits")
    }


    /**
     * Account page names
     */
    sealed class Account(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * Account values sit under "app:account", with the addresses, plus-card and my-wallet
         * entries adding a further level. For example, AddCard is
         * "app:account:my-wallet:add-card".
         */
        @Parcelize
        object MyAccount : Account("app:account")
        @Parcelize
        object Name : Account("app:account:name")

        @Parcelize
        object AddressesWithAddressSaved : Account("app:account:addresses")

        @Parcelize
        object AddressesWithoutAddressSaved : Account("app:account:addresses-splash")

        @Parcelize
        object AddressesAdd : Account("app:account:addresses:add")

        @Parcelize
        object AddressesEdit : Account("app:account:addresses:edit")

        @Parcelize
        object Phone : Account("app:account:phone")

        @Parcelize
        object PreferredStore : Account("app:account:preferred-store")

        @Parcelize
        object PlusCard : Account("app:account:plus-card")

        @Parcelize
        object PlusCardDetails : Account("app:account:plus-card:details")

        @Parcelize
        object PlusCardInfo : Account("app:account:plus-card:info")

        @Parcelize
        object PlusCardAltID : Account("app:account:alt-id")

        @Parcelize
        object ChooseToRegisterOrCreatePlusCard : Account("app:account:plus-card:add")

        @Parcelize
        object MyWallet : Account("app:account:my-wallet")

        @Parcelize
        object AddCard : Account("app:account:my-wallet:add-card")

        @Parcelize
        object EditCard : Account("app:account:my-wallet:edit-card")

        @Parcelize
        object EmailAddress : Account("app:account:email-address")


        @Parcelize
        object ChangePassword : Account("app:account:change-password")

        @Parcelize
        object EmailPreferences : Account("app:account:email-preferences")
        @Parcelize
        object TextPreferences : Account("app:account:text-preferences")

        @Parcelize
        object PushNotificationPreferences : Account("app:account:push-notification-preferences")

        /**
         * Belongs to Account by type but carries an "app:settings:" value. Grouping by type and
         * grouping by prefix disagree for this page.
         */
        @Parcelize
        object PurchaseBasedAdvertisingPreferences : Account("app:settings:advertising-preferences")

        @Parcelize
        object RegisterCard : Account("app:account:register-card")

        /**
         * Account.CreateCard and CreateAccount.CreateCard are separate objects with different
         * values. In code, only the qualifying group name tells them apart.
         */
        @Parcelize
        object CreateCard : Account("app:account:create-card")

        @Parcelize
        object SuccessfullyCreatedCard : Account("app:account:plus-card:success")

        @Parcelize
        object BiometricSignIn : Account("app:account:biometric-sign-in")

        @Parcelize
        object PersonalInfo : Account("app:account:personal-information")

        @Parcelize
        object GoogleSignIn : Account("app:account:google-sign-in")

        @Parcelize
        object AppleSignIn : Account("app:account:apple-sign-in")
    }



    // Search page names, each a parcelable singleton that carries a fixed analytics page name.
    sealed class Search(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        @Parcelize
        object ProductSearchResults : Search("app:search:products")
        /**
         * Its value matches Coupons.CouponSearchResults. Under the root equals the two objects
         * compare equal and hash alike, even though they are different types.
         */
        @Parcelize
        object CouponSearchResults : Search("app:search:coupons")

        @Parcelize
        object SearchFilter : Search("app:search:products:filter")

        @Parcelize
        object Scanner : Search("app:search:scan")

        @Parcelize
        object RegularsSearch : Search("app:search:regulars")

        @Parcelize
        object WeeklyAdSearch : Search("app:search:weeklyads")

        @Parcelize
        object SubstituteProductSearch : Search("app:search:products:substitute")

        @Parcelize
        object SearchOrderAheadFresh :
            Search("app:search:order-ahead-fresh")
    }



    // Weekly ad pages, each a parcelable object carrying a fixed analytics page name.
    sealed class WeeklyAd(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object WeeklyAdsList : WeeklyAd("app:weeklyads")

        @Parcelize
        object WeeklyAdsDetails : WeeklyAd("app:weeklyads:detail")

        @Parcelize
        object MarketplaceListView : WeeklyAd("app:weeklyads:marketplace-listview")

        @Parcelize
        object MarketplacePrintView : WeeklyAd("app:weeklyads:marketplace-printview")

        @Parcelize
        object WeeklyAdListView : WeeklyAd("app:weeklyads:weeklyad-listview")

        @Parcelize
        object WeeklyAdPrintView : WeeklyAd("app:weeklyads:weeklyad-printview")

        @Parcelize
        object PreviewAd : WeeklyAd("app:weeklyads:preview:print")
    }



    /**
     * Declared abstract rather than sealed, so a when over CartAndList members cannot be
     * exhaustive without an else branch. The private constructor still keeps every subclass inside
     * this class.
     */
    abstract class CartAndList private constructor(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object Cart : CartAndList("app:shopping:cart")

        @Parcelize
        object PickupCart : CartAndList("app:shopping:cart:pickup")

        @Parcelize
        object DeliveryCart : CartAndList("app:shopping:cart:delivery")

        @Parcelize
        object ShipCart : CartAndList("app:shopping:cart:ship")

        @Parcelize
        object Leftovers : CartAndList("app:shopping:cart:leftovers")

        @Parcelize
        object CartStoreLocator : CartAndList("app:shopping:cart:stores")

        @Parcelize
        object CartSort : CartAndList("app:shopping:cart:sort")

        /**
         * Inside CartAndList, the nested object List shadows kotlin.collections.List. Code in this
         * class that means the collection type must name it with its full package.
         */
        @Parcelize
        object List : CartAndList("app:shopping:list")

        @Parcelize
        object ManageLists : CartAndList("app:shopping:list:manage-lists")

        @Parcelize
        object ListSort : CartAndList("app:shopping:list:sort")

        /**
         * Its value nests the in-store order-ahead level under the cart value "app:shopping:cart".
         * It is never equal to Cart, whose value is only the shorter prefix.
         */
        @Parcelize
        object OrderAheadCart : CartAndList("app:shopping:cart:in-store:order-ahead-fresh")
    }


    sealed class Coupons(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object AllCoupons : Coupons("app:coupon:list:coupons")

        @Parcelize
        object MyCouponsClipped : Coupons("app:coupon:list:mycoupons")

        @Parcelize
        object BrowseCoupons : Coupons("app:coupon:list:browse")

        /**
         * Kept as a public val, so callers can read the category back. "Dairy" gives
         * "app:coupon:list:dairy". Being a data class, it compares by category rather than by the
         * derived value.
         */
        @Parcelize
        data class CouponListPages(val category: String) : Coupons(
            "app:coupon:list:${category.lowercase(Locale.ROOT)}"
        )

        @Parcelize
        object CouponDetails : Coupons("app:coupon:detail")

        @Parcelize
        object CouponSort : Coupons("app:coupon:sort")

        @Parcelize
        object QualifyingProducts : Coupons("app:coupon:qualifying-products")

        @Parcelize
        object CouponOnboardingStep1 : Coupons("app:coupon:onboarding:step1")

        @Parcelize
        object CouponOnboardingStep2 : Coupons("app:coupon:onboarding:step2")

        @Parcelize
        object CouponOnboardingStep3 : Coupons("app:coupon:onboarding:step3")

        @Parcelize
        object TOACoupons : Coupons("app:coupon:list:toa:coupons")

        /**
         * Carries the same "app:search:coupons" value as Search.CouponSearchResults, so the two
         * are equal under the root equals despite sitting in different groups.
         */
        @Parcelize
        object CouponSearchResults : Coupons("app:search:coupons")
    }



    /**
     * As with Menubar, the private constructor limits Cashback subclasses to the six objects
     * declared in this body.
     */
    sealed class Cashback private constructor(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object AllCashback : Cashback("app:cashback:list:cashback")

        @Parcelize
        object MyCashback : Cashback("app:cashback:list:mycashback")

        @Parcelize
        object CashbackDetails : Cashback("app:cashback:detail")

        @Parcelize
        object CashbackOnboardingStep1 : Cashback("app:cashback:onboarding:step1")

        @Parcelize
        object CashbackOnboardingStep2 : Cashback("app:cashback:onboarding:step2")

        @Parcelize
        object CashbackOnboardingStep3 : Cashback("app:cashback:onboarding:step3")
    }


    /**
     * The four cashout steps share the "app:cashout:" prefix. Each value is a fixed literal passed
     * to the private constructor.
     */
    sealed class Cashout private constructor(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object CashoutAmount : Cashout("app:cashout:amount")

        @Parcelize
        object CashoutChoose : Cashout("app:cashout:choose")

        @Parcelize
        object CashoutConfirm : Cashout("app:cashout:confirm")

        @Parcelize
        object CashoutSuccess : Cashout("app:cashout:success")
    }



    /**
     * Every value is assembled at construction from APP_KEY, "savings" and a suffix. For
     * SavingsOverview, "app:" + "savings" + ":overview" gives "app:savings:overview".
     */
    sealed class SavingsCenter(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object Savings : SavingsCenter(APP_KEY + "savings")

        @Parcelize
        object SavingsOverview : SavingsCenter(APP_KEY + "savings" + ":overview")

        @Parcelize
        object Registration : SavingsCenter(APP_KEY + "savings" + ":registration")

        /**
         * This object is SavingsCenter.Coupons, distinct from the Coupons group declared earlier.
         * Inside SavingsCenter the bare name Coupons refers to this object.
         */
        @Parcelize
        object Coupons : SavingsCenter(APP_KEY + "savings" + ":coupons")

        @Parcelize
        object WeeklyAds : SavingsCenter(APP_KEY + "savings" + ":weeklyads")

        @Parcelize
        object CashBack : SavingsCenter(APP_KEY + "savings" + ":cashback")

       @Parcelize
       object CashbackEducation : SavingsCenter(APP_KEY +"savings" + ":cashback-education")

       @Parcelize
       object SavingsCenterStreakPopup : SavingsCenter(APP_KEY + "savings" + ":savings-streak-complete")
    }




        /**
         * The first six members build values from APP_KEY and "checkout"; the rest spell the full
         * literal. Both forms start with "app:checkout:". ShipFulfillment, for example, becomes
         * "app:" + "checkout" + ":ship:fulfillment" = "app:checkout:ship:fulfillment".
         */
        sealed class Checkout(val pageName: String) : AnalyticsPageName(pageName) {


            // Checkout pages
            @Parcelize
            object ShipFulfillment : Checkout(APP_KEY + "checkout" + ":ship:fulfillment")

            @Parcelize
            object PickupFulfillment : Checkout(APP_KEY + "checkout" + ":pickup:fulfillment")

            @Parcelize
            object DeliveryFulfillment : Checkout(APP_KEY + "checkout" + ":delivery:fulfillment")

            @Parcelize
            object LockerPickup : Checkout(APP_KEY + "checkout" + ":pickup:locker-pickup")

            @Parcelize
            object InstacartAccount : Checkout(APP_KEY + "checkout" + ":delivery:instacart")

            @Parcelize
            object DeliveryAddresses: Checkout(APP_KEY + "checkout" + ":address")

        @Parcelize
        object AddAddress : Checkout("app:checkout:address:add-address")

        @Parcelize
        object EditAddress : Checkout("app:checkout:address:edit-address")

        @Parcelize
        object PriceChange : Checkout("app:checkout:price-change")

        @Parcelize
        object ShipOrderCreationFailure : Checkout("app:checkout:ship:error")

        @Parcelize
        object ReviewShipOrder : Checkout("app:checkout:ship:substitutions")

        @Parcelize
        object ReviewPickupOrder : Checkout("app:checkout:pickup:substitutions")

        @Parcelize
        object ReviewDeliveryOrder : Checkout("app:checkout:delivery:substitutions")

        @Parcelize
        object PickupFalloutItems : Checkout("app:checkout:pickup:item-fallout")

        @Parcelize
        object DeliveryFalloutItems : Checkout("app:checkout:delivery:item-fallout")

        @Parcelize
        object ShipFalloutItems : Checkout("app:checkout:ship:item-fallout")

        @Parcelize
        object ReplacementItemSuggestions : Checkout("app:checkout:clicklist:replacement-item-suggestions")

        @Parcelize
        object ReplacementItemSearch : Checkout("app:checkout:clicklist:replacement-item-search")

        @Parcelize
        object SignIn : Checkout("app:checkout:clicklist:signin")

        /**
         * The submit pages end in ":review", while the similarly named Review pages above end in
         * ":substitutions". Go by the value strings, not the object names, when matching reports.
         */
        @Parcelize
        object SubmitShipOrder : Checkout("app:checkout:ship:review")

        @Parcelize
        object SubmitPickupOrder : Checkout("app:checkout:pickup:review")


        @Parcelize
        object SubmitDeliveryOrder : Checkout("app:checkout:delivery:review")
        @Parcelize
        object SelectPayment : Checkout("app:checkout:clicklist:payment")
        @Parcelize
        object ShipOrderConfirmation : Checkout("app:checkout:ship:complete")
        @Parcelize
        object PickupOrderConfirmation : Checkout("app:checkout:pickup:complete")
        @Parcelize
        object DeliveryOrderConfirmation : Checkout("app:checkout:delivery:complete")
        @Parcelize
        object OrderNotSubmitted : Checkout("app:checkout:order-not-submitted")
        @Parcelize
        object OrderSummary : Checkout("app:checkout:order-summary")
        @Parcelize
        object WhatsNext : Checkout("app:checkout:clicklist:complete:whats-next")
        @Parcelize
        object WhenYouArrive : Checkout("app:checkout:clicklist:complete:when-you-arrive")
        @Parcelize
        object QuestionsAboutMyOrder : Checkout("app:checkout:clicklist:complete:questions-about-order")
        @Parcelize
        object Payment : Checkout("app:checkout:clicklist:complete:payment")
        @Parcelize
        object TipAmount : Checkout("app:checkout:delivery:tip")
        @Parcelize
        object OrderAheadFreshConfirmation : Checkout("app:checkout:order-ahead-fresh:complete")
        @Parcelize
        object InStoreFulfillment : Checkout("app:checkout:in-store:fulfillment")
    }



    /**
     * Values use two prefixes: "app:storelocator:" for the tab and order-ahead locator entries,
     * and "app:stores:" for the clicklist and detail pages.
     */
    sealed class StoreLocator(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object StoresTab : StoreLocator("app:storelocator:stores")

        @Parcelize
        object FuelTab : StoreLocator("app:storelocator:fuel")

        @Parcelize
        object ClicklistStoreLocator : StoreLocator("app:stores:clicklist")

        @Parcelize
        object StoreDetails : StoreLocator("app:stores:detail")

        @Parcelize
        object StoreLocatorOrderAheadFresh :
            StoreLocator("app:storelocator:order-ahead-fresh")

        @Parcelize
        object StoreDetailsOrderAheadFresh :
            StoreLocator("app:stores:detail:order-ahead-fresh")
    }


    /**
     * Values start with "app:mypurchases" and branch into pending, past, cancelled, check-in and
     * other levels. SingleViewPurchaseHistory uses the bare prefix with no further level.
     */
    sealed class OrderHistory(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object PendingPurchases : OrderHistory("app:mypurchases:pending")

        @Parcelize
        object PastPurchases : OrderHistory("app:mypurchases:past")

        @Parcelize
        object CancelledPurchases : OrderHistory("app:mypurchases:cancelled")

        @Parcelize
        object OrderDetailsWithinPending :
            OrderHistory("app:mypurchases:pending:orderdetails")

        @Parcelize
        object OrderDetailsWithinPostOrderComponent :
            OrderHistory("app:mypurchases:pending:postordercomponent")

        @Parcelize
        object OrderDetailsWithinPast : OrderHistory("app:mypurchases:past:orderdetails")

        @Parcelize
        object OrderDetailsWithinCancelled :
            OrderHistory("app:mypurchases:cancelled:orderdetails")


        @Parcelize
        object UnavailableItemsAfterAddAllEvent : OrderHistory("app:mypurchases:unavailable-items")

        @Parcelize
        object SingleViewPurchaseHistory : OrderHistory("app:mypurchases")

        @Parcelize
        object Receipt : OrderHistory("app:mypurchases:receipt")

        @Parcelize
        object RecentItems : OrderHistory("app:mypurchases:recent-items")

        @Parcelize
        object CheckInPickup : OrderHistory("app:mypurchases:check-in")

        @Parcelize
        object CheckInPickupOnMyWay : OrderHistory("app:mypurchases:check-in:on-my-way")

        @Parcelize
        object CheckInPickupParkingSpot : OrderHistory("app:mypurchases:check-in:parking")

        @Parcelize
        object CheckInSuccess : OrderHistory("app:mypurchases:check-in:confirmation")

        @Parcelize
        object RecentItemsFreshOrderAhead : OrderHistory("app:mypurchases:recent-items:order-ahead-fresh")

        @Parcelize
        object CheckInPickupParkingSpotImHere : OrderHistory("app:mypurchases:check-in:here")

        /**
         * The four report-a-problem steps extend the OrderDetailsWithinPast value
         * "app:mypurchases:past:orderdetails" by one level each.
         */
        @Parcelize
        object ReportAProblemSelectAnItem : OrderHistory("app:mypurchases:past:orderdetails:select-an-item")

        @Parcelize
        object ReportAProblemSelectItemDetails : OrderHistory("app:mypurchases:past:orderdetails:select-item-details")

        @Parcelize
        object ReportAProblemReviewRequest : OrderHistory("app:mypurchases:past:orderdetails:review-request")

        @Parcelize
        object ReportAProblemRequestSubmitted : OrderHistory("app:mypurchases:past:orderdetails:request-submitted")
    }


    sealed class ModifyOrder(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object Review : ModifyOrder("app:modifyorder:review")

        /**
         * ModifyOrder.SignIn is a separate object from Checkout.SignIn and Rx.SignIn, each with
         * its own value. A bare SignIn in code resolves according to the enclosing scope or
         * imports.
         */
        @Parcelize
        object SignIn : ModifyOrder("app:modifyorder:signin")

        @Parcelize
        object Complete : ModifyOrder("app:modifyorder:complete")

        @Parcelize
        object ConfirmChanges : ModifyOrder("app:modifyorder:confirm-changes")

        @Parcelize
        object Payment : ModifyOrder("app:modifyorder:payment")

        @Parcelize
        object QuestionsAboutMyOrder : ModifyOrder("app:modifyorder:questions-about-order")

        @Parcelize
        object AddItemsToOrder : ModifyOrder("app:modifyorder:add-items")

        // Item fallout page names
        @Parcelize
        object ItemFalloutPickup : ModifyOrder("app:modifyorder:pickup:item-fallout")

        @Parcelize
        object ItemFalloutDelivery : ModifyOrder("app:modifyorder:delivery:item-fallout")

        @Parcelize
        object ItemFalloutShip : ModifyOrder("app:modifyorder:ship:item-fallout")

        // Modify Order Warning Screen
        @Parcelize
        object FlashSalesModifyWarning : ModifyOrder("app:modifyorder:flash-sales-modify-warning")
    }


    /**
     * Prescription pages, mostly under "app:myprescriptions". The refill entries near the end use
     * other prefixes.
     */
    sealed class Rx(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object AddScript : Rx("app:myprescriptions:add-script")

        @Parcelize
        object RxCart : Rx("app:myprescriptions:rx-cart")


        @Parcelize
        object MyPrescriptions : Rx("app:myprescriptions")

        @Parcelize
        object NewRx : Rx("app:myprescriptions:new-rx")

        @Parcelize
        object TransferRx : Rx("app:myprescriptions:transfer-rx")

        @Parcelize
        object PatientProfile : Rx("app:myprescriptions:patientprofile")

        @Parcelize
        object PatientProfileChoose : Rx("app:myprescriptions:patientprofile-choose")

        @Parcelize
        object GuestRefill : Rx("app:myprescriptions:guestrefill")
        /**
         * The single-line annotation form behaves like the split form used elsewhere. Its value
         * lacks the "app:myprescriptions" level the neighbouring entries share.
         */
        @Parcelize object GuestStatusTracker : Rx("app:guest-status-tracker")
        @Parcelize object RxDetails : Rx("app:myprescriptions:rx-details")

        @Parcelize
        object SignIn : Rx("app:myprescriptions:signin")

        @Parcelize
        object SignInLocked : Rx("app:myprescriptions:signin-locked")

        @Parcelize
        object SecurityQuestions : Rx("app:myprescriptions:security-questions")

        @Parcelize
        object PharmacyLocator : Rx("app:myprescriptions:pharmacy-locator")

        @Parcelize
        object PharmacyLocatorDetails : Rx("app:myprescriptions:pharmacy-locator:details")
        @Parcelize object AutoRefills : Rx("app:myprescriptions:autorefill")
        @Parcelize object AutoRefillsEnroll : Rx("app:myprescriptions:autorefill:enroll")

        @Parcelize
        object OrderConfirmation : Rx("app:myprescriptions:order-confirmation")

        @Parcelize
        object CheckoutStep1 : Rx("app:myprescriptions:checkout-step-1")

        @Parcelize
        object CheckoutStep2 : Rx("app:myprescriptions:checkout-step-2")

        @Parcelize
        object CheckoutStep3 : Rx("app:myprescriptions:checkout-step-3")


        @Parcelize
        object PayOnlineReviewAndSubmit : Rx("app:myprescriptions:pay-online:review-payment")

        @Parcelize
        object PatientProfileAddressBook : Rx("app:myprescriptions:patientprofile:address-book")

        @Parcelize
        object PatientProfileAddressEdit : Rx("app:myprescriptions:patientprofile:address-book:edit-addresses")

        @Parcelize
        object PatientProfileNotificationSettings :
            Rx("app:myprescriptions:patientprofile:notification-settings")

        /**
         * From here on, values use "app:refills:", "app:pharmacy-refill:" and "app:mail-refill:"
         * rather than the group's usual prefix.
         */
        @Parcelize
        object ChooseRefillWay : Rx("app:refills:view-available-refill")

        @Parcelize
        object PharmacyRefillsPatientAndPrescription : Rx("app:pharmacy-refill:select-patient-and-prescription")

        @Parcelize
        object PharmacyRefillsCart : Rx("app:pharmacy-refill:prescription-cart")

        @Parcelize
        object PharmacyRefillsPickupDetails : Rx("app:pharmacy-refill:prescription-pickup-details")

        @Parcelize
        object PharmacyRefillsReviewOrder : Rx("app:pharmacy-refill:prescription-review-and-submit")

        @Parcelize
        object PharmacyRefillsSuccessfulOrder : Rx("app:pharmacy-refill:prescription-submittion-success")

        @Parcelize
        object MailRefillsPatientAndPrescription : Rx("app:mail-refill:select-patient-and-prescription")

        @Parcelize
        object MailRefillsCart : Rx("app:mail-refill:prescription-cart")

        @Parcelize
        object MailRefillsReviewOrder : Rx("app:mail-refill:prescription-review-and-submit")

        @Parcelize
        object MailRefillsSuccessfulOrder : Rx("app:mail-refill:prescription-submittion-success")
    }



    /**
     * Every value in this group begins "app:topic:", followed by one fixed topic label.
     */
    sealed class FAQs(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object FAQ : FAQs("app:topic:digital-faq")

        @Parcelize
        object General : FAQs("app:topic:general")

        @Parcelize
        object Registration : FAQs("app:topic:digital-account")

        @Parcelize
        object ClicklistPickup : FAQs("app:topic:clicklist-pickup")

        @Parcelize
        object ClicklistDelivery : FAQs("app:topic:clicklist-delivery")

        @Parcelize
        object ClicklistShip : FAQs("app:topic:clicklist-ship")


        @Parcelize
        object WeeklyAds : FAQs("app:topic:advertisment")


        @Parcelize
        object SaleItems : FAQs("app:topic:sale-items")


        @Parcelize
        object Coupons : FAQs("app:topic:digital-coupons")


        @Parcelize
        object Search : FAQs("app:topic:search")


        @Parcelize
        object Rewards : FAQs("app:topic:rewards")


        @Parcelize
        object Lists : FAQs("app:topic:shopping-list")


        @Parcelize
        object MyPrescriptions : FAQs("app:topic:prescriptions")


        @Parcelize
        object Stores : FAQs("app:topic:stores")


        @Parcelize
        object TaltelinPay : FAQs("app:topic:taltelin-pay")

        @Parcelize
        object NutritionRatings : FAQs("app:topic:nutrition-ratings")
    }



    sealed class LearnMore(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object SnapEbtPickup : LearnMore("app:learn-more:snap-ebt-pickup")
    }


    /**
     * Create-account pages. Every value extends "app:account:create", and RedesignedFlow carries
     * that bare prefix itself.
     */
    sealed class CreateAccount(val pageName: String) : AnalyticsPageName(pageName) {


        @Parcelize
        object Step1 : CreateAccount("app:account:create:step1")

        @Parcelize
        object Step2 : CreateAccount("app:account:create:step2")

        @Parcelize
        object Step3 : CreateAccount("app:account:create:step3")

        @Parcelize
        object PlusCard : CreateAccount("app:account:create:plus-card")

        @Parcelize
        object ZipCode : CreateAccount("app:account:create:zip-code")

        @Parcelize
        object CreateCard : CreateAccount("app:account:create:create-card")

        @Parcelize
        object Step4 : CreateAccount("app:account:create:step4")

        @Parcelize
        object Location : CreateAccount("app:account:create:location")

        @Parcelize
        object RedesignedFlow : CreateAccount("app:account:create")

        @Parcelize
        object RedesignedFlowSuccess : CreateAccount("app:account:create:success")
    }


    sealed class SignIn(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * The object repeats the group's name, so this member and the two after it qualify their
         * supertype as AnalyticsPageName.SignIn. Otherwise the bare name would point to this
         * object.
         */
        @Parcelize
        object SignIn : AnalyticsPageName.SignIn("app:signin")

        @Parcelize
        object SignInSocialAccountLink : AnalyticsPageName.SignIn("app:signin:social-link")

        @Parcelize
        object ForgotPassword : AnalyticsPageName.SignIn("app:forgot-password")
    }


    /* Message Center Pages
     *
     * Use prefix: app:messagecenter
     * */

    sealed class MessageCenter private constructor(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * The private constructor allows only nested members, and this single object is the only
         * one declared.
         */
        @Parcelize
        object LandingPage : MessageCenter("app:messagecenter")
    }


    /* Taltelin Pay Pages
     *
     * Use prefix: app:krogerpay:
     * */
    sealed class TaltelinPay private constructor(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * Each member passes a fixed literal to the private constructor. All of them share the
         * prefix named in the comment above the group.
         */
        @Parcelize
        object SignIn : TaltelinPay("app:krogerpay:signin")

        @Parcelize
        object Overview : TaltelinPay("app:krogerpay:overview")

        @Parcelize
        object NoCards : TaltelinPay("app:krogerpay:payment-info")

        @Parcelize
        object Pin : TaltelinPay("app:krogerpay:pin")

        @Parcelize
        object QR : TaltelinPay("app:krogerpay:qr-code")

        @Parcelize
        object Help : TaltelinPay("app:krogerpay:how-to-pay")

        @Parcelize
        object ChooseHowToPay : TaltelinPay("app:krogerpay:choose-how")

        @Parcelize
        object Settings : TaltelinPay("app:krogerpay:settings")

        /**
         * Fuel pages add a "fuel:" level under the Taltelin Pay prefix.
         */
        @Parcelize
        object FuelSelectPump : TaltelinPay("app:krogerpay:fuel:select-pump")

        @Parcelize
        object ConfirmPurchase : TaltelinPay("app:krogerpay:fuel:confirm-purchase")

        @Parcelize
        object BeginFueling : TaltelinPay("app:krogerpay:fuel:begin-fueling")

        /**
         * The education screens nest one more "education" level under the fuel level, then end
         * with the screen name.
         */
        @Parcelize
        object TaltelinFuelEducationPayAtThePump : TaltelinPay("app:krogerpay:fuel:education:pay-at-the-pump")

        @Parcelize
        object TaltelinFuelEducationSummary : TaltelinPay("app:krogerpay:fuel:education:summary-screen")

        @Parcelize
        object TaltelinFuelEducationChoices : TaltelinPay("app:krogerpay:fuel:education:fuel-choices")

        @Parcelize
        object TaltelinFuelEducationReceipt : TaltelinPay("app:krogerpay:fuel:education:receipt")
    }


    /**
     * The five substitution pages share the "app:subs:" prefix, and each value is a fixed literal.
     */
    sealed class Substitutions(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object LandingPage : Substitutions("app:subs:overview")
        @Parcelize
        object LinkExpiredPage : Substitutions("app:subs:link-expired")
        @Parcelize
        object ReviewingSpecificItem : Substitutions("app:subs:accept-or-reject")
        @Parcelize
        object ReviewingAllSubPreferences : Substitutions("app:subs:review-preferences")
        @Parcelize
        object Confirmation : Substitutions("app:subs:complete")
    }


    sealed class Departments(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object ViewAllDepartments : Departments("app:departments")

        /**
         * The department text goes through StringUtil.lowerCaseHyphenizeAndRemoveSpecialCharacters
         * and is placed inside a string template after "app:departments:". The value depends on
         * that helper's output, while generated equality compares the raw department string.
         */
        @Parcelize
        data class CategoryPages(val department: String) : Departments(
            "app:departments:${
            StringUtil.lowerCaseHyphenizeAndRemoveSpecialCharacters(
                department
            )
            }"
        )
    }



    //region Returns
    sealed class Exchange(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        @Parcelize
        object AskForRefund : Exchange("app:refund:request-exchange")

        @Parcelize
        @Deprecated("Ceases to exist with DCPEXP-18570 & DCPEXP-19272")
        object RefundReason : Exchange("app:refund:choose-reasons")

        @Parcelize
        object SellerMessagingWithinRefundReview : Exchange("app:refund:seller-messaging")

        @Parcelize
        object ReviewRefund : Exchange("app:refund:review")

        @Parcelize
        object RefundDetails : Exchange("app:refund:details")

        @Parcelize
        object RefundSummary : Exchange("app:refund:summary")

        @Parcelize
        object PackageSafetyConcern : Exchange("app:refund:report-concern")
    }


    //endregion

    sealed class Disclosure(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        /**
         * Disclosure pages share the "app:disclosure:" prefix, and each carries a fixed literal.
         */
        @Parcelize
        object PrivacyModal : Disclosure("app:disclosure:privacy-policy-update")

        @Parcelize
        object DisclosureDisplay : Disclosure("app:disclosure:privacy-disclosure")

        @Parcelize
        object DataCollection : Disclosure("app:disclosure:data-collection")

        @Parcelize
        object PrivacyPolicy : Disclosure("app:disclosure:privacy-policy")

        @Parcelize
        object PrivacyAndTerms : Disclosure("app:disclosure:menu")
    }



    /**
     * Analytics related to Scan, Bag, Go
     */
    sealed class ScanBagGo constructor(
            val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * Values here share no single prefix. Some start with "app:sbg:", some with
         * "app:checkout:", and PinEntry and ScalePairing sit directly under "app:". Only the type
         * identifies this group.
         */
        @Parcelize
        object Tutorial : ScanBagGo("app:sbg:tutorial")

        @Parcelize
        object InfoScreen : ScanBagGo("app:sbg:info")

        @Parcelize
        object PinEntry : ScanBagGo("app:pin")

        @Parcelize
        object CheckoutOptions : ScanBagGo("app:checkout:options")

        @Parcelize
        object ItemFallout : ScanBagGo("app:checkout:sbg:item-fallout")

        @Parcelize
        object SubmitOrder : ScanBagGo("app:checkout:sbg:review")

        @Parcelize
        object CartSummary : ScanBagGo("app:checkout:item-summary")

        @Parcelize
        object WeighItems : ScanBagGo("app:checkout:weigh-items")

        @Parcelize
        object ScalePairing : ScanBagGo("app:scale-pairing")

        @Parcelize
        object TransferSuccess : ScanBagGo("app:checkout:transfer-success")

        @Parcelize
        object OrderConfirmation : ScanBagGo("app:checkout:sbg:complete")

        @Parcelize
        object OrderAheadFresh :
                ScanBagGo("app:checkout:in-store:review:order-ahead-fresh")
    }


    /**
     * Analytics related to Financial Services
     */
    sealed class FinancialServices constructor(val pageName: String) :
            AnalyticsPageName(pageName) {


        /**
         * The only member of its group, carrying one fixed value.
         */
        @Parcelize
        object PaymentRewardsCard :
                FinancialServices("app:payment-rewards-card")
    }


    sealed class Rewards(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * The first object repeats the group's name, so every member here qualifies its supertype
         * as AnalyticsPageName.Rewards. A bare Rewards would resolve to that object.
         */
        @Parcelize
        object Rewards : AnalyticsPageName.Rewards("app:rewards")

        @Parcelize
        object RewardsSplash : AnalyticsPageName.Rewards("app:rewards:welcome")

        @Parcelize
        object RewardsTransactions : AnalyticsPageName.Rewards("app:rewards:transactions")

        @Parcelize
        object RewardsActivity : AnalyticsPageName.Rewards("app:rewards:activity")

        @Parcelize
        object RewardsDetail : AnalyticsPageName.Rewards("app:rewards:detail")

        @Parcelize
        object RewardsAboutRewards : AnalyticsPageName.Rewards("app:rewards:about")

        @Parcelize
        object CommunityRewards : AnalyticsPageName.Rewards("app:rewards:community-rewards")
    }


    sealed class BestCustomerConnect(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * The supertype is written fully qualified, although no member here shares the group's
         * name. The qualified and bare names refer to the same class.
         */
        @Parcelize
        object ScanCode : AnalyticsPageName.BestCustomerConnect("app:best-customer:scan")

        @Parcelize
        object HowItWorks : AnalyticsPageName.BestCustomerConnect("app:best-customer:how-it-works")

        @Parcelize
        object History : AnalyticsPageName.BestCustomerConnect("app:best-customer:history")
    }


    sealed class DeliveryFeedback(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * The first object repeats the group's name, so the qualified
         * AnalyticsPageName.DeliveryFeedback is needed for every member to reach the enclosing
         * sealed class.
         */
        @Parcelize
        object DeliveryFeedback : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback")

        @Parcelize
        object ProblemsWithItems : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback:problems-with-items")

        @Parcelize
        object LeaveComments : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback:leave-comments")

        @Parcelize
        object ReportPoorService : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback:report-poor-service")
    }


    sealed class Reservation(
        val pageName: String
    ) : AnalyticsPageName(pageName) {


        @Parcelize
        object ShoppingReservationDetails : Reservation("app:reservation-details")
    }


    sealed class AppPageName(
        val pageName: String
    ) : AnalyticsPageName(pageName) {


        @Parcelize
        object AlertDetails : AnalyticsPageName("app:alert-details")
    }


    sealed class Test(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        /**
         * A fixed entry under "app:test:", built like any other member.
         */
        @Parcelize
        object TestScreen : Test("app:test:testpage")
    }


    sealed class Custom(
        val pageName: String
    ) : AnalyticsPageName(pageName) {


        /**
         * Lowercases any caller string and uses it as the whole value, adding no "app:" prefix.
         * "Promo:Spring" gives "promo:spring". The supertype is qualified because the data class
         * shares the group's name.
         */
        @Parcelize
        data class Custom(val name: String) : AnalyticsPageName.Custom(
            pageName = name.lowercase()
        )
    }


    sealed class WayfinderFeature(
        val pageName: String
    ) : AnalyticsPageName(pageName) {


        /**
         * Wayfinder entries spread across "app:wayfinder:", "app:products:" and "app:home:"
         * prefixes, so only their type groups them.
         */
        @Parcelize
        object HomepageToOrderAheadThroughWayfinderInStore : WayfinderFeature("app:wayfinder:order-ahead:departments")

        @Parcelize
        object ProductViewRequestOfFeedback :
            WayfinderFeature("app:products:detail:wayfinder-feedback-request")

        @Parcelize
        object StarbucksWayfinder :
            WayfinderFeature("app:home:wayfinder:starbucks:welcome")

        @Parcelize
        object StarbucksProductsPage : WayfinderFeature("app:products:detail:starbucks")

        /**
         * Lowercases the category and appends it after the fixed list prefix, so "Hot Drinks" ends
         * the value with ":hot drinks". Generated equality compares the category string.
         */
        @Parcelize
        data class StarbucksProductsListCategoryPage(
            private val category: String
        ) : WayfinderFeature("app:products:list:starbucks:${category.lowercase()}")

        @Parcelize
        object StarbucksMainMenuPage : WayfinderFeature("app:products:main-menu:starbucks")

        @Parcelize
        object ProductViewSubmissionOfFeedback :
            WayfinderFeature("app:products:detail:wayfinder-feedback-complete")
    }



    /**
     * Ocado page names
     * */
    abstract class Ocado private constructor(pageName: String) : AnalyticsPageName(pageName) {

        /**
         * The constructor parameter is not a property, so it goes to the root and is then copied
         * into this body property. The result matches the pageName the other groups declare in
         * their constructors.
         */
        val pageName = pageName

        @Parcelize
        object FlFreshOnBoarding : Ocado("app:ocado:ocado-fl-fresh")
    }
}
