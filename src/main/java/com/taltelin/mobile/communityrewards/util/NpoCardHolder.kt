/*
 * Holds the views of one organization card and fills them from an Npo. All views are looked up
 * once, when the holder is created. bindNpo then toggles them so an enrolled card shows the badge
 * icon, badge text and unenroll button and hides enroll, and the reverse otherwise. It also writes
 * the name and address text. The two buttons are public so the adapter can attach click listeners
 * after binding.
 */
package com.taltelin.mobile.communityrewards.util

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.rewards.domain.Npo

class NpoCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val organizationName: TextView = itemView.findViewById(R.id.organization_name)
    private val streetAddress: TextView = itemView.findViewById(R.id.npo_street_address)
    private val cityStateZip: TextView = itemView.findViewById(R.id.city_state_zip)
    private val enrolledSubIcon: ImageView = itemView.findViewById(R.id.enrolled_sub_icon)
    private val enrolledSubText: TextView = itemView.findViewById(R.id.enrolled_sub_text)
    val unEnrollButton: Button = itemView.findViewById(R.id.unenroll_npo_btn)
    val enrollButton: Button = itemView.findViewById(R.id.enroll_npo_btn)

    /**
     * Silences the lint warning about text built in code, which the city line below produces.
     */
    @SuppressLint("SetTextI18n")
    fun bindNpo(npo: Npo, isEnrolled: Boolean) {
        enrolledSubIcon.visibility = if (isEnrolled) View.VISIBLE else View.GONE
        enrolledSubText.visibility = if (isEnrolled) View.VISIBLE else View.GONE
        unEnrollButton.visibility = if (isEnrolled) View.VISIBLE else View.GONE
        enrollButton.visibility = if (isEnrolled) View.GONE else View.VISIBLE
        organizationName.text = npo.name
        streetAddress.text = npo.streetAddress
        // Joins the parts into one line: city Riverton, state OR and zip 97000 give "Riverton, OR
        // 97000".
        cityStateZip.text = "${npo.city}, ${npo.state} ${npo.zipCode}"
    }
}
