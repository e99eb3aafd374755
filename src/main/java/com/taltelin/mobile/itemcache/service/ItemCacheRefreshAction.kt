/*
 * On a LAF change, queues background work that reloads the item cache for the new store under the
 * current banner key.
 */
package com.taltelin.mobile.itemcache.service

import android.content.Context
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import javax.inject.Inject

class ItemCacheRefreshAction @Inject constructor(
    private val context: Context,
    private val banner: TaltelinBanner
) : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        // When the change data carries no storeId, no work is queued.
        data.storeId?.let {
            ItemCacheIntentService.enqueueWork(
                context,
                ItemCacheIntentService.buildGetItemsWithShoppingContextUpdateIntent(
                    context,
                    it,
                    banner.bannerKey
                )
            )
        }
    }
}
