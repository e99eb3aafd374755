/*
 * Builds the app's fixed table of link routes and wraps it in a MainModule.DeepLinkRegistry. Each
 * DeepLinkEntry pairs a label and a URI pattern with a target. In the patterns, brace-delimited
 * names such as {couponId} mark the variable parts. A target is either a builder function
 * reference on a companion or object (TargetType.METHOD) or a bare activity class with a null
 * builder (TargetType.CLASS). The last argument of each entry is a key string: an uppercase name,
 * a "BootstrapToggle:"-prefixed name or empty. Entries go into one ArrayList in the order written,
 * and many routes share a label, key or target, differing only in pattern and builder.
 */
package com.taltelin.mobile.deeplink

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.faq.FAQDeepLinks
import com.taltelin.mobile.favorites.view.controller.StartMyCartDeepLinks
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.pharmacy.home.PharmacyDeepLinks
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity
import com.taltelin.mobile.singlesignon.ui.SSOActivity
import com.taltelin.mobile.storelocator.StoreLocatorDeepLinks
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagsDeepLink

/**
 * The receiver MainModule is only used to reach its nested DeepLinkRegistry type. The type
 * parameter T appears in no parameter and not in the return type, so Kotlin cannot infer it and
 * callers must name it explicitly. Each call constructs a fresh ArrayList and a fresh registry;
 * nothing is kept between calls.
 */
