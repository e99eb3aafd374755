/*
 * Holds the checkbox of one organization-type row. bindOrgType sets its label, while the adapter
 * sets its checked state and click handling.
 */
package com.taltelin.mobile.communityrewards.util

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.rewards.domain.OrgType

class OrgTypeCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Public so OrgFilterAdapter can set its checked state directly.
     */
    val orgTypeCheckbox: CheckBox = itemView.findViewById(R.id.org_type_checkbox)

    fun bindOrgType(orgType: OrgType) {
        orgTypeCheckbox.text = orgType.orgTypeDescription
    }
}
