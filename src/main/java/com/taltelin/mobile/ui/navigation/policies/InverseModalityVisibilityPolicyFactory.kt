/*
 * Hands out cart-hidden visibility policies that all share the LAFSelectors this factory was
 * injected with.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

/**
 * Factory for getting a [InverseModalityVisibilityPolicy].
 */
internal class InverseModalityVisibilityPolicyFactory @Inject constructor(
    private val lafSelectors: LAFSelectors
) {

    /**
     * Get a [InverseModalityVisibilityPolicy].
     */
    fun get(): InverseModalityVisibilityPolicy {
        // Builds a new policy on each call, and its visible value is read from the selectors every
        // time it is accessed.
        return InverseModalityVisibilityPolicy(lafSelectors)
    }
}
