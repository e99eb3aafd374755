/*
 * Fills one instruction row by setting its icon, then showing either plain text or text with a
 * tappable phrase. The phrase is turned into a link with KdsLink, and tapping it calls the host's
 * navigateTo. The icon and text views are looked up once, when the holder is built, and reused on
 * every bind.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsLink
import com.taltelin.mobile.R

/**
 * View holder class used to bind the views in the RecyclerView
 */
class InstructionsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    private val icon: ImageView = itemView.findViewById(R.id.instruction_icon)
    private val text: TextView = itemView.findViewById(R.id.instruction_text)

    fun bind(
        instructionDetails: OrderCompleteViewModel.InstructionDetails,
        host: InstructionsAdapter.InstructionsAdapterHost
    ) {
        icon.setImageResource(instructionDetails.iconId)
        // A link is only built when the link text is not blank and a destination is present. In
        // every other case, including empty link text, the plain text is shown.
        if (instructionDetails.linkText != null &&
            instructionDetails.linkText.isNotBlank() &&
            instructionDetails.linkTo != null
        ) {
            val string = instructionDetails.text
            val linkTxt = instructionDetails.linkText
            // Case-insensitive search, so link text "Track Order" still matches "track order" in
            // the body. If absent, start is -1 and the plain text is shown instead.
            val start = string.asString(itemView.context).indexOf(linkTxt, 0, ignoreCase = true)
            if (start < 0) {
                text.text = string.asString(itemView.context)
                return
            }
            // For example, with the body "Tap Track order now" and link text "Track order", start
            // is 4 and end is 4 + 11 = 15. Only the first match gets the link.
            val end = start + linkTxt.length
            val link = KdsLink(
                text,
                string.asString(itemView.context),
                start,
                end
            ).makeLink()
            // The listener captures this bind's link text and destination, so a tap reports the
            // item bound at that moment.
            link.registerListener(object : KdsLink.LinkClickListener {
                override fun onClick() {
                    // linkTo is known to be non-null here because of the check above.
                    host.navigateTo(linkTxt, instructionDetails.linkTo)
                }
            })
        } else {
            text.text = instructionDetails.text.asString(itemView.context)
        }
    }
}
