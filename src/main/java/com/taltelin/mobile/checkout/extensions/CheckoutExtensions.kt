package com.taltelin.mobile.checkout.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsNameInput
import com.taltelin.design.components.input.KdsPhoneInput
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Extension function for android native EditText to
 * implement EditText.afterTextChanged in a more idiomatic way
 */
fun EditText.afterTextChanged(action: (String) -> Unit): Unit =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // No Implementation Needed
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // No Implementation Needed
        }
    })

/**
 * Extension function for KDS name input to
 * implement KdsNameInput.afterTextChanged in a more idiomatic way
 */
fun KdsNameInput.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // No Implementation Needed
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // No Implementation Needed
        }
    })
}

/**
 * Extension function for KDS Phone input to
 * implement KdsPhoneInput.afterTextChanged in a more idiomatic way
 */
fun KdsPhoneInput.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // No Implementation Needed
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // No Implementation Needed
        }
    })
}

/**
 * Extension function for checking that date is older than pass in year. For instance if you
 * want to check if someone is over 21 as of today's date and then you pass in
 * 21 as input "olderThan" it'll return true if date is 21 years or older than today.
 *
 * @param olderThan number of years
 * @param pattern to format the date string
 */
fun String.isDateOlderThan(olderThan: Int, pattern: String = "MM/dd/yyyy"): Boolean {
    val today = Calendar.getInstance()
    val dateFormat = SimpleDateFormat(pattern, Locale.US).apply {
        // Non-lenient parsing rejects impossible dates such as 02/30/2020 instead of rolling them
        // into the next month.
        isLenient = false
    }
    val dateToCompare = Calendar.getInstance()
    dateToCompare.time = try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        // An unparseable string is reported as false, not as an error.
        return false
    }

    // Moves today back by olderThan years. With olderThan = 21 and today 06/15/2024, the cutoff is
    // 06/15/2003, and a date on that day counts as old enough.
    today.add(Calendar.YEAR, -olderThan)

    // Written as "not after" so a date exactly on the cutoff returns true.
    return !dateToCompare.after(today)
}

/**
 * Extension function for checking that date doesn't exceed minimum. If date given is before the
 * minimum threshold provided it returns false
 *
 * @param minimumDOB date to check if date given is below minimum acceptable.
 * @param pattern to format the date string
 */
fun String.isDateAboveMinimum(minimumDOB: String = "01/01/1900", pattern: String = "MM/dd/yyyy"): Boolean {
    val dateFormat = SimpleDateFormat(pattern, Locale.US).apply {
        isLenient = false
    }
    val dateToCompare = Calendar.getInstance()
    val minimumDateToCheck = Calendar.getInstance()
    try {
        dateToCompare.time = dateFormat.parse(this)
        // A minimumDOB that does not match pattern also makes this return false for every input.
        minimumDateToCheck.time = dateFormat.parse(minimumDOB)
    } catch (e: ParseException) {
        return false
    }

    // A date equal to the minimum is accepted.
    return !dateToCompare.before(minimumDateToCheck)
}

/**
 * Extension function for checking that date is valid
 *
 * @param allowFutureDate true if date can occur in future, false otherwise
 * @param pattern to format the date string
 */
fun String.isValidDate(allowFutureDate: Boolean = false, pattern: String = "MM/dd/yyyy"): Boolean {
    val today = Calendar.getInstance()
    val dateFormat = SimpleDateFormat(pattern, Locale.US).apply {
        isLenient = false
    }
    val dateToCompare = Calendar.getInstance()
    dateToCompare.time = try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        return false
    }

    // Only the parsed instant is compared, so with the default pattern a date of today parses to
    // midnight and is not in the future.
    if (!allowFutureDate && dateToCompare.after(today)) {
        return false
    }
    return true
}

/**
 * Extension function for the input change of a generic input to be able to utilize channels for
 * reactive approach
 *
 * @return channel of the input text changes
 *
 */
fun KdsGenericInput.onTextChanged(): ReceiveChannel<String> {
    val onTextChange = Channel<String>()

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // offer is used because this runs on the UI thread and must not suspend; with a
            // rendezvous channel a change is dropped if no receiver is waiting at that moment.
            onTextChange.trySend(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // DO NOTHING
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // DO NOTHING
        }
    })

    return onTextChange
}

