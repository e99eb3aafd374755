package com.taltelin.mobile.myaccount.ui

import java.time.format.DateTimeFormatter

/**
 * Formatter for fuel dates as month and year.
 */
internal object MyNewAccountInputFuelDateFormat : () -> DateTimeFormatter by {

    /**
     * Full month name and year, for example March 2024.
     */
    DateTimeFormatter.ofPattern("MMMM yyyy")
}
