package com.taltelin.mobile.giftcard.balance

import android.text.Editable
import android.text.TextWatcher
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.components.input.KdsGenericInput

/**
 * The outcome of checking a gift card form field: [Valid], or [Invalid] with the message to show.
 */
sealed class Validation

object Valid : Validation()

/**
 * Checks [input] with [validator] each time its text changes: the field shows success, or the
 * Invalid state and label; [onValidated] runs after each check.
 */
fun addValidator(input: KdsGenericInput, onValidated: () -> Unit, validator: (String) -> Validation) {
    input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            when (val result = validator(s?.toString().orEmpty())) {
                Valid -> {
                    input.messageLabel = ""
                    input.messageState = ValidationMessageState.SUCCESS
                }
                is Invalid -> {
                    input.messageLabel = input.context.getString(result.label)
                    input.messageState = result.state
                }
            }
            onValidated()
        }
    })
}
