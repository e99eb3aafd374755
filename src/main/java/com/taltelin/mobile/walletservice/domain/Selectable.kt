package com.taltelin.mobile.walletservice.domain

import android.os.Parcelable
import com.taltelin.mobile.util.StringResult
import kotlinx.android.parcel.Parcelize

/**
 * Sealed class to represent the selectability of a wallet item.
 */
sealed class Selectable : Parcelable {

    /**
     * Represents that the item can be selected.
     *
     * @see SelectDisabled
     * @see SelectNotSupported
     */
    @Parcelize
    object CanBeSelected : Selectable(), Parcelable

    /**
     * Represents when something can not be selected at the moment, but may be selectable
     * in the future.
     *
     * @property selectionDisabledReason status as to why the selection is disabled.
     * @see CanBeSelected
     * @see SelectNotSupported
     */
    @Parcelize
    data class SelectDisabled(
        val selectionDisabledReason: StringResult? = null
            ) : Selectable(), Parcelable

    /**
     * Represents when something can't be selected because it is not supported, period.
     *
     * @see CanBeSelected
     * @see SelectDisabled
     */
    @Parcelize
    object SelectNotSupported : Selectable(), Parcelable
}
