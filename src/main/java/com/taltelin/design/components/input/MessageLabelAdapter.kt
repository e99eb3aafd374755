/*
 * Shows a list of validation messages as stacked KdsMessage rows in a RecyclerView. Each row is
 * created full width with a small top gap. Binding picks a visual position from the item's place
 * in the list and passes it, with the message, to the view holder, which copies the message fields
 * into the view and configures it as an input message.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.util.KdsMessagePosition
import com.taltelin.design.util.KdsMessageType

class MessageLabelAdapter(
    private val items: List<KdsGenericMultiValidationInput.ValidationMessage>,
    val context: Context
) : RecyclerView.Adapter<MessageLabelAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(KdsMessage(parent.context).apply {
            this.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only the top margin is set, from the kds_space_4 dimension truncated to whole
                // pixels.
                setMargins(
                    0,
                    parent.resources.getDimension(R.dimen.kds_space_4).toInt(),
                    0,
                    0
                )
            }
        })
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three items, indexes 0, 1 and 2 map to TOP, BODY and BOTTOM, and a lone item gets
        // DEFAULT; the check reads the holder's adapter position, while the item comes from the
        // bound position.
        val location = if (items.size > 1)
            when {
                holder.adapterPosition == 0 -> KdsMessagePosition.TOP
                holder.adapterPosition == items.size - 1 -> KdsMessagePosition.BOTTOM
                else -> KdsMessagePosition.BODY
            }
        else KdsMessagePosition.DEFAULT


        holder.onBindView(location, items[position])
    }

    inner class ViewHolder(itemView: KdsMessage) : RecyclerView.ViewHolder(itemView) {
        fun onBindView(
            position: KdsMessagePosition,
            message: KdsGenericMultiValidationInput.ValidationMessage
        ) {
            (itemView as? KdsMessage)?.apply {
                messageLabel = message.messageLabel
                // A missing link becomes an empty string.
                messageLink = message.messageLink.orEmpty()
                dismissible = message.messageDismissible
                configureMessage(
                    message.messageState,
                    KdsMessageType.INPUT,
                    position
                )
            }
        }
    }
}
