package com.taltelin.mobile.wallet.ui.addeditcard

/**
 * Add can force saving the card; Edit names the card by its id.
 */
sealed class AddEditMode {
    data class Add(
        val alwaysSaveCard: Boolean
    ) : AddEditMode()

    data class Edit(val cardId: String) : AddEditMode()
}
