package com.taltelin.mobile.myaccount.analytics

/**
 * Field specific representation for Analytics
 */
enum class MyAccountFormValues {
    /**
     * Each value selects the form field name and page name reported when that field is abandoned.
     */
    FIELD_NEW,
    FIELD_CONFIRM,
    FIELD_CURRENT,
    FIELD_EMAIL
}
