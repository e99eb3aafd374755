package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

/**
 * Determines the visibility of a navigation item that should only be shown
 * when store-based features are hidden.
 *
 */
internal class ShowIfStorelessVisibilityPolicy @Inject constructor(
    private val lafSelectors: LAFSelectors
) : VisibilityPolicy {
    /**
     * Visible exactly when hideStoreBasedFeatures() is true. The value is re-read on each access.
     */
    override val visible: Boolean
        get() = lafSelectors.hideStoreBasedFeatures()
}
