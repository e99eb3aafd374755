/*
 * Reloads bootstrap data for the store carried in a LAF change by calling getBootstrap with false.
 */
package com.taltelin.mobile.bootstrap

import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import javax.inject.Inject

class BootstrapRefreshAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository
) : LAFChangedAction {
    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        bootstrapRepository.getBootstrap(data.storeId, false)
    }
}
