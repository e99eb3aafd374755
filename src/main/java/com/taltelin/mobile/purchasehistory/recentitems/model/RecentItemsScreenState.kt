/*
 * Holds the immutable state of the recent-items screen: loading flags, an optional eSpot request,
 * the list rows, an optional error and a modality type.
 */
package com.taltelin.mobile.purchasehistory.recentitems.model

import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.modality.ModalityType

data class RecentItemsScreenState(
    val loadingMore: Boolean = false,
    val refreshing: Boolean = false,
    val eSpotRequest: ESpotRequest? = null,
    val items:  List<RecentItemsAdapterItem> = emptyList(),
    val error: RecentItemsErrorMessage? = null,
    val modalityType: ModalityType? = null,
) {
    /**
     * True while either a load-more or a refresh is running.
     */
    val requestInProcess: Boolean
        get() = loadingMore || refreshing

    companion object {
        val INITIAL = RecentItemsScreenState()
        val REFRESHING = RecentItemsScreenState(refreshing = true)
    }
}
