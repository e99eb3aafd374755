package com.taltelin.mobile.shoppinglist.ui.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.taltelin.mobile.shoppinglist.R
import kotlinx.android.parcel.Parcelize

/**
 * ListErrorState used to indicate if an error needs to be shown
 */
sealed class ListErrorState(
    @StringRes val errorTitle: Int,
    @StringRes val errorDesc: Int,
    val shouldShowPrimaryButton: Boolean,
    val shouldShowSecondaryButton: Boolean,
    @StringRes val primaryButtonText: Int = R.string.ok,
    @StringRes val secondaryButtonText: Int = R.string.cancel
) : Parcelable {
    /**
     * Shows the List library limit reached message
     */
    @Parcelize
    object ListLibraryLimit : ListErrorState(
        errorTitle = R.string.list_library_limit_error_title,
        errorDesc = R.string.list_library_limit_error_desc,
        shouldShowPrimaryButton = true,
        shouldShowSecondaryButton = false,
        primaryButtonText = R.string.go_to_my_lists

    )

    /**
     * Shows the expired WeeklyAd error
     */
    @Parcelize
    object ExpiredWeeklyAdError : ListErrorState(
        errorTitle = R.string.weekly_ad_expired_error_title,
        errorDesc = R.string.weekly_ad_expired_error_desc,
        shouldShowPrimaryButton = true,
        shouldShowSecondaryButton = true,
        primaryButtonText = R.string.weekly_ad_expired_positive_button_text,
        secondaryButtonText = R.string.weekly_ad_expired_negative_button_text
    )

    /**
     * Shows the disabled move to cart dialog
     */
    @Parcelize
    object MoveToCartDialog : ListErrorState(
        errorTitle = R.string.no_items_available_title,
        errorDesc = R.string.no_items_available_desc,
        shouldShowPrimaryButton = true,
        shouldShowSecondaryButton = false
    )
}
