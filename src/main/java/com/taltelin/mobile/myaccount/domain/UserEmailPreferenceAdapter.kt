/*
 * Shows each email preference as a row with a labelled switch and passes row taps back to a
 * delegate. Rows come from the fixed list given at construction. Binding sets each row's label and
 * checked state, and tapping a row asks the delegate to flip that item.
 */
package com.taltelin.mobile.myaccount.domain

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.myaccount.databinding.ProfileSubscriptionRowBinding
import com.taltelin.mobile.user.domain.UserEmailPreference

class UserEmailPreferenceAdapter(
    private val userEmailPreferences: List<UserEmailPreference>,
    private val userEmailPreferenceDelegate: UserEmailPreferenceDelegate
)
    : RecyclerView.Adapter<UserEmailPreferenceAdapter.UserEmailPreferenceViewHolder>() {

    class UserEmailPreferenceViewHolder(
        val binding: ProfileSubscriptionRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the row position and the requested new checked state; the adapter never changes the
     * list itself.
     */
    interface UserEmailPreferenceDelegate {
        fun updateCheck(position: Int, selected: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserEmailPreferenceViewHolder {
        val binding = ProfileSubscriptionRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserEmailPreferenceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userEmailPreferences.size
    }

    override fun onBindViewHolder(holder: UserEmailPreferenceViewHolder, position: Int) {
        val userEmailPreference = userEmailPreferences[position]

        holder.binding.apply {
            subscriptionSwitch.text = userEmailPreference.shortDescription
            subscriptionSwitch.isChecked = userEmailPreference.selected

            // For example, tapping a row bound with selected true calls updateCheck(position,
            // false).
            root.setOnClickListener {
                userEmailPreferenceDelegate.updateCheck(position, !userEmailPreference.selected)
            }
        }
    }

}
