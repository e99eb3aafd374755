/*
 * Pairs each registration form page with its AppPageName; getPageName returns that same stored
 * value for both constants.
 */
package com.taltelin.mobile.registration.analytics

import com.taltelin.analytics.values.AppPageName

enum class RegistrationFormPageType(val value: AppPageName) {
    LOCATION(AppPageName.AccountCreateLocation),
    CREATE_ACCOUNT(AppPageName.AccountCreate);

    val getPageName: AppPageName
        get() = when (this) {
            LOCATION -> LOCATION.value
            CREATE_ACCOUNT -> CREATE_ACCOUNT.value
        }
}
