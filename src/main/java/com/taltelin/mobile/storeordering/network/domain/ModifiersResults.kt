package com.taltelin.mobile.storeordering.network.domain

import com.taltelin.mobile.storeordering.model.ModifierCategory

/**
 * Available states for Modifier API calls.
 */
sealed class ModifiersResults {
    /**
     * Call is currently in progress.
     */
    object Loading : ModifiersResults()

    /**
     * [modifiers] returned from the call to the modifiers endpoint.
     */
    data class Success(val modifiers: List<ModifierCategory>) : ModifiersResults()

    /**
     * Indicates an error happened calling the modifiers endpoint.
     */
    data class Failure(val errorMessage: String) : ModifiersResults()
}