/**
 * Extension function to create a delay on the receiving channel of an input
 *
 * @param time delay of channel value
 * @param scope coroutine for a channel be added to
 *
 *
 * @return channel of the input text changes
 */
fun <T> ReceiveChannel<T>.debounce(time: Long, scope: CoroutineScope): ReceiveChannel<T> {
    // CONFLATED keeps only the newest unread value, so offer never fails and a slow reader sees
    // the latest text rather than a backlog.
    val outputChannel = Channel<T>(Channel.CONFLATED)

    scope.launch {
        // Waits with no timeout for the first value, so nothing is emitted until the source
        // produces at least once; if the source closes before that, receive throws and the
        // coroutine ends.
        var lastChannelValue: T = this@debounce.receive()

        // The loop stops only when the scope is cancelled or the source channel closes and receive
        // throws.
        while (true) {
            // Each round either sees a new value, which restarts the wait, or sees `time` ms of
            // silence and emits the latest value, so only values followed by a quiet period get
            // through.
            select<Unit> {
                onTimeout(time) {
                    outputChannel.trySend(lastChannelValue)
                    // After emitting, this blocks until the next value instead of timing out
                    // again, so the same value is never emitted twice in a row.
                    lastChannelValue = this@debounce.receive()
                }

                this@debounce.onReceive {
                    lastChannelValue = it
                }
            }
        }
    }

    return outputChannel
}

/**
 * Extension function to remove unwanted characters from received phone number
 */
val KdsPhoneInput.phoneNumberSanitized: String
    get() {
        val input = text
        // Keeps only digits, so "(513) 555-0100" becomes "5135550100".
        return input.replace("[\\D]".toRegex(), "")
    }

/**
 * Utility function to convert [ModalityType] to the [FulfillmentType] entity
 */
fun ModalityType.convertToCheckoutFulfillmentType(): FulfillmentType {
    return when (this) {
        ModalityType.PICKUP -> FulfillmentType.CURBSIDE
        ModalityType.DELIVERY -> FulfillmentType.HOME_DELIVERY
        ModalityType.SHIP -> FulfillmentType.SHIP_TO_HOME
        else -> error("$this is not supported for checkout")
    }
}

/**
 * Extension function to convert click list checkout info to a multiline format
 */
fun ClickListCheckout.toMultiLineFormat(includeVanityName: Boolean = true): String {
    val address = storeAddress
    val multilineStringBuilder = StringBuilder()
    if (includeVanityName) multilineStringBuilder.append(this.storeVanityName + "\n")

    address.addressLines?.takeIf { it.isNotEmpty() }?.let { addressLines ->
        if (addressLines.size < 2 || addressLines[1].isNullOrBlank() || addressLines[1] == "null") {
            multilineStringBuilder.append(addressLines[0] + "\n")
        } else {
            multilineStringBuilder.append(addressLines[0] + "\n" + addressLines[1] + "\n")
        }
    }

    // Always appended, even when addressLines is null, so the output always ends with the city
    // line.
    multilineStringBuilder.append("${address.cityTown}, ${address.stateProvince} ${address.postalCode}")
    return multilineStringBuilder.toString()
}

/**
 * Extension function to send the scenario analytics or log the error if
 * errors are thrown
 */
fun AnalyticsManager.sendScenarioAnalyticsOrLogError(f: () -> Scenario) {
    try {
        // The scenario is built inside the try, so failures while building it are recorded too,
        // not only failures while sending.
        this.sendScenarioAnalytics(f())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Parses the number following "D " in the string as a [Double].
 * Returns null for a null string or when parsing fails.
 */
fun String?.toCostValue(): Double? = try {
    // If "D " is absent, substringAfter returns the whole string, so "12.50" parses as 12.5 and "D
    // 12.50" does too.
    this?.substringAfter("D ")?.toDouble()
} catch (e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
    null
}

// Same parsing as toCostValue, wrapped in a BigDecimal; a null string is recorded as an error and yields null
fun String?.toBigDecimalCostValue(): BigDecimal? = try {
    // A null string reaches !! and throws, which is caught and recorded before returning null.
    val double: Double = this?.substringAfter("D ")?.toDouble()!!
    // BigDecimal.valueOf(Double) uses the Double's shortest decimal string, so 0.1 stays 0.1.
    BigDecimal.valueOf(double)
} catch (e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
    null
}
