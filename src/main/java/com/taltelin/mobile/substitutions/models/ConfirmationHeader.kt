package com.taltelin.mobile.substitutions.models

import androidx.annotation.StringRes
import com.taltelin.mobile.substitutions.R

/**
 * Confirmation view holder header item
 */
data class ConfirmationHeader(
    @StringRes var title: Int = R.string.substitutions_accepted_title,
    @StringRes var subTitle: Int = 0
) : ConfirmationItem
