package com.taltelin.mobile.home.carousels.weeklyads

import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import javax.inject.Inject

/**
 * When the store or modality changes, the weekly ads shown on home belong to another store: tells
 * the weekly-ad carousel (through [WeeklyAdDataNotifier]) to load them again.
 */
class WeeklyAdsRefreshAction @Inject constructor() : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        WeeklyAdDataNotifier.updateWeeklyAds(WeeklyAdDataNotifier.Status.UPDATE)
    }
}
