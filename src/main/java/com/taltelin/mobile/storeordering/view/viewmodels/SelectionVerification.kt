package com.taltelin.mobile.storeordering.view.viewmodels

/**
 * A model representing the user's item selections.
 *
 * @param modifiersId the modifier Id's associated with the user's item selection.
 * @param cakeMessage whether the selection included a cake message.
 */
data class SelectionVerification(val modifiersId: List<String>, val cakeMessage: Boolean)
