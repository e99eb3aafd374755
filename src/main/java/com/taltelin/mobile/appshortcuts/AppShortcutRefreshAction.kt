/*
 * Refreshes the launcher shortcuts whenever a LAF change is reported, handing AppShortcutUtil the
 * current sign-in state, the cart flag carried in the change data and the store-feature flag read
 * from LAFSelectors.
 */
package com.taltelin.mobile.appshortcuts

import android.content.Context
import com.taltelin.mobile.appshortcuts.util.AppShortcutUtil
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

public class AppShortcutRefreshAction @Inject constructor(
    private val context: Context,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val lafSelectors: LAFSelectors
) : LAFChangedAction {
    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        AppShortcutUtil.updateShortcutsOnBootStrap(context, userManagerComponent.isAuthenticated, data.isCartEnabled,
            lafSelectors.hideStoreBasedFeatures())
    }
}
