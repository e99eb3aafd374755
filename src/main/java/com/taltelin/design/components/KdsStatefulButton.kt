package com.taltelin.design.components

import androidx.databinding.BindingAdapter

/**
 * Lets layouts bind the button text through the app:kdsButtonText attribute.
 */
@BindingAdapter("app:kdsButtonText")
fun KdsStatefulButton.setButtonText(buttonText: String) {
    setKdsButtonText(buttonText)
}
