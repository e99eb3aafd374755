package com.taltelin.mobile.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.taltelin.design.components.input.KdsGenericInput
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *  Prevents the text from shifting and/or the resulting date to get confused.
 *  When editing the text, the text watcher dictates what the text should be,
 *  which prevents the text from shifting and/or the resulting date from getting confused.
 *  As an example:
 *   - if we have "10/249/1965" and the user deletes the caret after the "4", then we'd end up with
 *      "10/24/9/1965" since the caret wouldn't move back when the "9" is removed.
 *      If the text watcher handles this, the text watcher will look ahead and put the date
 *      back to the correct date and put the caret after the "4"
 */
class DateEntry(
    context: Context,
    attrs: AttributeSet?
) : KdsGenericInput(context, attrs) {

    companion object {
        private const val DATE_FORMAT = "MM/dd/yyyy"
        private const val AFTER_DATE: Long = -2208988800000 // 1900
    }

    private val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            isLenient = false
        }
    }

    private val regex = Regex("[^0-9]")

    private var currentText = ""

    init {
        setTextWatcher()
    }

    fun isValidDate(): Boolean {
        return runCatching {

            val dateString = text ?: return false

            // Only a full ten-character entry is parsed; the padded partial text never reaches the
            // non-lenient parser.
            if (dateString.trim().length == 10) {
                val date = dateFormatter.parse(dateString)
                // The date must lie strictly between the AFTER_DATE instant and now, so today and
                // later are rejected.
                return date?.before(Date()) == true && date?.after(Date(AFTER_DATE)) == true
            }

            false
        }.getOrDefault(false)
    }

    private fun setTextWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText in buildDateString fires this watcher again; matching currentText stops
                // that second pass from rebuilding the text.
                if (s.toString() != currentText) {
                    buildDateString(s, start, before, count)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun buildDateString(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            val newDate = StringBuilder("")

            var changedStart = start + count
            var updatedText = s.toString()

            when {
                // If deleting '/' before a number then we should delete the number directly in front of '/'
                start == 2 && before == 1 && count == 0 -> {
                    updatedText = updatedText.removeRange(1, 2)
                    changedStart = 1
                }

                start == 5 && before == 1 && count == 0 -> {
                    updatedText = updatedText.removeRange(4, 5)
                    changedStart = 4
                }

                // If adding a number before '/' then move it through
                start == 1 && before == 0 && count == 1 -> {
                    // A digit typed at index 1 pushes a slash past it, so the caret skips one
                    // further to land after the slash.
                    changedStart++
                }

                start == 4 && before == 0 && count == 1 -> {
                    changedStart++
                }
            }

            // remove all chars that are not numbers
            val dateComponents = regex.replace(updatedText, "").trim()
            if (dateComponents.isNotBlank()) {
                var iteration = 0
                var lineCount = 0

                do {
                    // Ten slots give "MM/dd/yyyy": slots 2 and 5 hold slashes, and the others take
                    // digit (slot minus slashes so far), padded with spaces once digits run out.
                    when (iteration) {
                        2, 5 -> {
                            lineCount++
                            newDate.append("/")
                        }
                        else -> {
                            val date = iteration - lineCount
                            newDate.append(if (date <= dateComponents.lastIndex && date >= 0) {
                                dateComponents[date]
                            } else {
                                ' '
                            })
                        }
                    }
                    iteration++
                } while (iteration < 10)
            }

            newDate.toString().also {
                currentText = it
                text = it
                // An empty result has length 0, so no selection is set; a caret past the end is
                // also skipped.
                if (changedStart in 1..currentText.length) {
                    setSelection(changedStart)
                }
            }
        }
    }
}
