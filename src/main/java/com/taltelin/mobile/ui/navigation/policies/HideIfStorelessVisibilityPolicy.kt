package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

/**
 * Hides a navigation item while the user has no store, i.e. when store based features are
 * hidden; the opposite of [ShowIfStorelessVisibilityPolicy].
 */
internal class HideIfStorelessVisibilityPolicy @Inject constructor(
    private val lafSelectors: LAFSelectors
) : VisibilityPolicy {
    override val visible: Boolean
        get() = !lafSelectors.hideStoreBasedFeatures()
}
