package com.taltelin.mobile.googleonmyway.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.googleonmyway.view.databinding.GoogleOnMyWayViewHolderBinding

/**
 * View holder for Google On My Way Experience.
 */
class GoogleOnMyWayViewHolder(val binding: GoogleOnMyWayViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the view and the data with the user interaction.
     */
    fun bind(host: GoogleOnMyWayCard.Host) {
        // The root view is treated as a GoogleOnMyWayCard, and bind always uses the default
        // non-check-in label.
        binding.root.bind(host)
    }

    companion object {
        /**
         * Inflates the xml card view.
         */
        fun create(parent: ViewGroup): GoogleOnMyWayViewHolder {
            // Passing false leaves attaching to RecyclerView, while the parent still supplies
            // layout params.
            return GoogleOnMyWayViewHolder(
                GoogleOnMyWayViewHolderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
        }
    }
}
