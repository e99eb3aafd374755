/*
 * Parcelable set of store feature flags: check-in is always given, while the other two flags may
 * be null.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreFeatures(
    val checkInEnabled: Boolean,
    val googleEtaEnabled: Boolean?,
    val preferredSubsEnabled: Boolean?,
) : Parcelable
