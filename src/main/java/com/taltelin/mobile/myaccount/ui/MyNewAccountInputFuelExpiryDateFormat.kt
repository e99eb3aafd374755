package com.taltelin.mobile.myaccount.ui

import java.time.format.DateTimeFormatter

/**
 * Formatter for fuel expiry dates as short month and day.
 */
internal object MyNewAccountInputFuelExpiryDateFormat : () -> DateTimeFormatter by {

    /**
     * Abbreviated month with a literal dot and an unpadded day, for example Mar. 7.
     */
    DateTimeFormatter.ofPattern("MMM. d")
}
