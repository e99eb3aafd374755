package com.taltelin.mobile.myaccount.ui

import java.time.format.DateTimeFormatter

/**
 * Formatter for dates in the yyyy-MM-dd form.
 */
internal object MyNewAccountInputFormat : () -> DateTimeFormatter by {

    /**
     * Four-digit year, month and day, for example 2024-03-07.
     */
    DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
