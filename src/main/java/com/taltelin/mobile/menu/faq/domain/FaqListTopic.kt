package com.taltelin.mobile.menu.faq.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy

/**
 * class to hold a topic of the Frequently Asked Questions list
 */
data class FaqListTopic @JvmOverloads constructor(
    @StringRes val title: Int,
    @DrawableRes val leftDrawable: Int,
    val url: String? = null,
    val visibilityPolicy: VisibilityPolicy? = null
)
