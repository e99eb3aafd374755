package com.taltelin.mobile.modality

import com.taltelin.mobile.modality.domain.LAFChangeActionData

/**
 * Interface to handle action when laf changed
 */
interface LAFChangedAction {
    /**
     * Override the action when laf changed
     */
    suspend fun onLAFChanged(data: LAFChangeActionData)
}
