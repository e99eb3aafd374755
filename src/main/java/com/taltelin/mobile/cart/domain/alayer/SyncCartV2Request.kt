/*
 * Parcelable request body holding the line items to sync and an optional version key.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SyncCartV2Request(val lineItems: List<LineItem>, val versionKey: String? = null) :
    Parcelable
