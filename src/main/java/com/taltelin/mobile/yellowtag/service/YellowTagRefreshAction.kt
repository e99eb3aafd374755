/*
 * Reacts to a change of the user's LAF by handing a shopping-context refresh intent to
 * YellowTagDownloadIntentService, so yellow tag data is fetched again for the new context.
 */
package com.taltelin.mobile.yellowtag.service

import android.content.Context
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.service.FakeHandler
import javax.inject.Inject

/**
 * A [LAFChangedAction] for refreshing yellow tag data upon user LAF change
 */
class YellowTagRefreshAction @Inject constructor(
    private val context: Context,
    private val handler: FakeHandler,
    private val banner: TaltelinBanner
) : LAFChangedAction {
    /**
     * The banner key is read when the change fires, so the refresh targets the banner current at
     * that moment.
     */
    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        YellowTagDownloadIntentService.enqueueWork(
            context,
            YellowTagDownloadIntentService.buildIntentForShoppingContextRefresh(
                context,
                handler,
                banner.bannerKey
            )
        )
    }
}