fun <T : MainModule.DeepLinkRegistry> MainModule.createDeepLinkRegistry(): MainModule.DeepLinkRegistry =
    MainModule.DeepLinkRegistry(
        ArrayList<DeepLinkEntry>().apply {
            // METHOD entries pass the companion's KClass next to a function reference bound to
            // that same companion. When moving a builder, keep both arguments pointing at the same
            // object, or the class and the function in one entry will name different owners.
            add(
                DeepLinkEntry(
                    "fuelpoints",
                    "banner://rewards/fuelpoints",
                    DeepLinkEntry.TargetType.METHOD,
                    RewardsLandingActivity.Companion::class,
                    RewardsLandingActivity.Companion::buildIntentForDeepLink,
                    "REWARDS",
                ),
            )

            // This is one of two CLASS entries. It names the activity class itself rather than a
            // companion and passes null as the builder. Its pattern has no brace placeholders
            // either.
            add(
                DeepLinkEntry(
                    "rewards",
                    "banner://rewards/rewards",
                    DeepLinkEntry.TargetType.CLASS,
                    LoyaltyRewardsActivity::class,
                    null,
                    "",
                ),
            )

            // This has the same METHOD shape as the first entry, keyed "YELLOW_TAG". Its host and
            // path segment both repeat the label, a form shared with rewards, mycard, cart and
            // pharmacy.
            add(
                DeepLinkEntry(
                    "yellowtags",
                    "banner://yellowtags/yellowtags",
                    DeepLinkEntry.TargetType.METHOD,
                    YellowTagsDeepLink.Companion::class,
                    YellowTagsDeepLink.Companion::buildIntentForDeepLink,
                    "YELLOW_TAG",
                ),
            )

            // The builder here is buildDeepLinkIntent, while several other companions expose
            // buildIntentForDeepLink. The reference must match the companion's real function name,
            // or this file does not compile.
            add(
                DeepLinkEntry(
                    "mycard",
                    "banner://mycard/mycard",
                    DeepLinkEntry.TargetType.METHOD,
                    BannerLoyaltyCardActivity.Companion::class,
                    BannerLoyaltyCardActivity.Companion::buildDeepLinkIntent,
                    "BANNER_CARD",
                ),
            )

            // The {upc} placeholder is the value of the upc query key, so by its shape a link
            // ending in ?upc=0001 gives upc the value 0001.
            add(
                DeepLinkEntry(
                    "pdp",
                    "banner://products/?upc={upc}",
                    DeepLinkEntry.TargetType.METHOD,
                    ProductDetailFragmentActivity.Companion::class,
                    ProductDetailFragmentActivity.Companion::buildIntentForProductFromDeepLink,
                    "",
                ),
            )

            // Inside let, it is TaltelinPayActivity.Companion, so it::name is a reference bound to
            // that same companion. The let only shortens the three entries below, which all pass
            // the same companion class.
            TaltelinPayActivity.Companion.let {
                // This is the plain form of the pay route, with neither a query nor placeholders.
                add(
                    DeepLinkEntry(
                        "krogerpay",
                        "banner://krogerpay/krogerpay",
                        DeepLinkEntry.TargetType.METHOD,
                        TaltelinPayActivity.Companion::class,
                        it::buildIntentForTaltelinPayDeepLink,
                        "TALTELIN_PAY",
                    ),
                )

                // This pattern differs from the plain krogerpay entry above only by the
                // "a.deeplink.id" query parameter. Both entries share the path and the
                // "TALTELIN_PAY" key, so each one needs its own builder.
                add(
                    DeepLinkEntry(
                        "krogerpay-analytics",
                        "banner://krogerpay/krogerpay?a.deeplink.id={adobeDeepLinkId}",
                        DeepLinkEntry.TargetType.METHOD,
                        TaltelinPayActivity.Companion::class,
                        it::buildIntentForTaltelinPayAnalyticsDeepLink,
                        "TALTELIN_PAY",
                    ),
                )

                // The placeholder names are camelCase while the query keys are lowercase: storeid
                // feeds {storeId} and pumpid feeds {pumpId}. By shape, ?storeid=12&pumpid=3 yields
                // storeId 12 and pumpId 3. Its key is a "BootstrapToggle:" name rather than the
                // uppercase key shared by the two entries above.
                add(
                    DeepLinkEntry(
                        "fuelpay",
                        "banner://fuelpay/?storeid={storeId}&pumpid={pumpId}",
                        DeepLinkEntry.TargetType.METHOD,
                        TaltelinPayActivity.Companion::class,
                        it::buildIntentForFuelPayDeepLink,
                        "BootstrapToggle:FuelPay",
                    ),
                )
            }

            // Two routes share the label "mypurchases" and this companion: a custom-scheme form
            // and an https web form, each with its own builder.
            PurchaseHistoryActivity.Companion.let {
                // This pattern is a host alone, with no path segment, unlike the host/path form
                // most entries here use.
                add(
                    DeepLinkEntry(
                        "mypurchases",
                        "banner://mypurchases",
                        DeepLinkEntry.TargetType.METHOD,
                        PurchaseHistoryActivity.Companion::class,
                        it::buildMyPurchasesDeepLinkIntent,
                        "",
                    ),
                )

                // This entry has the same label as the one above, so the label alone does not tell
                // them apart; only the pattern and the builder do.
                add(
                    DeepLinkEntry(
                        "mypurchases",
                        "https://www.banner.com/mypurchases",
                        DeepLinkEntry.TargetType.METHOD,
                        PurchaseHistoryActivity.Companion::class,
                        it::buildMyPurchasesWebDeepLinkIntent,
                        "",
                    ),
                )
            }

            // Three routes share the label and the "STORES" key and bind their builders to the
            // same value. They differ only in pattern form: host/path, bare host and web path.
            StoreLocatorDeepLinks.let {
                add(
                    DeepLinkEntry(
                        "storelocator",
                        "banner://storelocator/storelocator",
                        DeepLinkEntry.TargetType.METHOD,
                        StoreLocatorDeepLinks::class,
                        it::buildIntentForDeepLink,
                        "STORES",
                    ),
                )

                // This pattern is a bare-host form of the entry above, with its own builder,
                // buildIntentForBareHostDeepLink. Removing either entry drops that form of the link.
                add(
                    DeepLinkEntry(
                        "storelocator",
                        "banner://storelocator",
                        DeepLinkEntry.TargetType.METHOD,
                        StoreLocatorDeepLinks::class,
                        it::buildIntentForBareHostDeepLink,
                        "STORES",
                    ),
                )

                // This is the https web form of the same route, mapped to a third builder on the
                // same value.
                add(
                    DeepLinkEntry(
                        "storelocator",
                        "https://www.banner.com/storelocator",
                        DeepLinkEntry.TargetType.METHOD,
                        StoreLocatorDeepLinks::class,
                        it::buildIntentForWebDeepLink,
                        "STORES",
                    ),
                )
            }

            // Five of the six "Weekly Ads" routes go through this companion. The sixth, for a
            // single item, targets another activity's companion and sits after this block.
            WeeklyAdCircularsActivity.Companion.let {
                // This base pattern has no placeholders; the three custom-scheme patterns after
                // the web entry extend its path.
                add(
                    DeepLinkEntry(
                        "Weekly Ads",
                        "banner://circulars/circular",
                        DeepLinkEntry.TargetType.METHOD,
                        WeeklyAdCircularsActivity.Companion::class,
                        it::buildCircularsDeepLinkIntent,
                        "WEEKLY_AD",
                    ),
                )

                // This is the web form, with its own builder and the same key as the custom-scheme
                // routes.
                add(
                    DeepLinkEntry(
                        "Weekly Ads",
                        "https://www.banner.com/weeklyad",
                        DeepLinkEntry.TargetType.METHOD,
                        WeeklyAdCircularsActivity.Companion::class,
                        it::buildCircularsWebLinkIntent,
                        "WEEKLY_AD",
                    ),
                )

                // One placeholder segment follows the base path, and {circularId} reappears in the
                // two-placeholder pattern further down.
                add(
                    DeepLinkEntry(
                        "Weekly Ads",
                        "banner://circulars/circular/{circularId}",
                        DeepLinkEntry.TargetType.METHOD,
                        WeeklyAdCircularsActivity.Companion::class,
                        it::buildCircularIdDeepLinkIntent,
                        "WEEKLY_AD",
                    ),
                )

                // The literal primary segment stands where {circularId} stands in the next
                // pattern, so a path such as circular/primary/category/7 has the shape of both.
                // Only the registry's matching decides which builder receives it, so keep the two
                // patterns in view when editing either.
                add(
                    DeepLinkEntry(
                        "Weekly Ads",
                        "banner://circulars/circular/primary/category/{deepLinkCategoryId}",
                        DeepLinkEntry.TargetType.METHOD,
                        WeeklyAdCircularsActivity.Companion::class,
                        it::buildCircularPrimaryCategoryDeepLinkIntent,
                        "WEEKLY_AD",
                    ),
                )

                // With two placeholders, the shape of circular/42/category/7 gives circularId 42
                // and deepLinkCategoryId 7.
                add(
                    DeepLinkEntry(
                        "Weekly Ads",
                        "banner://circulars/circular/{circularId}/category/{deepLinkCategoryId}",
                        DeepLinkEntry.TargetType.METHOD,
                        WeeklyAdCircularsActivity.Companion::class,
                        it::buildCircularIdCategoryIdDeepLinkIntent,
                        "WEEKLY_AD",
                    ),
                )
            }

            // The circular id is named {paramWeeklyAdId} here rather than {circularId}, and the
            // target is WeeklyAdItemDetailsActivity.Companion. The same id therefore carries a
            // different name depending on which route a link reaches.
            add(
                DeepLinkEntry(
                    "Weekly Ads",
                    "banner://circulars/circular/{paramWeeklyAdId}/item/{paramItemId}",
                    DeepLinkEntry.TargetType.METHOD,
                    WeeklyAdItemDetailsActivity.Companion::class,
                    WeeklyAdItemDetailsActivity.Companion::buildCircularItemDeepLink,
                    "WEEKLY_AD",
                ),
            )

            // FAQDeepLinks supplies both the target class and the receiver of the builder
            // reference. {topic} is the single path segment after the faqs host.
            add(
                DeepLinkEntry(
                    "faqs",
                    "banner://faqs/{topic}",
                    DeepLinkEntry.TargetType.METHOD,
                    FAQDeepLinks::class,
                    FAQDeepLinks::buildDeepLinkIntent,
                    "",
                ),
            )

            // Like mypurchases, this pattern is a host alone with no path segment.
            add(
                DeepLinkEntry(
                    "home",
                    "banner://home",
                    DeepLinkEntry.TargetType.METHOD,
                    HomeActivity.Companion::class,
                    HomeActivity.Companion::buildIntentForDeepLink,
                    "",
                ),
            )

            // Two cart routes share one label: a custom-scheme host/path form and an https web
            // path, each with its own builder.
            CartActivity.Companion.let {
                add(
                    DeepLinkEntry(
                        "cart",
                        "banner://cart/cart",
                        DeepLinkEntry.TargetType.METHOD,
                        CartActivity.Companion::class,
                        it::buildIntentForDeepLink,
                        "",
                    ),
                )

                // This is the web form, bound to a separate builder on the same companion.
                add(
                    DeepLinkEntry(
                        "cart",
                        "https://www.banner.com/cart",
                        DeepLinkEntry.TargetType.METHOD,
                        CartActivity.Companion::class,
                        it::buildIntentForWebDeepLink,
                        "",
                    ),
                )
            }

            // Pharmacy home uses the uppercase "PHARMACY" key, while both tracker routes share one
            // "BootstrapToggle:" key. In the long tracker pattern, {data} follows the question
            // mark with no key name, so it stands for the query text as a whole. The short-link
            // pattern puts the same {data} name in the path instead.
            PharmacyDeepLinks.let {
                // Pharmacy Home
                add(
                    DeepLinkEntry(
                        "pharmacy",
                        "banner://pharmacy/pharmacy",
                        DeepLinkEntry.TargetType.METHOD,
                        PharmacyDeepLinks::class,
                        it::buildIntentForDeepLink,
                        "PHARMACY",
                    ),
                )

                // Tracker View
                add(
                    DeepLinkEntry(
                        "pharmacy tracker",
                        "https://www.banner.com/rx/tracker?{data}",
                        DeepLinkEntry.TargetType.METHOD,
                        PharmacyDeepLinks::class,
                        it::buildTrackerUniversalLinkIntent,
                        "BootstrapToggle:PharmacyRxTrackerLink",
                    ),
                )

                // Tracker View short link
                add(
                    DeepLinkEntry(
                        "pharmacy tracker",
                        "https://short.example/rx/{data}",
                        DeepLinkEntry.TargetType.METHOD,
                        PharmacyDeepLinks::class,
                        it::buildTrackerUniversalShortLinkIntent,
                        "BootstrapToggle:PharmacyRxTrackerLink",
                    ),
                )
            }

            // Two routes share one label and object: a custom-scheme host alone and a web path,
            // each with its own builder.
            StartMyCartDeepLinks.let {
                add(
                    DeepLinkEntry(
                        "startmycart",
                        "banner://startmycart",
                        DeepLinkEntry.TargetType.METHOD,
                        StartMyCartDeepLinks::class,
                        it::buildIntentForDeepLink,
                        "",
                    ),
                )

                add(
                    DeepLinkEntry(
                        "startmycart",
                        "https://www.banner.com/products/start-my-cart",
                        DeepLinkEntry.TargetType.METHOD,
                        StartMyCartDeepLinks::class,
                        it::buildIntentForWebDeepLink,
                        "",
                    ),
                )
            }

            // Eleven coupon routes share one label and this companion, and each one passes an
            // empty key. They differ only in pattern and builder, so the label cannot be used to
            // tell them apart.
            CouponActivity.Companion.let {
                // This is the base custom-scheme form. Four patterns below extend coupons/coupon
                // with further segments.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "banner://coupons/coupon",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForDefaultAppLinkLanding,
                        "",
                    ),
                )

                // This is the web landing form, with no placeholders.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "https://www.banner.com/coupons",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForDefaultWebLinkLanding,
                        "",
                    ),
                )

                // This pattern is a host alone on a different domain, with no path or placeholder.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "https://www.banner.softcoin.com",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForSoftCoin,
                        "",
                    ),
                )

                // mycoupon is a sibling path of coupon under the same host, not an extension of
                // it.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "banner://coupons/mycoupon",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkIntentForMyCoupon,
                        "",
                    ),
                )

                // One segment follows coupon, so by shape coupons/coupon/55 gives couponId 55. The
                // patterns below insert a fixed word (coupons, category, search) before their
                // placeholder.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "banner://coupons/coupon/{couponId}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForCouponId,
                        "",
                    ),
                )

                // The fixed segment coupons comes before the placeholder, and the whole following
                // segment lands in {multipleCouponIds}.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "banner://coupons/coupon/coupons/{multipleCouponIds}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForMultipleCouponIds,
                        "",
                    ),
                )

                // The {unused} placeholder takes the first path segment after c, so by shape
                // c/spring-sale/123 gives couponId 123.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "https://www.banner.com/c/{unused}/{couponId}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForTaltelinCouponNumber,
                        "",
                    ),
                )

                // The one segment after pr goes to {category}. This route has a different builder
                // from the cl category route below.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "https://www.banner.com/pr/{category}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForUniversalCouponCategoryWeeklyDigitalDeals,
                        "",
                    ),
                )

                // The savings query value goes to {unused} and the name value goes to {nameValue}.
                // Like the products, fuelpay and sso patterns, this one keeps a slash before the
                // question mark.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "https://www.banner.com/cl/?savings={unused}&name={nameValue}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForUniversalCouponCategory,
                        "",
                    ),
                )

                // The category name arrives as the single segment after the fixed category word.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "banner://coupons/coupon/category/{categoryName}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForCategoryName,
                        "",
                    ),
                )

                // The search text arrives as one path segment in {searchQuery}, after the fixed
                // search word.
                add(
                    DeepLinkEntry(
                        "coupon",
                        "banner://coupons/coupon/search/{searchQuery}",
                        DeepLinkEntry.TargetType.METHOD,
                        CouponActivity.Companion::class,
                        it::buildDeepLinkForSearchQuery,
                        "",
                    ),
                )
            }

            // Both query values go to placeholders of the same name, appId and returnUrl. This
            // route is keyed by a "BootstrapToggle:" name, like fuelpay and the pharmacy trackers.
            add(
                DeepLinkEntry(
                    "sso",
                    "banner://sso/?appId={appId}&returnUrl={returnUrl}",
                    DeepLinkEntry.TargetType.METHOD,
                    SSOActivity.Companion::class,
                    SSOActivity.Companion::buildDeepLinkIntent,
                    "BootstrapToggle:singleSignOnEnabled",
                ),
            )

            // This is the second CLASS entry and the last in the list. It has the same shape as
            // rewards: the activity class itself, a null builder and an empty key.
            add(
                DeepLinkEntry(
                    "giftcardbalance",
                    "banner://gcbalance/gcbalance",
                    DeepLinkEntry.TargetType.CLASS,
                    GiftCardBalanceActivity::class,
                    null,
                    "",
                ),
            )
        },
    )
