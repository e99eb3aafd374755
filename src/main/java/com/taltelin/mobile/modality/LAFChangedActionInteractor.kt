package com.taltelin.mobile.modality

import com.taltelin.mobile.modality.domain.LAFChangeActionData

import javax.inject.Inject

/**
 * Interactor to trigger LAF changed action
 */
class LAFChangedActionInteractor @Inject constructor(
    private val LAFChangeActions: MutableSet<LAFChangedAction>
) {

    /**
     * Invoke from this method to trigger all action, when laf changed
     */
    suspend fun trigger(data: LAFChangeActionData) {
        // Actions run one after another in set iteration order; each suspends before the next
        // starts, and an exception stops the remaining actions.
        LAFChangeActions.forEach {
            it.onLAFChanged(data)
        }
    }
}
