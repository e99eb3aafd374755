package com.taltelin.mobile.mypurchases.list.view.model

import androidx.annotation.StringRes
import com.taltelin.mobile.mypurchases.R
import com.taltelin.mobile.purchasehistory.model.MyPurchasesErrorMessage

/** Represents the state of the My Purchases screen */
sealed interface MyPurchasesState {
    /**
     * Only this state shows the spinner; the list stays hidden until Refreshing or Success.
     */
    object Loading : MyPurchasesState
    object Refreshing : MyPurchasesState
    object Empty : MyPurchasesState
    data class Success(val adapterItems: List<MyPurchasesAdapterItem>) : MyPurchasesState
    object Failed : MyPurchasesState

    /** the string resource to display for the header */
    @get:StringRes
    val headerMessageResource: Int
        get() = when (this) {
            // Empty and Failed are the only states with a nonzero header; every other state yields
            // 0, meaning no resource.
            Empty -> R.string.my_purchases_empty_header
            // Failed takes its header text from the shared generic error message and has no sub
            // header.
            Failed -> MyPurchasesErrorMessage.Generic.message
            else -> 0
        }

    /** the string resource to display for the sub header */
    @get:StringRes
    val subHeaderMessageResource: Int
        get() = when (this) {
            // Only Empty has a sub header; every other state, Failed included, yields 0.
            Empty -> R.string.my_purchases_empty_subheader
            else -> 0
        }

    /** whether or not the icon is visible */
    val iconVisible: Boolean
        get() = this == Empty

    /** whether or not the spinner is visible */
    val spinnerVisible: Boolean
        get() = this == Loading

    /** whether or not the list is visible */
    val listVisible: Boolean
        get() = this == Refreshing || this is Success

    /** whether or not the screen is refreshing */
    val isRefreshing: Boolean
        get() = this == Refreshing
}
