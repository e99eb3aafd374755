package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

/**
 * Determines the visibility of a navigation item that should only be shown
 * when the cart is not enabled.
 *
 */
internal class InverseModalityVisibilityPolicy @Inject constructor(
    private val lafSelectors: LAFSelectors
) : VisibilityPolicy {
    /**
     * Re-evaluated on each read, so the item follows the current cart state and tracks the
     * opposite of ModalityVisibilityPolicy.
     */
    override val visible: Boolean
        get() = !lafSelectors.isCartEnabled()
}
