/*
 * Collects compile-time string values, mostly short lowercase phrases. Each is named by the screen
 * area and the role it labels, such as usage context, component or button.
 */
package com.taltelin.mobile.analyticsmanager

/**
 * Every member is a const val, so its text is inlined into each caller at compile time. A changed
 * value takes effect only where dependent code is recompiled, and the exact string, including
 * spacing and case, is what reaches whatever consumes it.
 */
object UsageAnalyticsBannerConstants {

    const val STORE_ADDRESS = "store address"

    const val BIOMETRIC_SIGN_IN_USAGE_CONTEXT = "biometric sign in"

    const val CHANGE_PASSWORD_USAGE_CONTEXT = "change password"

    const val DISMISS: String = "dismiss"

    const val MENUBAR_COMPONENT_NAME = "menubar"

    const val REGISTRATION_CREATE_ACCOUNT_COMPONENT_NAME = "create account"
    const val REGISTRATION_ZIP_CODE_USAGE_CONTEXT = "zip code"

    const val GIFT_CARD_ENTER_CARD_INFO = "enter card info"
    const val PLUS_CARD_USAGE_CONTEXT = "plus card"
    const val REGISTER_CARD = "register card"
    const val CREATE_CARD = "create card"
    const val ADDRESS_BOOK_USAGE_CONTEXT = "address book"

    const val STORE_LOCATOR_CURRENT_LOCATION_SEARCH = "geolocation"
    const val STORE_LOCATOR_DIRECTIONS_BUTTON_NAME = "directions"
    const val STORE_LOCATOR_SEARCH_AREA = "search this area"
    const val STORE_LOCATOR_WEEKLYAD_BUTTON_NAME = "weekly ad"
    const val STORE_LOCATOR_SALEITEMS_BUTTON_NAME = "sale items"

    const val RX_CHECKOUT_NOTIFICATIONS_COMPONENT = "rx order confirmation"
    const val RX_CHECKOUT_STEP2_VIEW_PAY_METHOD_USAGE = "view payment method"

    const val EMAIL_ADDRESS_USAGE_CONTEXT = "email address"
    const val NAME_USAGE_CONTEXT = "name"
    const val PHONE_NUMBER_USAGE_CONTEXT = "phone number"
    const val COMMUNICATION_TEXT_PREFERENCE_USAGE_CONTEXT = "text preferences"

    const val COMMUNICATION_ADVERTISING_PREFERENCE_USAGE_CONTEXT =
        "purchase-based advertising preferences"

    const val COMMUNICATION_EMAIL_PREFERENCE_USAGE_CONTEXT = "email preferences"
    const val PUSH_NOTIFICATION_PREFERENCES_USAGE_CONTEXT = "push notification preferences"

    const val GIFT_CARD_ANOTHER_CARD = "check another card"
    const val GIFT_CARD_SCAN_CARD = "scan card"

    const val INTERNAL_SEARCH_COMPONENT = "internal search"
    /**
     * Unlike the values around it, this one is a colon-separated path rather than a plain phrase,
     * so its format differs from the other labels.
     */
    const val SELECT_CARD_PAGE = "app:checkout:clicklist:select-payment"

    const val SELECT_PAYMENT_COMPONENT = "select payment"
}
