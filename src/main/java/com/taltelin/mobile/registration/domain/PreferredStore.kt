package com.taltelin.mobile.registration.domain

import android.os.Parcelable
import com.taltelin.mobile.store.model.StoreDetails
import kotlinx.android.parcel.Parcelize

/** Registration preferred store information step data model */
@Parcelize
data class PreferredStore(
    val store: StoreDetails? = null,
    val validated: Boolean = false
) : Parcelable
