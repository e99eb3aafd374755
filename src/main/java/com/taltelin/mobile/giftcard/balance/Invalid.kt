/*
 * A failed validation that carries the message severity and its string resource.
 */
package com.taltelin.mobile.giftcard.balance

import androidx.annotation.StringRes
import com.taltelin.design.components.ValidationMessageState

class Invalid(val state: ValidationMessageState, @StringRes val label: Int): Validation()
