package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

/**
 * Determines the visibility of a navigation item based on whether the cart is enabled.
 */
internal class ModalityVisibilityPolicy @Inject constructor(
    private val lafSelectors: LAFSelectors
) : VisibilityPolicy {
    /**
     * Re-evaluated on each read. The result is the exact opposite of
     * InverseModalityVisibilityPolicy for the same selectors.
     */
    override val visible: Boolean
        get() = lafSelectors.isCartEnabled()
}
