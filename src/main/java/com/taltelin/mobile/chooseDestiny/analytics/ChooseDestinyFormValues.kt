package com.taltelin.mobile.chooseDestiny.analytics

/**
 * [ChooseDestinyFormValues] indicates the type of user provided information in the choose destiny flow
 * that is being tracked via analytics.
 */
enum class ChooseDestinyFormValues {
    /**
     * Indicates form fields were Plus card and address.
     */
    PLUS_CARD,

    /**
     * Indicates form fields were last name and address.
     */
    LAST_NAME
}
