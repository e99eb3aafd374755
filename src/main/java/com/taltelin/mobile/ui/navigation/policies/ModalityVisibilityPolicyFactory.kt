/*
 * Hands out cart-shown visibility policies backed by the LAFSelectors injected into this factory.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

/**
 * Factory for getting a [ModalityVisibilityPolicy].
 */
internal class ModalityVisibilityPolicyFactory @Inject constructor(
    private val lafSelectors: LAFSelectors
) {

    /**
     * Get a [ModalityVisibilityPolicy]
     */
    fun get(): ModalityVisibilityPolicy {
        // Returns a fresh instance on each call, and its visible value is recomputed on every read
        // rather than cached.
        return ModalityVisibilityPolicy(lafSelectors)
    }
}
