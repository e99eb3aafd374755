package com.taltelin.analytics.values

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization is delegated to the companion object, so it must act as the KSerializer for every
 * subtype; a new subclass has to be handled there as well as listed here. Each page is identified
 * by its colon-separated name. The two Collections classes build that name from free text:
 * lowercase, with each single space turned into a hyphen, so "Weekly Ad" gives
 * "app:collections:weekly-ad". Only spaces are replaced; other punctuation and doubled spaces pass
 * through unchanged. A sub-section page joins both parts, so ("Weekly Ad", "Top Deals") gives
 * "app:collections:weekly-ad:top-deals". Because lowercase() takes no locale here, it uses the
 * invariant root locale, and results do not change with device language.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val name: String) : Parcelable {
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
}
