/*
 * Lists organization types as single-choice checkbox rows and reports taps to an AdapterHost. The
 * adapter keeps the selected type code itself. A tap stores the tapped row's code and redraws all
 * rows, so on rebinding only the matching row's checkbox is checked. Setting orgTypes also redraws
 * every row.
 */
package com.taltelin.mobile.communityrewards.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.rewards.domain.OrgType

class OrgFilterAdapter(
    val host: AdapterHost,
    private var selectedOrgTypeCode: String?
) : RecyclerView.Adapter<OrgTypeCardHolder>() {

    var orgTypes: List<OrgType> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the type code's hash, so a row keeps its id when the list is reordered.
        return orgTypes[position].orgTypeCode.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgTypeCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.organization_type_row, parent, false)
        return OrgTypeCardHolder(view)
    }

    override fun getItemCount() = orgTypes.size

    override fun onBindViewHolder(holder: OrgTypeCardHolder, position: Int) {
        val orgType = orgTypes[position]
        holder.bindOrgType(orgType)
        val isSelected = selectedOrgTypeCode == orgType.orgTypeCode

        holder.orgTypeCheckbox.text = orgType.orgTypeDescription
        // Set on every bind, because recycled holders may still carry another row's checked state.
        holder.orgTypeCheckbox.isChecked = isSelected

        holder.itemView.setOnClickListener {
            // A tap always selects the row, the selected row included: the list is single-choice.
            host.onChecked(position, true)
            // Storing the code before redrawing is what moves the check mark, since each rebind
            // compares its row against this new code.
            selectedOrgTypeCode = orgType.orgTypeCode
            notifyDataSetChanged()
        }
    }

    interface AdapterHost {
        fun onChecked(position: Int, selected: Boolean)
    }
}
