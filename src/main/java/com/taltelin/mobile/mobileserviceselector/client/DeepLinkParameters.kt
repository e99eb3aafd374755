package com.taltelin.mobile.mobileserviceselector.client

/**
 * Shared keys for deep link parsing. Values are matched literally against URI authorities, paths
 * and query names, so changing one breaks links already published in that form.
 */
object DeepLinkParameters {

    /**
     * The adobe deep link parameter
     */
    const val ADOBE_DEEPLINK_ID = "a.deeplink.id"

    /**
     * The adobe launch campaign parameter
     */
    const val ADOBE_LAUNCH_CAMPAIGN = "a.launch.campaign.content"

    /**
     * The pump id.
     */
    const val PUMP_ID = "pumpid"

    /**
     * The store id.
     */
    const val STORE_ID = "storeid"

    /**
     * The weekly ad app authority.
     */
    const val WEEKLY_ADS_APP_AUTHORITY = "circulars"

    /**
     * The yellow tag app path.
     */
    const val YELLOWTAG_APP_PATH = "yellowtags"

    /**
     * The general FAQ web path
     */
    const val FAQ_GENERAL_PATH = "general"

    /**
     * stores faq web path
     */
    const val FAQ_STORES_PATH = "stores"

    /**
     * The FAQ coupon web path
     */
    const val FAQ_COUPONS_PATH = "coupons"

    /**
     * The list FAQ web path.
     */
    const val FAQ_LIST_PATH = "lists"

    /**
     * The registration FAQ web path.
     */
    const val FAQ_REGISTRATION_PATH = "registration"

    /**
     * The search FAQ web path.
     */
    const val FAQ_SEARCH_PATH = "search"

    /**
     * The rewards FAQ web path.
     */
    const val FAQ_REWARDS_PATH = "rewards"

    /**
     * The yellowtag FAQ web path.
     */
    const val FAQ_YELLOW_TAG_PATH = "yellowtag"

    /**
     * The pickup FAQ web path.
     */
    const val FAQ_PICKUP_PATH = "pickup"

    /**
     * The delivery FAQ web path
     */
    const val FAQ_DELIVERY_PATH = "delivery"
    
    /**
     * The pharmacy FAQ web path
     */
    const val FAQ_PHARMACY_PATH = "pharmacy"

    /**
     * The krogerpay FAQ web path
     */
    const val FAQ_TALTELIN_PAY_PATH = "krogerpay"
    
    /**
     * The weekly ad FAQ web path.
     */
    const val FAQ_WEEKLY_AD_PATH = "weeklyad"

    /**
     * The cart app authority.
     */
    const val CART_APP_AUTHORITY = "cart"
    /**
     * Same literal as CART_APP_AUTHORITY, but this one is matched as a path segment rather than as
     * the authority.
     */
    const val CART_APP_PATH = "cart"

    /**
     * The cart web path.
     */
    const val CART_WEB_APP_PATH = "/cart"

    /**
     * The coupons app authority.
     */
    const val COUPONS_APP_AUTHORITY = "coupons"

    /**
     * The home app authority.
     */
    @SuppressWarnings("unused")
    const val HOME_APP_AUTHORITY = "home"

    /**
     * The orderahead app authority.
     */
    @SuppressWarnings("unused")
    const val ORDER_AHEAD_AUTHORITY = "orderahead"

    /**
     * The fresh app authority.
     */
    @SuppressWarnings("unused")
    const val FRESH_AUTHORITY = "fresh"

    /**
     * The rewards app authority.
     */
    const val REWARDS_APP_AUTHORITY = "rewards"

    /**
     * The krogerpay app authority.
     */
    const val TALTELIN_PAY_AUTHORITY = "krogerpay"

    /**
     * The fuel pay app authority.
     */
    const val FUEL_PAY_AUTHORITY = "fuelpay"

    /**
     * The fuel points app path.
     */
    const val FUEL_POINTS_PATH = "fuelpoints"

    /**
     * The my card app authority.
     */
    const val MYCARD_APP_AUTHORITY = "mycard"

    /**
     * The ma - my purchase app path
     */
    const val MY_PURCHASE_PATH = "mypurchases"

    /**
     * The ma - tip page deep link path - the final character is *
     * for a variable order id
     */
    const val TIP_RATE_PATH = "delivery-services/order/*"

    /**
     * Recipe app authority.
     */
    const val RECIPES_APP_AUTHORITY = "recipes"

    /**
     * My recipes web path.
     */
    const val MY_RECIPES_WEB_PATH = "rl/my-recipes"

    /**
     * Start my cart web path.
     */
    const val START_MY_CART_WEB_PATH = "/products/start-my-cart"

    /**
     * Start my cart app authority.
     */
    const val START_MY_CART_APP_AUTHORITY = "startmycart"

    /**
     * The deep link string to open my account
     */
    const val MY_ACCOUNT_PATH = "myaccount"

