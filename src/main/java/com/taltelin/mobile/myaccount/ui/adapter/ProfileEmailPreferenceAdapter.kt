/*
 * Shows one switch row per email preference. Assigning userEmailPreferences redraws every row. A
 * tap on a row asks the delegate to set the opposite of that row's current selection. The adapter
 * never edits its own list, so a row only changes after a new list is assigned.
 */
package com.taltelin.mobile.myaccount.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.myaccount.databinding.ProfileEmailPreferencesRowBinding
import com.taltelin.mobile.user.domain.UserEmailPreference

class ProfileEmailPreferenceAdapter(
    private val userEmailPreferenceDelegate: ProfileEmailPreferenceDelegate
) : RecyclerView.Adapter<ProfileEmailPreferenceAdapter.ProfileEmailPreferenceViewHolder>() {

    var userEmailPreferences: List<UserEmailPreference> = emptyList()
        /**
         * Each assignment rebinds every row, even when only one preference changed.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ProfileEmailPreferenceViewHolder(
        val binding: ProfileEmailPreferencesRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileEmailPreferenceViewHolder {
        val binding =
            ProfileEmailPreferencesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileEmailPreferenceViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProfileEmailPreferenceViewHolder,
        position: Int
    ) {
        val userEmailPreference = userEmailPreferences[position]

        holder.binding.switchEmailPreferences.apply {
            text = userEmailPreference.shortDescription
            // Set on every bind so a recycled row never keeps the checked state of the item it
            // showed before.
            isChecked = userEmailPreference.selected
        }
        holder.binding.root.setOnClickListener {
            // Position and preference are captured at bind time, so a row bound with selected =
            // true sends (position, false) to the delegate.
            userEmailPreferenceDelegate.updateCheck(position, !userEmailPreference.selected)
        }
    }

    override fun getItemCount(): Int = userEmailPreferences.size

    interface ProfileEmailPreferenceDelegate {
        fun updateCheck(position: Int, selected: Boolean)
    }
}
