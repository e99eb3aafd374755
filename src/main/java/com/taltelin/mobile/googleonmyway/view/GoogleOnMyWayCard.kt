package com.taltelin.mobile.googleonmyway.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltelin.mobile.googleonmyway.view.databinding.GoogleOnMyWayCardBinding

class GoogleOnMyWayCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: GoogleOnMyWayCardBinding

    init {
        // Attaching to this frame at inflation makes the inflated layout the card's only child,
        // held for the card's lifetime.
        binding = GoogleOnMyWayCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Responsible for binding the card view with the view.
     * Parameters:
     * host - handling the user interaction.
     * fromCheckIn - checking if the card view is loaded for check-in status.
     */
    fun bind(host: Host, fromCheckIn: Boolean = false) {
        // The label only changes text; the click always goes to the same host callback whichever
        // label is shown.
        if (fromCheckIn) {
            binding.onMyWayAction.setText(R.string.google_pickup_action_check_in)
        } else {
            binding.onMyWayAction.setText(R.string.google_pickup_action)
        }
        // Each bind replaces the previous listener, so a recycled card only calls the latest host.
        binding.onMyWayAction.setOnClickListener { host.onGoogleOnMyWayLinkClicked() }
    }

    /**
     * Describes the responsibilities of the host of the Google On My Way card.
     */
    interface Host {
        /**
         * Called when the on-my-way action is clicked.
         */
        fun onGoogleOnMyWayLinkClicked()
    }
}
