/*
 * Renders one editable alternate-ID row and reports its changes through the adapter's listener.
 * bindCard sets the title and text, shows or hides delete, and on its first call attaches a
 * TextWatcher; later binds only refresh boundEntity, which that watcher reads to tell an edit from
 * the stored value. Input counts as valid only at exactly 10 characters.
 */
package com.taltelin.mobile.loyalty.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity

/**
 * Each access calls findViewById on the row again; nothing is cached.
 */
private val View.kds_edit_alt_id get() = findViewById<KdsGenericInput>(R.id.kds_edit_alt_id)
private val View.delete_existing_alt_id get() = findViewById<View>(R.id.delete_existing_alt_id)

class AlternateIdViewHolder(
    itemView: View,
    private val editAltIdClickListener: AlternateIdAdapter.EditAltIdClickListener
) : RecyclerView.ViewHolder(itemView) {

    private var boundEntity: AlternateIdEntity? = null
    // Guards against stacking a new watcher each time a recycled row is rebound.
    private var watcherAdded = false

    fun bindCard(idNumber: Int, alternateIdEntity: AlternateIdEntity, hideDeleteButton: Boolean) {
        itemView.kds_edit_alt_id.inputTitle = "ID $idNumber"
        boundEntity = alternateIdEntity
        // A null ID clears the field.
        itemView.kds_edit_alt_id.text = alternateIdEntity.alternateId ?: ""

        if (hideDeleteButton) itemView.delete_existing_alt_id.gone()
        else {
            itemView.delete_existing_alt_id.visible()
            // Replaced on every bind, so the click deletes the entity from the latest bind.
            itemView.delete_existing_alt_id.setOnClickListener {
                editAltIdClickListener.onDeleteClicked(alternateIdEntity)
            }
        }

        // A single watcher is added once per row and refers to the currently bound entity.
        if (!watcherAdded) itemView.kds_edit_alt_id.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Length is the only check: 9 or 11 characters both take the invalid branch and
                // show the message.
                if (s.toString().length == 10) {
                    itemView.kds_edit_alt_id.showValidationMessage(false)
                    // Text equal to the stored ID is reported valid but not sent as an update,
                    // so rebinding or retyping the original value sends no update.
                    editAltIdClickListener.altIdValidator(adapterPosition, true)
                    if (s.toString() != boundEntity?.alternateId) {
                        // adapterPosition is read when the text changes, not at bind time, so it
                        // follows the row after moves.
                        editAltIdClickListener.updateAltId(
                            adapterPosition,
                            itemView.kds_edit_alt_id.text
                        )
                    }
                } else {
                    editAltIdClickListener.altIdValidator(adapterPosition, false)
                    itemView.kds_edit_alt_id.showValidationMessage(true)
                }
            }
        })
        watcherAdded = true
    }
}
