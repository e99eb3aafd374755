@file:JvmName("CrashlyticsUpdateActionKt")

package com.taltelin.mobile.crashlytics

import com.taltelin.mobile.modality.domain.LAFChangeActionData

/**
 * Flattens the modality display name inside [LAFChangeActionData]
 */
val LAFChangeActionData.modalityDisplayName: String
    get() = modalityType?.displayName ?: ""

/**
 * Flattens the store id display name inside [LAFChangeActionData]
 */
val LAFChangeActionData.storeIdDisplayName: String
    get() = storeId?.run {
        // Yields "division/store", for example division 014 and store 00123 give "014/00123"; a
        // null store id gives an empty string.
        String.format("%s/%s", division, store)
    } ?: ""
