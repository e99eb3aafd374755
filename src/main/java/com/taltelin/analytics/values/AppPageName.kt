/*
 * Defines a closed set of analytics page identifiers, each wrapping a colon-separated string such
 * as "app:account:addresses" in value. Fixed pages are singleton objects. Pages that depend on
 * runtime text are classes: they lowercase their arguments, turn spaces into dashes and pass the
 * result to the base constructor. The companion is the kotlinx serializer: it writes only the
 * value string, and on reading it looks the string up in a lazily built map of the listed objects,
 * falling back to a rebuilt list-category page or to InternalValue. Equality, hashing and toString
 * all go through value, so a decoded page compares equal to the one that was written even when its
 * class differs.
 */
package com.taltelin.analytics.values

import android.annotation.SuppressLint
import android.os.Parcelable
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Points kotlinx.serialization at the companion object, which implements KSerializer itself. Every
 * subclass is therefore encoded through one string form instead of a generated structure, and a
 * page written to JSON becomes a bare string such as "app:home".
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(internal val value: String) : Parcelable {
    // Home
    @Parcelize object Home : AppPageName("app:home")
    /**
     * Sibling pages repeat their parent's prefix as literal text, and nothing derives
     * "app:home:order-ahead-fresh" from Home. A renamed segment has to be edited in every string
     * under it, and strings already stored under the old text will decode as InternalValue rather
     * than as these objects.
     */
    @Parcelize object HomeOrderAheadFresh : AppPageName("app:home:order-ahead-fresh")
    @Parcelize object HomeReserveTime : AppPageName("app:home:reserve-time")
    @Parcelize object HomeChangeTime : AppPageName("app:home:change-time")

    // Products
    @Parcelize object ProductsMySaleItems : AppPageName("app:products:my-sale-items")
    /**
     * Each fixed page is a singleton whose value is set when the object is first created. Because
     * equals compares only value, any other instance carrying "app:products:start-my-list", such
     * as a decoded InternalValue, is equal to ProductsStartMyList.
     */
    @Parcelize object ProductsStartMyList : AppPageName("app:products:start-my-list")
    @Parcelize object ProductsStartMyCart : AppPageName("app:products:start-my-cart")
    @Parcelize object ProductsShipToHome : AppPageName("app:products:ship-to-home")

    // Dashboard
    @Parcelize object DashboardHome : AppPageName("app:dashboard:home")
    /**
     * Builds its value from the title at construction time: the title is lowercased, then each
     * single space becomes a dash. "Weekly Deals" gives "app:dashboard:weekly-deals". Two spaces
     * give two dashes, and tabs and punctuation pass through unchanged. The title is private, so
     * callers can read only the resulting value.
     */
    @Parcelize class DashboardPage(private val pageTitle: String) : AppPageName("app:dashboard:${pageTitle.lowercase().replace(" ", "-")}") {
        /**
         * Declares nothing. It only gives companion extension functions a receiver, so they can be
         * called as DashboardPage.name(...); the other empty companions below work the same way.
         */
        companion object
    }

    // AR
    @Parcelize object ArScanHome : AppPageName("app:ar-scan:home")
    /**
     * Uses the same lowercase-and-dash rule under the ar-scan prefix, so ArScanPage("Scan
     * Results") yields "app:ar-scan:scan-results". ArScanPage("Home") yields "app:ar-scan:home"
     * and is therefore equal to ArScanHome, because equality ignores the class.
     */
    @Parcelize class ArScanPage(private val pageTitle: String) : AppPageName("app:ar-scan:${pageTitle.lowercase().replace(" ", "-")}") {
        companion object
    }
    /**
     * Adds a fixed tutorial segment before the title, so ArScanTutorialPage("Step One") yields
     * "app:ar-scan:tutorial:step-one". This class is absent from the decoder's lookup, so its
     * strings decode as InternalValue with an identical value.
     */
    @Parcelize class ArScanTutorialPage(private val pageTitle: String) : AppPageName("app:ar-scan:tutorial:${pageTitle.lowercase().replace(" ", "-")}") {
        companion object
    }
    /**
     * Its value has no ar-scan segment even though it is declared under the AR heading. Where a
     * declaration sits in this class has no effect on its string, on the lookup or on equality.
     */
    @Parcelize object CampaignOver : AppPageName("app:campaign-over")

    // Onboarding
    @Parcelize object Onboarding : AppPageName("app:onboarding")
    /**
     * Deeper pages just add colon-separated segments. Within this class, only the one category
     * branch in deserialize ever splits a value on colons; everywhere else, including the lookup
     * map, the whole string is compared as plain text.
     */
    @Parcelize object OnboardingProfileCompletion : AppPageName("app:onboarding:profile-completion")


    /**
     * From here on, declarations use the two-line annotation form, which compiles the same as the
     * one-line form above.
     */
    @Parcelize
    object ProductsRegulars : AppPageName("app:products:regulars")

    @Parcelize
    object WelcomeScreen : AppPageName("app:welcome-screen")

    @Parcelize
    object HomeWayfinder : AppPageName("app:home:wayfinder")

    @Parcelize
    object WayfinderOrderAheadDepartments : AppPageName("app:wayfinder:order-ahead:departments")

    @Parcelize
    object ProductsDetailWayfinderFeedbackRequest : AppPageName("app:products:detail:wayfinder-feedback-request")

    @Parcelize
    object ProductsDetailWayfinderFeedbackComplete : AppPageName("app:products:detail:wayfinder-feedback-complete")

    @Parcelize
    object HomeWayfinderStarbucksWelcome : AppPageName("app:home:wayfinder:starbucks:welcome")

    @Parcelize
    object ProductsDetailStarbucks : AppPageName("app:products:detail:starbucks")

    /**
     * This is the only parameterized page that deserialize rebuilds as its own class rather than
     * as InternalValue. Its value is "app:products:list:", then one more fixed segment, then the
     * category lowercased with its spaces dashed, so "Cold Brew" gives a value ending in
     * ":cold-brew".
     */
    @Parcelize
    class ProductsListStarbucksCatgeory(private val catgeory: String) :
        AppPageName("app:products:list:starbucks:${catgeory.lowercase().replace(" ", "-")}") {

        /**
         * Empty, like the companions of the other parameterized pages.
         */
        companion object
    }

    @Parcelize
    object ProductsMainMenuStarbucks : AppPageName("app:products:main-menu:starbucks")

    @Parcelize
    object HomeInStore : AppPageName("app:home:in-store")

    @Parcelize
    object InStoreLocation : AppPageName("app:in-store:location")

    @Parcelize
    object HomeAppReopen : AppPageName("app:home:app-reopen")

    @Parcelize
    object WelcomeWalgreensCustomer : AppPageName("app:welcome-walgreens-customer")

    @Parcelize
    object AlertDetails : AppPageName("app:alert-details")

    @Parcelize
    object Menubar : AppPageName("app:menubar")


  /**
   * Menubar Order Ahead Fresh Page.
   */
  @Parcelize
  object MenubarOrderAheadFresh : AppPageName("app:menubar:order-ahead-fresh")

  /**
   * More Option List Page.
   */
  @Parcelize
  object More : AppPageName("app:more")

  /**
   * More Option Apps Page.
   */
  @Parcelize
  object MoreApps : AppPageName("app:more:apps")

  /**
   * More Option Rewards Page.
   */
  @Parcelize
  object MoreRewards : AppPageName("app:more:rewards")

  /**
   * More Option Gift Card Mall Page.
   */
  @Parcelize
  object Giftcardmall : AppPageName("app:giftcardmall")

  /**
   * More Option GiftCard Balance Page.
   */
  @Parcelize
  object GiftcardmallGiftCardBalance :
    AppPageName("app:giftcardmall:gift-card-balance")

  /**
   * More Option Customer Comments Page.
   */
  @Parcelize
  object Customercomments : AppPageName("app:customercomments")

  /**
   * More Option Opinion Lab Page.
   */
  @Parcelize
  object Opinionlab : AppPageName("app:opinionlab")

  /**
   * More Option Family of Stores Page.
   */
  @Parcelize
  object FamilyOfStores : AppPageName("app:family-of-stores")

  /**
   * More Option Recipe Page.
   */
  @Parcelize
  object Recipes : AppPageName("app:recipes")

  /**
   * More Option My Plus Card Page.
   */
  @Parcelize
  object MyPlusCard : AppPageName("app:my-plus-card")

  /**
   * More Option Scan Your Card Page.
   */
  @Parcelize
  object MyPlusCardScanCard : AppPageName("app:my-plus-card:scan-card")

  /**
   * AppPageName For Blue Cards.
   */
  @Parcelize
  object CollectionsBlueCards : AppPageName("app:collections:blue-cards")

  /**
   * AppPageName for Collections Sub Section.
   */
  @Parcelize
  class CollectionsSubSection(private val subSectionName: String) :
    AppPageName("app:collections:${subSectionName.lowercase().replace(" ", "-")}")

  /**
   * AppPageName for Collections Sub Section Page.
   */
  @Parcelize
  class CollectionsSubSectionPage(
    private val subSectionName: String,
    private val pageTitle: String
  ) :
    AppPageName(
      "app:collections:" + subSectionName.lowercase().replace(" ", "-") + ":" +
        pageTitle.lowercase().replace(" ", "-")
    )

  /**
   * AppPageName for Products Detail Page.
   */
  @Parcelize
  object ProductsDetail : AppPageName("app:products:detail")

  /**
   * Consent Analytics page name for Linked offer page
   */
  @Parcelize
  object LinkedDigitalOffersConsent : AppPageName("app:goals:feature-pickup-for-act")

  /**
   * Consent Analytics page name for Coupon page
   */
  @Parcelize
  object CouponDigitalOffersConsentPage : AppPageName("app:coupons:feature-pickup-for-act")

  /**
   * Consent Analytics page name for Recipe Details Page
   */
  @Parcelize
  object RecipeDetailsConsentPage : AppPageName("app:recipes:recipe-details")



    /**
     * The trailing ", Parcelable" restates an interface the sealed base already implements, so it
     * changes nothing. Parcelize still generates the parcel code, which for an object has no
     * constructor fields to write.
     */
    @Parcelize
    object ProductsDetailOrderAheadFresh : AppPageName("app:products:detail:order-ahead-fresh"), Parcelable

    @Parcelize
    object ProductsOrderAheadFresh : AppPageName("app:products:order-ahead-fresh"), Parcelable

    @Parcelize
    object ProductsDetailNutritionOptions : AppPageName("app:products:detail:nutrition-options"), Parcelable

    @Parcelize
    object ProductsDetailNutrition : AppPageName("app:products:detail:nutrition"), Parcelable

    @Parcelize
    object NutritionScorecard : AppPageName("app:nutrition:scorecard"), Parcelable

    @Parcelize
    object ProductsDetailNutritionRatingsModal : AppPageName("app:products:detail:nutrition-ratings-modal"), Parcelable

    @Parcelize
    object ProductsDetailRomance : AppPageName("app:products:detail:romance"), Parcelable

    @Parcelize
    object ProductsDetailCantFindItem : AppPageName("app:products:detail:cant-find-item"), Parcelable

    @Parcelize
    object ProductsQualifyingCoupons : AppPageName("app:products:qualifying-coupons"), Parcelable

    /**
     * ProductsList holds "app:products:list". ProductsListCategory always appends a colon and a
     * segment, so even ProductsListCategory("") gives "app:products:list:" and is not equal to
     * ProductsList.
     */
    @Parcelize
    object ProductsList : AppPageName("app:products:list"), Parcelable

    // Page name is the category lower-cased with spaces turned into dashes.
    @Parcelize
    class ProductsListCategory(
        private val category: String
    ) : AppPageName("app:products:list:${category.lowercase().replace(" ", "-")}"),
        Parcelable {
        /**
         * Empty companion; the category class has no factory of its own.
         */
        companion object
    }

    @Parcelize
    object ProductsReviewRating : AppPageName("app:products:review-rating"), Parcelable

    @Parcelize
    object RecipesSuggestedRecipes : AppPageName("app:recipes:suggested-recipes"), Parcelable

    /**
     * Takes two runtime segments, and each is lowercased and space-dashed separately, so ("Fall
     * Feast", "Main Dishes") gives "app:seasonal-recipes:fall-feast:main-dishes". A colon inside
     * either argument is kept. As a result, ("a:b", "c") and ("a", "b:c") both give
     * "app:seasonal-recipes:a:b:c" and compare equal.
     */
    @Parcelize
    class SeasonalRecipesPromotionPage(
        private val promotionName: String,
        private val pageTitle: String
    ) : AppPageName(
        "app:seasonal-recipes:${promotionName.lowercase().replace(" ", "-")}:${
        pageTitle.lowercase().replace(" ", "-")}"
    ),
        Parcelable {
        companion object
    }

    @Parcelize
    object RecipesMyRecipes : AppPageName("app:recipes:my-recipes"), Parcelable



    /**
     * SuppressLint only silences Android lint's check for a CREATOR field, which Parcelize
     * generates at compile time. It changes neither the value nor runtime behaviour, and the
     * neighbouring objects without it work the same way.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object RecipesDetailIngredients : AppPageName("app:recipes:detail:ingredients"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object RecipesDetailDirections : AppPageName("app:recipes:detail:directions"), Parcelable

    /**
     * Settings pages are spread across the class, for example the advertising-preferences page
     * among the account objects. Grouping by prefix exists only in the strings, not in any
     * structure the code uses.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object Settings : AppPageName("app:settings"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SettingsAbout : AppPageName("app:settings:about"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SettingsSupportLog : AppPageName("app:settings:support-log"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object CustomerCommentsDeviceInfo : AppPageName("app:customer-comments:device-info"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object CustomerCommentsReasonForInquiry : AppPageName("app:customer-comments:reason-for-inquiry"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SettingsAboutCredits : AppPageName("app:settings:about:credits"), Parcelable

    /**
     * The account pages form a large family under one prefix. The companion's map is keyed by the
     * full string, so "app:account" and "app:account:name" are unrelated keys, and nothing treats
     * one as the parent of the other.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object Account : AppPageName("app:account"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountName : AppPageName("app:account:name"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddresses : AppPageName("app:account:addresses"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddressesSplash : AppPageName("app:account:addresses-splash"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddressesAdd : AppPageName("app:account:addresses:add"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddressesEdit : AppPageName("app:account:addresses:edit"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPhone : AppPageName("app:account:phone"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPreferredStore : AppPageName("app:account:preferred-store"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPlusCard : AppPageName("app:account:plus-card"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPlusCardDetails : AppPageName("app:account:plus-card:details"), Parcelable



    /**
     * These one-line declarations are equivalent to the annotated two-line ones. Each object here
     * still needs its own entry in the companion's list to decode back to itself.
     */
    @Parcelize object AccountPlusCardInfo : AppPageName("app:account:plus-card:info")
    @Parcelize object AccountAltId : AppPageName("app:account:alt-id")
    @Parcelize object AccountPlusCardAdd : AppPageName("app:account:plus-card:add")
    @Parcelize object AccountMyWallet : AppPageName("app:account:my-wallet")
    @Parcelize object AccountMyWalletAddCard : AppPageName("app:account:my-wallet:add-card")
    @Parcelize object AccountMyWalletEditCard : AppPageName("app:account:my-wallet:edit-card")
    @Parcelize object AccountEmailAddress : AppPageName("app:account:email-address")
    @Parcelize object AccountChangePassword : AppPageName("app:account:change-password")
    @Parcelize object AccountEmailPreferences : AppPageName("app:account:email-preferences")
    @Parcelize object AccountTextPreferences : AppPageName("app:account:text-preferences")
    @Parcelize object AccountPushNotificationPreferences : AppPageName("app:account:push-notification-preferences")
    /**
     * Sits among the account objects but is valued under settings. Its lookup key is
     * "app:settings:advertising-preferences" wherever it is declared.
     */
    @Parcelize object SettingsAdvertisingPreferences : AppPageName("app:settings:advertising-preferences")
    @Parcelize object AccountRegisterCard : AppPageName("app:account:register-card")
    @Parcelize object AccountCreateCard : AppPageName("app:account:create-card")
    @Parcelize object AccountPlusCardSuccess : AppPageName("app:account:plus-card:success")
    @Parcelize object AccountBiometricSignIn : AppPageName("app:account:biometric-sign-in")
    @Parcelize object AccountPersonalInformation : AppPageName("app:account:personal-information")


    @Parcelize
    object AccountGoogleSignIn : AppPageName("app:account:google-sign-in")

    @Parcelize
    object AccountAppleSignIn : AppPageName("app:account:apple-sign-in")

    /**
     * Lookup is an exact string match. A stored "app:search:products:filter " with a trailing
     * space would miss SearchProductsFilter and fall to InternalValue, which turns that space into
     * a dash and gives "app:search:products:filter-", a different page.
     */
    @Parcelize
    object SearchProducts : AppPageName("app:search:products")

    @Parcelize
    object SearchCoupons : AppPageName("app:search:coupons")

    @Parcelize
    object SearchProductsFilter : AppPageName("app:search:products:filter")

    @Parcelize
    object SearchScan : AppPageName("app:search:scan")

    @Parcelize
    object SearchRegulars : AppPageName("app:search:regulars")

    @Parcelize
    object SearchWeeklyads : AppPageName("app:search:weeklyads")

    @Parcelize
    object SearchProductsSubstitute : AppPageName("app:search:products:substitute")

    @Parcelize
    object Weeklyads : AppPageName("app:weeklyads")

    @Parcelize
    object WeeklyadsDetail : AppPageName("app:weeklyads:detail")

    @Parcelize
    object WeeklyadsMarketplaceListview : AppPageName("app:weeklyads:marketplace-listview")

    @Parcelize
    object WeeklyadsMarketplacePrintview : AppPageName("app:weeklyads:marketplace-printview")

    @Parcelize
    object WeeklyadsWeeklyadListview : AppPageName("app:weeklyads:weeklyad-listview")

    @Parcelize
    object WeeklyadsWeeklyadPrintview : AppPageName("app:weeklyads:weeklyad-printview")

    @Parcelize
    object WeeklyadsPreviewPrint : AppPageName("app:weeklyads:preview:print")

    /**
     * ShoppingCart holds the bare "app:shopping:cart", and the region below adds one segment per
     * variant. The region markers are layout comments only and group nothing in code.
     */
    @Parcelize
    object ShoppingCart : AppPageName("app:shopping:cart")



    // region Shopping cart
    @Parcelize
    object ShoppingCartPickup : AppPageName("app:shopping:cart:pickup")
    @Parcelize
    object ShoppingCartDelivery : AppPageName("app:shopping:cart:delivery")
    @Parcelize
    object ShoppingCartShip : AppPageName("app:shopping:cart:ship")
    @Parcelize
    object ShoppingCartLeftovers : AppPageName("app:shopping:cart:leftovers")
    @Parcelize
    object ShoppingCartStores : AppPageName("app:shopping:cart:stores")
    @Parcelize
    object ShoppingCartSort : AppPageName("app:shopping:cart:sort")
    @Parcelize
    object ShoppingCartInStoreOrderAheadFresh : AppPageName("app:shopping:cart:in-store:order-ahead-fresh")
    // endregion

    // region Shopping list
    @Parcelize
    object ShoppingList : AppPageName("app:shopping:list")
    @Parcelize
    object ShoppingListManageLists : AppPageName("app:shopping:list:manage-lists")
    /**
     * ShoppingListSort and ShoppingCartSort end in the same segment but differ in the middle one.
     * They are separate keys and never equal each other.
     */
    @Parcelize
    object ShoppingListSort : AppPageName("app:shopping:list:sort")
    // endregion

    // region Coupon
    @Parcelize
    object CouponListCoupons : AppPageName("app:coupon:list:coupons")
    @Parcelize
    object CouponListMycoupons : AppPageName("app:coupon:list:mycoupons")
    @Parcelize
    object CouponListBrowse : AppPageName("app:coupon:list:browse")

    // Department page of a category from the category API: lower-cased, spaces turned into dashes.
    @Parcelize
    class DepartmentsDepartmentFromCategoryApi(private val category: String) : AppPageName("app:departments:${category.lowercase().replace(" ", "-")}")

    /**
     * Passes named arguments to replace but follows the same rule as the other classes.
     * CouponListCategory("Coupons") gives "app:coupon:list:coupons", which equals
     * CouponListCoupons, so the two act as the same key in a set or map.
     */
    @Parcelize
    class CouponListCategory(private val category: String) : AppPageName("app:coupon:list:${category.lowercase().replace(oldValue = " ", newValue = "-")}") {
        companion object
    }

    @Parcelize
    object CouponDetail : AppPageName("app:coupon:detail")
    @Parcelize
    object CouponSort : AppPageName("app:coupon:sort")
    @Parcelize
    object CouponQualifyingProducts : AppPageName("app:coupon:qualifying-products")


    /**
     * The step number is part of the literal text, so step1 to step3 are three unrelated keys in
     * the lookup. Nothing orders them or computes one from another.
     */
    @Parcelize
    object CouponOnboardingStep1: AppPageName("app:coupon:onboarding:step1"), Parcelable
    @Parcelize
    object CouponOnboardingStep2: AppPageName("app:coupon:onboarding:step2"), Parcelable
    @Parcelize
    object CouponOnboardingStep3: AppPageName("app:coupon:onboarding:step3"), Parcelable
    @Parcelize
    object CouponListToaCoupons: AppPageName("app:coupon:list:toa:coupons"), Parcelable
    @Parcelize
    object CashbackListCashback: AppPageName("app:cashback:list:cashback"), Parcelable
    @Parcelize
    object CashbackListMycashback: AppPageName("app:cashback:list:mycashback"), Parcelable
    @Parcelize
    object CashbackDetail: AppPageName("app:cashback:detail"), Parcelable
    @Parcelize
    object CashbackOnboardingStep1: AppPageName("app:cashback:onboarding:step1"), Parcelable
    @Parcelize
    object CashbackOnboardingStep2: AppPageName("app:cashback:onboarding:step2"), Parcelable
    @Parcelize
    object CashbackOnboardingStep3: AppPageName("app:cashback:onboarding:step3"), Parcelable
    @Parcelize
    object CashoutAmount: AppPageName("app:cashout:amount"), Parcelable
    @Parcelize
    object CashoutChoose: AppPageName("app:cashout:choose"), Parcelable
    @Parcelize
    object CashoutConfirm: AppPageName("app:cashout:confirm"), Parcelable
    @Parcelize
    object CashoutSuccess: AppPageName("app:cashout:success"), Parcelable

    /**
     * Checkout values put the fulfilment kind (ship, pickup, delivery or in-store) as the third
     * segment and the screen after it. Changing that order here changes the emitted strings, and
     * any strings already stored would then decode as InternalValue.
     */
    @Parcelize
    object CheckoutShipFulfillment: AppPageName("app:checkout:ship:fulfillment"), Parcelable
    @Parcelize
    object CheckoutPickupFulfillment: AppPageName("app:checkout:pickup:fulfillment"), Parcelable
    @Parcelize
    object CheckoutDeliveryFulfillment: AppPageName("app:checkout:delivery:fulfillment"), Parcelable

    @Parcelize
    object CheckoutInStoreFulfillment : AppPageName("app:checkout:in-store:fulfillment"), Parcelable

    @Parcelize
    object CheckoutPickupLockerPickup : AppPageName("app:checkout:pickup:locker-pickup"), Parcelable

    @Parcelize
    object CheckoutDeliveryInstacart : AppPageName("app:checkout:delivery:instacart"), Parcelable

    @Parcelize
    object CheckoutAddress : AppPageName("app:checkout:address") , Parcelable

    @Parcelize
    object CheckoutAddressAddAddress : AppPageName("app:checkout:address:add-address"), Parcelable

    @Parcelize
    object CheckoutAddressEditAddress : AppPageName("app:checkout:address:edit-address"), Parcelable

    @Parcelize
    object CheckoutPriceChange : AppPageName("app:checkout:price-change"), Parcelable

    @Parcelize
    object CheckoutShipError : AppPageName("app:checkout:ship:error"), Parcelable

    @Parcelize
    object CheckoutShipSubstitutions : AppPageName("app:checkout:ship:substitutions"), Parcelable

    @Parcelize
    object CheckoutPickupSubstitutions : AppPageName("app:checkout:pickup:substitutions"), Parcelable

    @Parcelize
    object CheckoutDeliverySubstitutions : AppPageName("app:checkout:delivery:substitutions"), Parcelable

    @Parcelize
    object CheckoutPickupItemFallout : AppPageName("app:checkout:pickup:item-fallout"), Parcelable

    @Parcelize
    object CheckoutDeliveryItemFallout : AppPageName("app:checkout:delivery:item-fallout"), Parcelable

    @Parcelize
    object CheckoutShipItemFallout : AppPageName("app:checkout:ship:item-fallout"), Parcelable

    /**
     * These clicklist values use clicklist as the third segment where the fulfilment pages above
     * use a fulfilment kind. The lookup does not care, because it matches whole strings.
     */
    @Parcelize
    object CheckoutClicklistReplacementItemSuggestions : AppPageName("app:checkout:clicklist:replacement-item-suggestions"), Parcelable

    @Parcelize
    object CheckoutClicklistReplacementItemSearch : AppPageName("app:checkout:clicklist:replacement-item-search"), Parcelable



    /**
     * From here on the objects omit the extra Parcelable mention. They are still Parcelable
     * through the sealed base class.
     */
    @Parcelize
    object CheckoutClicklistSignin : AppPageName("app:checkout:clicklist:signin")

    @Parcelize
    object CheckoutShipReview : AppPageName("app:checkout:ship:review")

    @Parcelize
    object CheckoutPickupReview : AppPageName("app:checkout:pickup:review")

    @Parcelize
    object CheckoutDeliveryReview : AppPageName("app:checkout:delivery:review")

    @Parcelize
    object CheckoutClicklistPayment : AppPageName("app:checkout:clicklist:payment")

    @Parcelize
    object CheckoutOrderAheadFreshComplete : AppPageName("app:checkout:order-ahead-fresh:complete")

    @Parcelize
    object CheckoutShipComplete : AppPageName("app:checkout:ship:complete")

    @Parcelize
    object CheckoutPickupComplete : AppPageName("app:checkout:pickup:complete")

    @Parcelize
    object CheckoutDeliveryComplete : AppPageName("app:checkout:delivery:complete")

    @Parcelize
    object CheckoutOrderNotSubmitted : AppPageName("app:checkout:order-not-submitted")

    @Parcelize
    object CheckoutOrderSummary : AppPageName("app:checkout:order-summary")

    @Parcelize
    object CheckoutClicklistCompleteWhatsNext : AppPageName("app:checkout:clicklist:complete:whats-next")

    @Parcelize
    object CheckoutClicklistCompleteWhenYouArrive : AppPageName("app:checkout:clicklist:complete:when-you-arrive")

    @Parcelize
    object CheckoutClicklistCompleteQuestionsAboutOrder : AppPageName("app:checkout:clicklist:complete:questions-about-order")

    @Parcelize
    object CheckoutClicklistCompletePayment : AppPageName("app:checkout:clicklist:complete:payment")

    @Parcelize
    object CheckoutDeliveryTip : AppPageName("app:checkout:delivery:tip")



    @Parcelize
    object RefundRequestExchange : AppPageName("app:refund:request-exchange")

    @Parcelize
    object RefundChooseReasons : AppPageName("app:refund:choose-reasons")

    @Parcelize
    object RefundSellerMessaging : AppPageName("app:refund:seller-messaging")

    @Parcelize
    object RefundReview : AppPageName("app:refund:review")

    @Parcelize
    object RefundDetails : AppPageName("app:refund:details")

    @Parcelize
    object RefundSummary : AppPageName("app:refund:summary")

    @Parcelize
    object RefundReportConcern : AppPageName("app:refund:report-concern")

    @Parcelize
    object DisclosurePrivacyPolicyUpdate : AppPageName("app:disclosure:privacy-policy-update")

    @Parcelize
    object DisclosurePrivacyDisclosure : AppPageName("app:disclosure:privacy-disclosure")

    @Parcelize
    object DisclosureDataCollection : AppPageName("app:disclosure:data-collection")

    @Parcelize
    object DisclosurePrivacyPolicy : AppPageName("app:disclosure:privacy-policy")

    @Parcelize
    object DisclosureMenu : AppPageName("app:disclosure:menu")

    /**
     * Store locator and store pages use two different prefixes, storelocator and stores. They are
     * separate keys, and nothing maps one onto the other.
     */
    @Parcelize
    object StorelocatorStores : AppPageName("app:storelocator:stores")

    @Parcelize
    object StorelocatorFuel : AppPageName("app:storelocator:fuel")

    @Parcelize
    object StorelocatorOrderAheadFresh : AppPageName("app:storelocator:order-ahead-fresh")

    @Parcelize
    object StoresClicklist : AppPageName("app:stores:clicklist")

    @Parcelize
    object StoresDetail : AppPageName("app:stores:detail")


	@Parcelize
	object StoresDetailOrderAheadFresh : AppPageName("app:stores:detail:order-ahead-fresh")

	/**
	 * Purchase-history values nest up to five segments, for example
	 * "app:mypurchases:past:orderdetails:select-an-item" further down. Depth makes no difference
	 * to the lookup, which matches the whole string.
	 */
	@Parcelize
	object Mypurchases : AppPageName("app:mypurchases")

	@Parcelize
	object MypurchasesPending : AppPageName("app:mypurchases:pending")

	@Parcelize
	object MypurchasesPast : AppPageName("app:mypurchases:past")

	@Parcelize
	object MypurchasesCancelled : AppPageName("app:mypurchases:cancelled")

	@Parcelize
	object MypurchasesPendingOrderdetails : AppPageName("app:mypurchases:pending:orderdetails")

	@Parcelize
	object MypurchasesPendingPostordercomponent : AppPageName("app:mypurchases:pending:postordercomponent")

	@Parcelize
	object MypurchasesPastOrderdetails : AppPageName("app:mypurchases:past:orderdetails")

	@Parcelize
	object MypurchasesCancelledOrderdetails : AppPageName("app:mypurchases:cancelled:orderdetails")

	@Parcelize
	object MypurchasesReceipt : AppPageName("app:mypurchases:receipt")

	@Parcelize
	object MypurchasesRecentItems : AppPageName("app:mypurchases:recent-items")

	@Parcelize
	object MypurchasesUnavailableItems : AppPageName("app:mypurchases:unavailable-items")

	@Parcelize
	object MypurchasesRecentItemsOrderAheadFresh : AppPageName("app:mypurchases:recent-items:order-ahead-fresh")

	@Parcelize
	object MypurchasesCheckIn : AppPageName("app:mypurchases:check-in")

	@Parcelize
	object MypurchasesCheckInOnMyWay : AppPageName("app:mypurchases:check-in:on-my-way")

	@Parcelize
	object MypurchasesCheckInParking : AppPageName("app:mypurchases:check-in:parking")


    /** app:mypurchases:check-in:here */
    @Parcelize
    object MypurchasesCheckInHere : AppPageName("app:mypurchases:check-in:here")

    /** app:mypurchases:check-in:confirmation */
    @Parcelize
    object MypurchasesCheckInConfirmation : AppPageName("app:mypurchases:check-in:confirmation")

    /** app:mypurchases:past:orderdetails:select-an-item */
    @Parcelize
    object MypurchasesPastOrderdetailsSelectAnItem : AppPageName("app:mypurchases:past:orderdetails:select-an-item")

    /** app:mypurchases:past:orderdetails:select-item-details */
    @Parcelize
    object MypurchasesPastOrderdetailsSelectItemDetails : AppPageName("app:mypurchases:past:orderdetails:select-item-details")

    /** app:mypurchases:past:orderdetails:review-request */
    @Parcelize
    object MypurchasesPastOrderdetailsReviewRequest : AppPageName("app:mypurchases:past:orderdetails:review-request")

    /** app:mypurchases:past:orderdetails:request-submitted */
    @Parcelize
    object MypurchasesPastOrderdetailsRequestSubmitted : AppPageName("app:mypurchases:past:orderdetails:request-submitted")

    /** app:modifyorder:review */
    @Parcelize
    object ModifyorderReview : AppPageName("app:modifyorder:review")

    /** app:modifyorder:signin */
    @Parcelize
    object ModifyorderSignin : AppPageName("app:modifyorder:signin")

    /** app:modifyorder:complete */
    @Parcelize
    object ModifyorderComplete : AppPageName("app:modifyorder:complete")

    /** app:modifyorder:confirm-changes */
    @Parcelize
    object ModifyorderConfirmChanges : AppPageName("app:modifyorder:confirm-changes")

    /** app:modifyorder:payment */
    @Parcelize
    object ModifyorderPayment : AppPageName("app:modifyorder:payment")

    /** app:modifyorder:questions-about-order */
    @Parcelize
    object ModifyorderQuestionsAboutOrder : AppPageName("app:modifyorder:questions-about-order")

    /** app:modifyorder:add-items */
    @Parcelize
    object ModifyorderAddItems : AppPageName("app:modifyorder:add-items")

    /** app:modifyorder:pickup:item-fallout */
    @Parcelize
    object ModifyorderPickupItemFallout : AppPageName("app:modifyorder:pickup:item-fallout")

    /** app:modifyorder:delivery:item-fallout */
    @Parcelize
    object ModifyorderDeliveryItemFallout : AppPageName("app:modifyorder:delivery:item-fallout")

    /** app:modifyorder:ship:item-fallout */
    @Parcelize
    object ModifyorderShipItemFallout : AppPageName("app:modifyorder:ship:item-fallout")


    @Parcelize
    object ModifyorderFlashSalesModifyWarning : AppPageName("app:modifyorder:flash-sales-modify-warning")
    @Parcelize
    object TopicDigitalFaq : AppPageName("app:topic:digital-faq")
    @Parcelize
    object TopicGeneral : AppPageName("app:topic:general")
    @Parcelize
    object TopicDigitalAccount : AppPageName("app:topic:digital-account")
    @Parcelize
    object TopicClicklistPickup : AppPageName("app:topic:clicklist-pickup")
    @Parcelize
    object TopicClicklistDelivery : AppPageName("app:topic:clicklist-delivery")
    @Parcelize
    object TopicClicklistShip : AppPageName("app:topic:clicklist-ship")
    /**
     * The emitted text is exactly "app:topic:advertisment". Stored data is matched on that exact
     * spelling, so editing the literal changes the key, and old strings then decode as
     * InternalValue.
     */
    @Parcelize
    object TopicAdvertisment : AppPageName("app:topic:advertisment")
    @Parcelize
    object TopicSaleItems : AppPageName("app:topic:sale-items")
    @Parcelize
    object TopicDigitalCoupons : AppPageName("app:topic:digital-coupons")
    @Parcelize
    object TopicSearch : AppPageName("app:topic:search")
    /**
     * Declared among the topic pages but valued under search. Declaration order affects only how
     * the source reads, and the lookup list below keeps it in the same relative spot.
     */
    @Parcelize
    object SearchOrderAheadFresh : AppPageName("app:search:order-ahead-fresh")
    @Parcelize
    object TopicRewards : AppPageName("app:topic:rewards")
    @Parcelize
    object TopicShoppingList : AppPageName("app:topic:shopping-list")
    @Parcelize
    object TopicPrescriptions : AppPageName("app:topic:prescriptions")
    @Parcelize
    object TopicStores : AppPageName("app:topic:stores")
    @Parcelize
    object TopicNutritionRatings : AppPageName("app:topic:nutrition-ratings")



    // :-----------------------------------------------------:
    // : app:topic:taltelin-pay                                 :
    // :-----------------------------------------------------:
    @Parcelize
    object TopicTaltelinPay : AppPageName("app:topic:taltelin-pay")

    // :-----------------------------------------------------:
    // : app:learn-more:snap-ebt-pickup                   :
    // :-----------------------------------------------------:
    @Parcelize
    object LearnMoreSnapEbtPickup : AppPageName("app:learn-more:snap-ebt-pickup")

    // :-----------------------------------------------------:
    // : app:account:create:step1                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep1 : AppPageName("app:account:create:step1")

    // :-----------------------------------------------------:
    // : app:account:create:step2                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep2 : AppPageName("app:account:create:step2")

    // :-----------------------------------------------------:
    // : app:account:create:step3                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep3 : AppPageName("app:account:create:step3")

    // :-----------------------------------------------------:
    // : app:account:create:plus-card                 :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreatePlusCard : AppPageName("app:account:create:plus-card")

    // :-----------------------------------------------------:
    // : app:account:create:zip-code                  :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateZipCode : AppPageName("app:account:create:zip-code")

    // :-----------------------------------------------------:
    // : app:account:create:create-card               :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateCreateCard : AppPageName("app:account:create:create-card")

    // :-----------------------------------------------------:
    // : app:account:create:step4                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep4 : AppPageName("app:account:create:step4")

    // :-----------------------------------------------------:
    // : app:account:create:location                  :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateLocation : AppPageName("app:account:create:location")

    // :-----------------------------------------------------:
    // : app:account:create                           :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreate : AppPageName("app:account:create")

    // :-----------------------------------------------------:
    // : app:account:create:success                   :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateSuccess : AppPageName("app:account:create:success")

    // :-----------------------------------------------------:
    // : app:signin                                   :
    // :-----------------------------------------------------:
    @Parcelize
    object Signin : AppPageName("app:signin")

    // :-----------------------------------------------------:
    // : app:signin:social-link                       :
    // :-----------------------------------------------------:
    @Parcelize
    object SigninSocialLink : AppPageName("app:signin:social-link")

    // :-----------------------------------------------------:
    // : app:forgot-password                          :
    // :-----------------------------------------------------:
    @Parcelize
    object ForgotPassword : AppPageName("app:forgot-password")

    // :-----------------------------------------------------:
    // : app:messagecenter                          :
    // :-----------------------------------------------------:
    @Parcelize
    object Messagecenter : AppPageName("app:messagecenter")

    // :-----------------------------------------------------:
    // : app:krogerpay:overview                      :
    // :-----------------------------------------------------:
    @Parcelize
    object KrogerpayOverview : AppPageName("app:krogerpay:overview")



    /**
     * None of the payment pages from here on take parameters, so each value is a compile-time
     * literal. The fuel pages below nest up to five segments; for example, the education receipt
     * page's value has five segments.
     */
    @Parcelize
    object KrogerpayPaymentInfo : AppPageName("app:krogerpay:payment-info")

    @Parcelize
    object KrogerpayPin : AppPageName("app:krogerpay:pin")

    @Parcelize
    object KrogerpayQrCode : AppPageName("app:krogerpay:qr-code")

    @Parcelize
    object KrogerpaySettings : AppPageName("app:krogerpay:settings")

    @Parcelize
    object KrogerpaySignin : AppPageName("app:krogerpay:signin")

    @Parcelize
    object KrogerpayHowToPay : AppPageName("app:krogerpay:how-to-pay")

    @Parcelize
    object KrogerpayChooseHow : AppPageName("app:krogerpay:choose-how")

    @Parcelize
    object KrogerpayFuelSelectPump : AppPageName("app:krogerpay:fuel:select-pump")

    @Parcelize
    object KrogerpayFuelConfirmPurchase : AppPageName("app:krogerpay:fuel:confirm-purchase")

    @Parcelize
    object KrogerpayFuelEducationPayAtThePump : AppPageName("app:krogerpay:fuel:education:pay-at-the-pump")

    @Parcelize
    object KrogerpayFuelEducationSummaryScreen : AppPageName("app:krogerpay:fuel:education:summary-screen")

    @Parcelize
    object KrogerpayFuelEducationFuelChoices : AppPageName("app:krogerpay:fuel:education:fuel-choices")

    @Parcelize
    object KrogerpayFuelEducationReceipt : AppPageName("app:krogerpay:fuel:education:receipt")

    @Parcelize
    object KrogerpayFuelBeginFueling : AppPageName("app:krogerpay:fuel:begin-fueling")

    @Parcelize
    object SubsOverview : AppPageName("app:subs:overview")

    @Parcelize
    object SubsLinkExpired : AppPageName("app:subs:link-expired")



    /**
     * This object and the one-line declaration after it also share a single line in the
     * companion's list. List formatting has no effect on the map that is built.
     */
    @Parcelize
    object MyprescriptionsNewRx : AppPageName("app:myprescriptions:new-rx"), Parcelable
    @Parcelize object MyprescriptionsTransferRx : AppPageName("app:myprescriptions:transfer-rx"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacyLocator : AppPageName("app:myprescriptions:pharmacy-locator"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacyLocatorDetails : AppPageName("app:myprescriptions:pharmacy-locator:details"), Parcelable

    @Parcelize
    object MyprescriptionsSecurityQuestions : AppPageName("app:myprescriptions:security-questions"), Parcelable

    /**
     * Myprescriptions holds the bare prefix of this block but is an ordinary entry. Nothing falls
     * back to it when a longer prescription string is unknown; such a string becomes
     * InternalValue.
     */
    @Parcelize object Myprescriptions : AppPageName("app:myprescriptions"), Parcelable
    @Parcelize object MyprescriptionsGuestrefill : AppPageName("app:myprescriptions:guestrefill"), Parcelable

    @Parcelize
    object MyprescriptionsGuestrefillSubmit : AppPageName("app:myprescriptions:guestrefill-submit"), Parcelable

    /**
     * "guestrefill-submit" joins its words with a dash, not a colon, so it is a single segment
     * directly under myprescriptions rather than a child of "app:myprescriptions:guestrefill". The
     * same holds for "patientprofile-choose".
     */
    @Parcelize
    object MyprescriptionsGuestrefillConfirmation : AppPageName("app:myprescriptions:guestrefill-confirmation"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofile : AppPageName("app:myprescriptions:patientprofile"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofileChoose : AppPageName("app:myprescriptions:patientprofile-choose"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofileAddressBook : AppPageName("app:myprescriptions:patientprofile:address-book"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofileAddressBookEditAddresses : AppPageName("app:myprescriptions:patientprofile:address-book:edit-addresses"), Parcelable

    @Parcelize
    object MyprescriptionsPatientprofileNotificationSettings : AppPageName("app:myprescriptions:patientprofile:notification-settings"), Parcelable

    @Parcelize
    object MyprescriptionsRxDetails : AppPageName("app:myprescriptions:rx-details"), Parcelable

    @Parcelize
    object MyprescriptionsAutorefill : AppPageName("app:myprescriptions:autorefill"), Parcelable

    @Parcelize
    object MyprescriptionsAutorefillEnroll : AppPageName("app:myprescriptions:autorefill:enroll"), Parcelable

    @Parcelize
    object MyprescriptionsAutorefillUnenrolled : AppPageName("app:myprescriptions:autorefill:unenrolled"), Parcelable


    @Parcelize
    object MyprescriptionsRefills : AppPageName("app:myprescriptions:refills"), Parcelable

    @Parcelize
    object MyprescriptionsPrescriptionHistory : AppPageName("app:myprescriptions:prescription-history"), Parcelable

    @Parcelize
    object MyprescriptionsHistoryPrescriptionDetails : AppPageName("app:myprescriptions:history-prescription-details"), Parcelable

    @Parcelize
    object MyprescriptionsHistoryTransactionDetails : AppPageName("app:myprescriptions:history-transaction-details"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacyNotifications : AppPageName("app:myprescriptions:pharmacy-notifications"), Parcelable

    @Parcelize
    object MyprescriptionsPharmacySettings : AppPageName("app:myprescriptions:pharmacy-settings"), Parcelable

    @Parcelize
    object MyprescriptionsPayOnlineSelectPharmacyLocation : AppPageName("app:myprescriptions:pay-online:select-pharmacy-location"), Parcelable

    @Parcelize
    object MyprescriptionsPayOnlineSelectPrescription : AppPageName("app:myprescriptions:pay-online:select-prescription"), Parcelable

    @Parcelize
    object MyprescriptionsPayOnlineReviewPayment : AppPageName("app:myprescriptions:pay-online:review-payment"), Parcelable

    @Parcelize
    object GuestStatusTracker : AppPageName("app:guest-status-tracker"), Parcelable

    @Parcelize
    object RefillsViewAvailableRefill : AppPageName("app:refills:view-available-refill"), Parcelable

    @Parcelize
    object PharmacyRefillSelectPatientAndPrescription : AppPageName("app:pharmacy-refill:select-patient-and-prescription"), Parcelable

    @Parcelize
    object PharmacyRefillPrescriptionCart : AppPageName("app:pharmacy-refill:prescription-cart"), Parcelable

    @Parcelize
    object PharmacyRefillPrescriptionPickupDetails : AppPageName("app:pharmacy-refill:prescription-pickup-details"), Parcelable

    @Parcelize
    object PharmacyRefillPrescriptionReviewAndSubmit : AppPageName("app:pharmacy-refill:prescription-review-and-submit"), Parcelable



    /* Pharmacy Refill Prx -> Success Screen after Prx Submission */
    @Parcelize
    object PharmacyRefillPrescriptionSubmittionSuccess : AppPageName("app:pharmacy-refill:prescription-submittion-success")

    /* Mail Refill Prx -> Select Prx and Patient */
    @Parcelize
    object MailRefillSelectPatientAndPrescription : AppPageName("app:mail-refill:select-patient-and-prescription")

    /* Mail Refill Prx -> Prx Cart */
    @Parcelize
    object MailRefillPrescriptionCart : AppPageName("app:mail-refill:prescription-cart")

    /* Mail Refill Prx -> Prx Cart - > Review and Submit */
    @Parcelize
    object MailRefillPrescriptionReviewAndSubmit : AppPageName("app:mail-refill:prescription-review-and-submit")

    /* Mail Refill Prx -> Success Screen after Prx Submission */
    @Parcelize
    object MailRefillPrescriptionSubmittionSuccess : AppPageName("app:mail-refill:prescription-submittion-success")

    /* SBG -> Tutorial Screen*/
    @Parcelize
    object SbgTutorial : AppPageName("app:sbg:tutorial")

    /* SBG -> Info Screen*/
    @Parcelize
    object SbgInfo : AppPageName("app:sbg:info")

    /* Pin */
    @Parcelize
    object Pin : AppPageName("app:pin")

    /* Checkout -> Checkout Options */
    @Parcelize
    object CheckoutOptions : AppPageName("app:checkout:options")

    /* Checkout -> SBG Item Fallout */
    @Parcelize
    object CheckoutSbgItemFallout : AppPageName("app:checkout:sbg:item-fallout")

    /* Checkout -> SBG Review */
    @Parcelize
    object CheckoutSbgReview : AppPageName("app:checkout:sbg:review")

    /* Checkout -> Item Summary */
    @Parcelize
    object CheckoutItemSummary : AppPageName("app:checkout:item-summary")

    /* Checkout -> Weigh Items */
    @Parcelize
    object CheckoutWeighItems : AppPageName("app:checkout:weigh-items")

    /* Scale Pairing */
    @Parcelize
    object ScalePairing : AppPageName("app:scale-pairing")

    /* Checkout -> Transfer Success */
    @Parcelize
    object CheckoutTransferSuccess : AppPageName("app:checkout:transfer-success")

    /* Checkout -> SBG Complete */
    @Parcelize
    object CheckoutSbgComplete : AppPageName("app:checkout:sbg:complete")



    @Parcelize
    object CheckoutInStoreReviewOrderAheadFresh : AppPageName("app:checkout:in-store:review:order-ahead-fresh")

    /**
     * "payment-rewards-cards" is a single segment directly after "app", so this value has two
     * segments, while RewardsWelcome and its siblings have three.
     */
    @Parcelize
    object PaymentRewardsCards : AppPageName("app:payment-rewards-cards")

    @Parcelize
    object Rewards : AppPageName("app:rewards")

    @Parcelize
    object RewardsWelcome : AppPageName("app:rewards:welcome")

    @Parcelize
    object RewardsTransactions : AppPageName("app:rewards:transactions")

    @Parcelize
    object RewardsActivity : AppPageName("app:rewards:activity")

    @Parcelize
    object RewardsDetail : AppPageName("app:rewards:detail")

    @Parcelize
    object RewardsAbout : AppPageName("app:rewards:about")

    @Parcelize
    object RewardsCommunityRewards : AppPageName("app:rewards:community-rewards")

    @Parcelize
    object BestCustomerScan : AppPageName("app:best-customer:scan")

    @Parcelize
    object BestCustomerHowItWorks : AppPageName("app:best-customer:how-it-works")

    @Parcelize
    object BestCustomerHistory : AppPageName("app:best-customer:history")

    @Parcelize
    object DeliveryFeedback : AppPageName("app:delivery-feedback")

    @Parcelize
    object DeliveryFeedbackProblemsWithItems : AppPageName("app:delivery-feedback:problems-with-items")

    @Parcelize
    object DeliveryFeedbackLeaveComments : AppPageName("app:delivery-feedback:leave-comments")

    @Parcelize
    object DeliveryFeedbackReportPoorService : AppPageName("app:delivery-feedback:report-poor-service")

    @Parcelize
    object ReservationDetails : AppPageName("app:reservation-details")


    @Parcelize
    object Savings : AppPageName("app:savings")

    @Parcelize
    object SavingsOverview : AppPageName("app:savings:overview")

    @Parcelize
    object SavingsRegistration : AppPageName("app:savings:registration")

    @Parcelize
    object SavingsCoupons : AppPageName("app:savings:coupons")

    @Parcelize
    object SavingsWeeklyads : AppPageName("app:savings:weeklyads")

    @Parcelize
    object SavingsCashback : AppPageName("app:savings:cashback")

    @Parcelize
    object SavingsCashbackEducation : AppPageName("app:savings:cashback-education")

    @Parcelize
    object SavingsSavingsStreakComplete : AppPageName("app:savings:savings-streak-complete")

    @Parcelize
    object OcadoOcadoFlFresh : AppPageName("app:ocado:ocado-fl-fresh")

    @Parcelize
    object HomeOrderAheadSplash : AppPageName("app:home:order-ahead-splash")

    @Parcelize
    object HomeOrderAheadPlaceOrder : AppPageName("app:home:order-ahead-place-order")

    @Parcelize
    object ProductsDetailOrderAhead : AppPageName("app:products:detail:order-ahead")

    @Parcelize
    object ProductsCategoryOrderAhead : AppPageName("app:products:category:order-ahead")

    /**
     * This is the last fixed object declared, and the companion's list ends with it too. Any
     * object added after it must also be appended to that list to decode back to itself.
     */
    @Parcelize
    object ProductsSubCategoryOrderAhead : AppPageName("app:products:sub-category:order-ahead")

    /**
     * Catch-all page for strings that match no listed object and no special branch. Its value is
     * the argument lowercased with Locale.ROOT and with spaces dashed, so
     * InternalValue("App:Home") becomes "app:home" and equals Home, while an already normalized
     * string passes through unchanged. Locale.ROOT gives the same result as the no-argument
     * lowercase() used elsewhere in this class, which Kotlin also defines as locale-independent.
     */
    @Parcelize
    class InternalValue(
        private val internalValue: String,
    ) : AppPageName(internalValue.lowercase(Locale.ROOT).replace(" ", "-")
    ) {
        // Empty companion. InternalValue is created directly by deserialize through its
        // constructor.
        companion object
    }

    /**
     * Serializes each page as its bare value string. Every fixed page is listed in the lookup, so
     * it decodes back to itself; a Starbucks category page is rebuilt from its last segment, and
     * any other string decodes to an InternalValue.
     */
    companion object : KSerializer<AppPageName> {
        // Lazy, because the page objects are still being created while this companion initializes.
        private val pageNamesByValue by lazy {
            // Lists the objects to decode by value. associateBy keys each one by its value string,
            // and if two entries shared a value, the later one would win. Parameterized classes
            // cannot appear here because they need arguments. An object left out of this list
            // still serializes normally but decodes as InternalValue: equal by value, yet failing
            // an is-check or a when branch on the object itself.
            listOf(
                Home,
                HomeOrderAheadFresh,
                HomeReserveTime,
                HomeChangeTime,
                ProductsMySaleItems,
                ProductsStartMyList,
                ProductsStartMyCart,
                ProductsShipToHome,
                DashboardHome,
                ArScanHome,
                CampaignOver,
                Onboarding,
                OnboardingProfileCompletion,
                ProductsRegulars,
                WelcomeScreen,
                HomeWayfinder,
                WayfinderOrderAheadDepartments,
                ProductsDetailWayfinderFeedbackRequest,
                ProductsDetailWayfinderFeedbackComplete,
                HomeWayfinderStarbucksWelcome,
                ProductsDetailStarbucks,
                ProductsMainMenuStarbucks,
                HomeInStore,
                InStoreLocation,
                HomeAppReopen,
                WelcomeWalgreensCustomer,
                AlertDetails,
                Menubar,
                MenubarOrderAheadFresh,
                More,
                MoreApps,
                MoreRewards,
                Giftcardmall,
                GiftcardmallGiftCardBalance,
                Customercomments,
                Opinionlab,
                FamilyOfStores,
                Recipes,
                MyPlusCard,
                MyPlusCardScanCard,
                CollectionsBlueCards,
                ProductsDetail,
                LinkedDigitalOffersConsent,
                CouponDigitalOffersConsentPage,
                RecipeDetailsConsentPage,
                ProductsDetailOrderAheadFresh,
                ProductsOrderAheadFresh,
                ProductsDetailNutritionOptions,
                ProductsDetailNutrition,
                NutritionScorecard,
                ProductsDetailNutritionRatingsModal,
                ProductsDetailRomance,
                ProductsDetailCantFindItem,
                ProductsQualifyingCoupons,
                ProductsList,
                ProductsReviewRating,
                RecipesSuggestedRecipes,
                RecipesMyRecipes,
                RecipesDetailIngredients,
                RecipesDetailDirections,
                Settings,
                SettingsAbout,
                SettingsSupportLog,
                CustomerCommentsDeviceInfo,
                CustomerCommentsReasonForInquiry,
                SettingsAboutCredits,
                Account,
                AccountName,
                AccountAddresses,
                AccountAddressesSplash,
                AccountAddressesAdd,
                AccountAddressesEdit,
                AccountPhone,
                AccountPreferredStore,
                AccountPlusCard,
                AccountPlusCardDetails,
                AccountPlusCardInfo,
                AccountAltId,
                AccountPlusCardAdd,
                AccountMyWallet,
                AccountMyWalletAddCard,
                AccountMyWalletEditCard,
                AccountEmailAddress,
                AccountChangePassword,
                AccountEmailPreferences,
                AccountTextPreferences,
                AccountPushNotificationPreferences,
                SettingsAdvertisingPreferences,
                AccountRegisterCard,
                AccountCreateCard,
                AccountPlusCardSuccess,
                AccountBiometricSignIn,
                AccountPersonalInformation,
                AccountGoogleSignIn,
                AccountAppleSignIn,
                SearchProducts,
                SearchCoupons,
                SearchProductsFilter,
                SearchScan,
                SearchRegulars,
                SearchWeeklyads,
                SearchProductsSubstitute,
                Weeklyads,
                WeeklyadsDetail,
                WeeklyadsMarketplaceListview,
                WeeklyadsMarketplacePrintview,
                WeeklyadsWeeklyadListview,
                WeeklyadsWeeklyadPrintview,
                WeeklyadsPreviewPrint,
                ShoppingCart,
                ShoppingCartPickup,
                ShoppingCartDelivery,
                ShoppingCartShip,
                ShoppingCartLeftovers,
                ShoppingCartStores,
                ShoppingCartSort,
                ShoppingCartInStoreOrderAheadFresh,
                ShoppingList,
                ShoppingListManageLists,
                ShoppingListSort,
                CouponListCoupons,
                CouponListMycoupons,
                CouponListBrowse,
                CouponDetail,
                CouponSort,
                CouponQualifyingProducts,
                CouponOnboardingStep1,
                CouponOnboardingStep2,
                CouponOnboardingStep3,
                CouponListToaCoupons,
                CashbackListCashback,
                CashbackListMycashback,
                CashbackDetail,
                CashbackOnboardingStep1,
                CashbackOnboardingStep2,
                CashbackOnboardingStep3,
                CashoutAmount,
                CashoutChoose,
                CashoutConfirm,
                CashoutSuccess,
                CheckoutShipFulfillment,
                CheckoutPickupFulfillment,
                CheckoutDeliveryFulfillment,
                CheckoutInStoreFulfillment,
                CheckoutPickupLockerPickup,
                CheckoutDeliveryInstacart,
                CheckoutAddress,
                CheckoutAddressAddAddress,
                CheckoutAddressEditAddress,
                CheckoutPriceChange,
                CheckoutShipError,
                CheckoutShipSubstitutions,
                CheckoutPickupSubstitutions,
                CheckoutDeliverySubstitutions,
                CheckoutPickupItemFallout,
                CheckoutDeliveryItemFallout,
                CheckoutShipItemFallout,
                CheckoutClicklistReplacementItemSuggestions,
                CheckoutClicklistReplacementItemSearch,
                CheckoutClicklistSignin,
                CheckoutShipReview,
                CheckoutPickupReview,
                CheckoutDeliveryReview,
                CheckoutClicklistPayment,
                CheckoutOrderAheadFreshComplete,
                CheckoutShipComplete,
                CheckoutPickupComplete,
                CheckoutDeliveryComplete,
                CheckoutOrderNotSubmitted,
                CheckoutOrderSummary,
                CheckoutClicklistCompleteWhatsNext,
                CheckoutClicklistCompleteWhenYouArrive,
                CheckoutClicklistCompleteQuestionsAboutOrder,
                CheckoutClicklistCompletePayment,
                CheckoutDeliveryTip,
                RefundRequestExchange,
                RefundChooseReasons,
                RefundSellerMessaging,
                RefundReview,
                RefundDetails,
                RefundSummary,
                RefundReportConcern,
                DisclosurePrivacyPolicyUpdate,
                DisclosurePrivacyDisclosure,
                DisclosureDataCollection,
                DisclosurePrivacyPolicy,
                DisclosureMenu,
                StorelocatorStores,
                StorelocatorFuel,
                StorelocatorOrderAheadFresh,
                StoresClicklist,
                StoresDetail,
                StoresDetailOrderAheadFresh,
                Mypurchases,
                MypurchasesPending,
                MypurchasesPast,
                MypurchasesCancelled,
                MypurchasesPendingOrderdetails,
                MypurchasesPendingPostordercomponent,
                MypurchasesPastOrderdetails,
                MypurchasesCancelledOrderdetails,
                MypurchasesReceipt,
                MypurchasesRecentItems,
                MypurchasesUnavailableItems,
                MypurchasesRecentItemsOrderAheadFresh,
                MypurchasesCheckIn,
                MypurchasesCheckInOnMyWay,
                MypurchasesCheckInParking,
                MypurchasesCheckInHere,
                MypurchasesCheckInConfirmation,
                MypurchasesPastOrderdetailsSelectAnItem,
                MypurchasesPastOrderdetailsSelectItemDetails,
                MypurchasesPastOrderdetailsReviewRequest,
                MypurchasesPastOrderdetailsRequestSubmitted,
                ModifyorderReview,
                ModifyorderSignin,
                ModifyorderComplete,
                ModifyorderConfirmChanges,
                ModifyorderPayment,
                ModifyorderQuestionsAboutOrder,
                ModifyorderAddItems,
                ModifyorderPickupItemFallout,
                ModifyorderDeliveryItemFallout,
                ModifyorderShipItemFallout,
                ModifyorderFlashSalesModifyWarning,
                TopicDigitalFaq,
                TopicGeneral,
                TopicDigitalAccount,
                TopicClicklistPickup,
                TopicClicklistDelivery,
                TopicClicklistShip,
                TopicAdvertisment,
                TopicSaleItems,
                TopicDigitalCoupons,
                TopicSearch,
                SearchOrderAheadFresh,
                TopicRewards,
                TopicShoppingList,
                TopicPrescriptions,
                TopicStores,
                TopicNutritionRatings,
                TopicTaltelinPay,
                LearnMoreSnapEbtPickup,
                AccountCreateStep1,
                AccountCreateStep2,
                AccountCreateStep3,
                AccountCreatePlusCard,
                AccountCreateZipCode,
                AccountCreateCreateCard,
                AccountCreateStep4,
                AccountCreateLocation,
                AccountCreate,
                AccountCreateSuccess,
                Signin,
                SigninSocialLink,
                ForgotPassword,
                Messagecenter,
                KrogerpayOverview,
                KrogerpayPaymentInfo,
                KrogerpayPin,
                KrogerpayQrCode,
                KrogerpaySettings,
                KrogerpaySignin,
                KrogerpayHowToPay,
                KrogerpayChooseHow,
                KrogerpayFuelSelectPump,
                KrogerpayFuelConfirmPurchase,
                KrogerpayFuelEducationPayAtThePump,
                KrogerpayFuelEducationSummaryScreen,
                KrogerpayFuelEducationFuelChoices,
                KrogerpayFuelEducationReceipt,
                KrogerpayFuelBeginFueling,
                SubsOverview,
                SubsLinkExpired,
                MyprescriptionsNewRx, MyprescriptionsTransferRx,
                Myprescriptions,
                MyprescriptionsGuestrefill,
                MyprescriptionsPharmacyLocator,
                MyprescriptionsPharmacyLocatorDetails,
                MyprescriptionsSecurityQuestions,
                MyprescriptionsGuestrefillSubmit,
                MyprescriptionsGuestrefillConfirmation,
                MyprescriptionsPatientprofile,
                MyprescriptionsPatientprofileChoose,
                MyprescriptionsPatientprofileAddressBook,
                MyprescriptionsPatientprofileAddressBookEditAddresses,
                MyprescriptionsPatientprofileNotificationSettings,
                MyprescriptionsRxDetails,
                MyprescriptionsAutorefill,
                MyprescriptionsAutorefillEnroll,
                MyprescriptionsAutorefillUnenrolled,
                MyprescriptionsRefills,
                MyprescriptionsPrescriptionHistory,
                MyprescriptionsHistoryPrescriptionDetails,
                MyprescriptionsHistoryTransactionDetails,
                MyprescriptionsPharmacyNotifications,
                MyprescriptionsPharmacySettings,
                MyprescriptionsPayOnlineSelectPharmacyLocation,
                MyprescriptionsPayOnlineSelectPrescription,
                MyprescriptionsPayOnlineReviewPayment,
                GuestStatusTracker,
                RefillsViewAvailableRefill,
                PharmacyRefillSelectPatientAndPrescription,
                PharmacyRefillPrescriptionCart,
                PharmacyRefillPrescriptionPickupDetails,
                PharmacyRefillPrescriptionReviewAndSubmit,
                PharmacyRefillPrescriptionSubmittionSuccess,
                MailRefillSelectPatientAndPrescription,
                MailRefillPrescriptionCart,
                MailRefillPrescriptionReviewAndSubmit,
                MailRefillPrescriptionSubmittionSuccess,
                SbgTutorial,
                SbgInfo,
                Pin,
                CheckoutOptions,
                CheckoutSbgItemFallout,
                CheckoutSbgReview,
                CheckoutItemSummary,
                CheckoutWeighItems,
                ScalePairing,
                CheckoutTransferSuccess,
                CheckoutSbgComplete,
                CheckoutInStoreReviewOrderAheadFresh,
                PaymentRewardsCards,
                Rewards,
                RewardsWelcome,
                RewardsTransactions,
                RewardsActivity,
                RewardsDetail,
                RewardsAbout,
                RewardsCommunityRewards,
                BestCustomerScan,
                BestCustomerHowItWorks,
                BestCustomerHistory,
                DeliveryFeedback,
                DeliveryFeedbackProblemsWithItems,
                DeliveryFeedbackLeaveComments,
                DeliveryFeedbackReportPoorService,
                ReservationDetails,
                Savings,
                SavingsOverview,
                SavingsRegistration,
                SavingsCoupons,
                SavingsWeeklyads,
                SavingsCashback,
                SavingsCashbackEducation,
                SavingsSavingsStreakComplete,
                OcadoOcadoFlFresh,
                HomeOrderAheadSplash,
                HomeOrderAheadPlaceOrder,
                ProductsDetailOrderAhead,
                ProductsCategoryOrderAhead,
                ProductsSubCategoryOrderAhead
            ).associateBy { it.value }
        }

        /**
         * Declares the encoded form as a primitive string named "AppPageName". This lets formats
         * such as JSON write a page as a bare string instead of an object with fields.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("AppPageName", PrimitiveKind.STRING)

        /**
         * Writes only value, so the concrete class is not recorded. DashboardPage("Weekly Deals")
         * and InternalValue("app:dashboard:weekly-deals") both encode to
         * "app:dashboard:weekly-deals", and deserialize cannot tell them apart.
         */
        override fun serialize(encoder: Encoder, value: AppPageName) =
            encoder.encodeString(value.value)

        /**
         * Resolves a string in three steps: exact lookup among the listed objects, then the
         * list-category prefix rule, then InternalValue. Tracing "app:dashboard:weekly-deals":
         * there is no map entry and no prefix match, so it becomes an InternalValue with the same
         * value. That page equals the DashboardPage that wrote it but is not of that class.
         */
        override fun deserialize(decoder: Decoder): AppPageName {
            // Takes the raw string with no trimming or case folding, so the lookup below is exact.
            // "App:Home" misses Home at this stage, and only the InternalValue fallback lowercases
            // it to a value equal to Home.
            val pageName = decoder.decodeString()
            // The map is consulted first, so a listed object always wins over the prefix rule and
            // the fallback. The first call here also triggers the lazy construction of the map.
            return pageNamesByValue[pageName] ?: when {
                // Category pages carry the category as the last segment of the page name
                pageName.contains("app:products:list:starbucks:") -> {
                    // Splitting a value of the form "app:products:list:<segment>:cold-brew" on
                    // colons gives five parts, and index 4 is "cold-brew". A category that itself
                    // held colons keeps only its first piece after the split. getOrNull supplies
                    // an empty category when fewer than five parts exist.
                    val category = pageName.split(":").getOrNull(4) ?: ""
                    // Turns dashes back into spaces before construction, and the constructor
                    // dashes them again, so the value round-trips exactly: "cold-brew" becomes
                    // "cold brew" and then "cold-brew" again. Original case is lost, and a
                    // category that had a real dash, such as "Ready-Made", comes back as "ready
                    // made", but the value, and so equality, is unchanged.
                    ProductsListStarbucksCatgeory(category.replace("-", " "))
                }
                else -> InternalValue(internalValue = pageName)
            }
        }
    }

    /**
     * Returns the page string, so string templates and logs show "app:home" rather than a default
     * object or class rendering.
     */
    override fun toString() = value

    /**
     * Equality ignores the concrete class and compares only value. DashboardPage("Deals"),
     * DashboardPage("deals") and InternalValue("app:dashboard:deals") are all equal to one
     * another.
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance, which covers every comparison of a singleton object with
        // itself.
        if (this === other) return true
        // Rejects anything that is not an AppPageName, so a plain String holding the same text is
        // still unequal. Compare against toString() when a raw string is involved.
        if (other !is AppPageName) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Hashes the same field that equals compares, so equal pages of different classes produce the
     * same hash and act as one key in a HashSet or HashMap.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

}
