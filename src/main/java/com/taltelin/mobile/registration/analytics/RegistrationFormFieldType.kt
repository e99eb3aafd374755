/*
 * Lists the registration form fields reported in abandonment analytics. Each field maps to a plain
 * string for the newer schema and to a typed AnalyticsObject.FormFieldName for the legacy schema.
 * NONE falls through the else branch to "No Field" in both.
 */
package com.taltelin.mobile.registration.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

enum class RegistrationFormFieldType {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PASSWORD,
    ALT_ID,
    ZIP_CODE,
    NONE;

    /**
     * These strings are sent as they are, so EMAIL reports as "new email address", not "email".
     */
    val getFormFieldName: String
        get() = when (this) {
            FIRST_NAME -> "first name"
            LAST_NAME -> "last name"
            EMAIL -> "new email address"
            PASSWORD -> "password"
            ALT_ID -> "alt id"
            ZIP_CODE -> "zip code"
            else -> "No Field"
        }

    val getLegacyFormFieldName: AnalyticsObject.FormFieldName
        get() = when (this) {
            FIRST_NAME -> AnalyticsObject.FormFieldName.FirstName
            LAST_NAME -> AnalyticsObject.FormFieldName.LastName
            EMAIL -> AnalyticsObject.FormFieldName.NewEmailAddress
            PASSWORD -> AnalyticsObject.FormFieldName.Password
            ALT_ID -> AnalyticsObject.FormFieldName.AltId
            ZIP_CODE -> AnalyticsObject.FormFieldName.ZipCode
            else -> AnalyticsObject.FormFieldName.Custom("No Field")
        }
}