    /**
     * Vendor inbox deep link authority / data token.
     */
    const val VENDOR_INBOX_AUTHORITY = "vendorinbox"
    /**
     * Vendor inbox constants. The path below uses "#" for one segment and "*" for the rest, and
     * the two single-segment names must match the literal segments in that path.
     */
    const val DATA_TOKEN = "datatoken"
    /**
     * Segments are "mypurchases", then "pending", then a "#" variable, then "messages", then a "*"
     * variable. Reordering them changes which links match.
     */
    const val VENDOR_INBOX_PATH = "mypurchases/pending/#/messages/*"
    const val VENDOR_INBOX_PENDING = "pending"
    /**
     * Must equal the literal "messages" segment in VENDOR_INBOX_PATH.
     */
    const val VENDOR_INBOX_MESSAGES = "messages"
    /*End of Vendor inbox deep link authority/ data token*/

    /**
     * Parameter name for the id of the requesting app.
     */
    const val SSO_REQUESTING_APP_PARAM_NAME = "appId"

    /**
     * Parameter name for the url to return to after the login web flow
     */
    const val SSO_CALLBACK_PARAM_NAME = "returnUrl"

    /**
     * Deeplink authority for logging in
     */
    const val SSO_AUTHORITY = "sso"

    /**
     * The deeplink authority for pharmacy
     */
    const val PHARMACY_APP_AUTHORITY = "pharmacy"

    /**
     * Representation of a '*' in a path
     */
    const val ASTERISK_PATH_VARIABLE = "*"

    /**
     * Representation of a '#' in a path
     */
    const val PATH_VARIABLE = "#"

    /**
     * The useful web url path of "rx" which is in pharmacy deeplinks
     */
    const val RX_TRACKER_PATH = "/rx"
    
    /**
     * The deeplink path for coupons
     */
    const val COUPONS_APP_PATH = "coupon"

    /**
     * The deeplink path for coupons by category
     */
    const val CATEGORY_APP_PATH = "coupon/category/*"

    /**
     * The deeplink path for coupons by id
     */
    const val COUPONS_ID_APP_PATH = "coupon/#"

    /**
     * The deeplink path for coupons by multiple ids
     */
    const val COUPONS_MULTIPLE_ID_APP_PATH = "coupon/coupons/*"

    /**
     * The deeplink path for coupons by search string
     */
    const val COUPONS_SEARCH_APP_PATH = "coupon/search/*"

    /**
     * The deeplink string to open the weekly ads
     */
    const val WEEKLY_ADS_APP_PATH = "circular"

    /**
     * The deeplink path for weekly ads by circular id
     */
    const val WEEKLY_ADS_ID_PATH = "circular/#"
    /**
     * Literal segment between the two "#" variables in WEEKLY_ADS_CATEGORY_PATH. It must stay in
     * step with that path.
     */
    const val WEEKLY_ADS_CATEGORY = "category"

    /**
     * The deeplink path for weekly ads by a category for a circular
     * id.
     */
    const val WEEKLY_ADS_CATEGORY_PATH = "circular/#/category/#"
    /**
     * Literal segment between the two "#" variables in WEEKLY_ADS_ITEM_PATH. It must stay in step
     * with that path.
     */
    const val WEEKLY_ADS_ITEM = "item"

    /**
     * The deeplink path for weekly ads by an item id for a circular
     * id
     */
    const val WEEKLY_ADS_ITEM_PATH = "circular/#/item/#"
    /**
     * Private, yet it repeats the "primary" segment written literally in WEEKLY_ADS_PRIMARY_PATH.
     * Editing one does not change the other.
     */
    private const val WEEKLY_ADS_PRIMARY = "primary"

    /**
     * The deeplink path for the current primary circular
     */
    const val WEEKLY_ADS_PRIMARY_PATH = "circular/primary/category/#"

    /**
     * The deeplink path for the my coupons page.
     */
    const val MY_COUPONS_APP_PATH = "mycoupon"

    /**
     * The deep link authority for the yellow tags
     */
    const val YELLOWTAG_APP_AUTHORITY = "yellowtags"

    /**
     * The GiftCard app authority for Deep Link
     */
    const val GIFTCARD_APP_AUTHORITY = "gcbalance"

    /**
     * The GiftCard Webview path
     */
    const val GIFTCARD_WEB_PATH = "checkgiftcardbalance"


    /**
     * The Search app path
     */
    const val SEARCH_APP_PATH = "search"

    /**
     * Query parameter name read from search links, distinct from the path constants beside it.
     */
    const val SEARCH_QUERY_PARAM = "query"

    /**
     * Same literal as SEARCH_APP_PATH and FAQ_SEARCH_PATH. Each is kept separate so that web, app
     * and FAQ routes can diverge.
     */
    const val SEARCH_WEB_PATH = "search"

    /**
     * The pharmacy web path
     */
    const val PHARMACY_WEB_PATH = "pharmacy"

    /**
     * The pharmacy tracker web path
     */
    const val PHARMACY_WEB_TRACKER_PATH = "rx/tracker"

    /**
     * Pharmacy Patient Number Param
     */
    const val PHARMACY_WEB_TRACKER_PARAM_PATIENT_NUMBER = "patientNumber"

    /**
     * Pharmacy Time stamp param
     */
    const val PHARMACY_WEB_TRACKER_PARAM_TIMESTAMP = "timestamp"

    /**
     * Web App authority for store locator
     */
    const val STORELOCATOR_APP_AUTHORITY = "storelocator"

    /**
     * Web path for store locator
     */
    const val STORELOCATOR_WEB_PATH = "storelocator"

    /**
     * The pharmacy tracker app path
     */
    private const val PHARMACY_APP_TRACKER_PATH = "rx/tracker"
}
