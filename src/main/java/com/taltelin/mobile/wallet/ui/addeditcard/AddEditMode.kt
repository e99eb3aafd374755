package com.taltelin.mobile.wallet.ui.addeditcard

import java.io.Serializable

/**
 * Add can force saving the card; Edit names the card by its id. Serializable, so the add/edit
 * card fragment keeps it in its arguments.
 */
sealed class AddEditMode : Serializable {
    data class Add(
        val alwaysSaveCard: Boolean
    ) : AddEditMode()

    data class Edit(val cardId: String) : AddEditMode()
}
