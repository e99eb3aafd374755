package com.taltelin.mobile.analytics.extension

import com.taltelin.mobile.analyticsmanager.ErrorCategory

/**
 * Name of the [ErrorCategory] used for analytics.
 */
val ErrorCategory.analyticsCategory: String
    get() = name
