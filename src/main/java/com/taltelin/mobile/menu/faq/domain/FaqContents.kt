package com.taltelin.mobile.menu.faq.domain

import androidx.annotation.StringRes

/**
 * class to hold Frequently Asked Question and its answers
 */
data class FaqContents(@StringRes val title: Int, @StringRes val details: Int)
