/*
 * Feeds a RecyclerView with one editable row per AlternateIdEntity, all sharing one layout and
 * view type. Each created AlternateIdViewHolder gets the shared listener, and binding passes it
 * the 1-based row number, the entity and whether delete should be hidden.
 */
package com.taltelin.mobile.loyalty.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity

class AlternateIdAdapter(
    private val editAltIdClickListener: EditAltIdClickListener,
    private var alternateIdEntityList: List<AlternateIdEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlternateIdViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.edit_alt_id_row, parent, false
            ),
            editAltIdClickListener
        )
    }

    /**
     * The delete flag is true only when the list holds exactly one entry, so a lone ID cannot be
     * removed; position 0 is labelled ID 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AlternateIdViewHolder).bindCard(
            position + 1,
            alternateIdEntityList[position],
            !alternateIdEntityList.isNullOrEmpty() && alternateIdEntityList.size == 1
        )
    }

    override fun getItemCount(): Int {
        return alternateIdEntityList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.edit_alt_id_row
    }

    /**
     * Rows report deletions, edits and validity back through this, keyed by adapter position.
     */
    interface EditAltIdClickListener {
        fun onDeleteClicked(alternateIdEntity: AlternateIdEntity)
        fun updateAltId(adapterPosition: Int, alternateId: String)
        fun altIdValidator(adapterPosition: Int, isValid: Boolean)
    }
}
