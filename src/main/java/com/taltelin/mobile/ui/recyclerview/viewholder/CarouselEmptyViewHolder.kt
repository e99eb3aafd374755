package com.taltelin.mobile.ui.recyclerview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.ui.R

/**
 * A ViewHolder to display appropriate messaging when the carousel is empty.
 */
public class CarouselEmptyViewHolder(view: View) : AbstractViewHolder(
    view = view,
    isFullSpan = false
) {
    /**
     * Both lookups run once at construction, so the inflated layout must contain these ids or
     * binding fails when a view is used.
     */
    private val emptyTitle: TextView = itemView.findViewById(R.id.carousel_empty_text)
    private val emptyImage: ImageView = itemView.findViewById(R.id.empty_view_image)

    /**
     * Updates the view with appropriate image and message when the carousel is empty.
     *
     * @param image - Image to show when card is empty
     * @param message - Message to show when card is empty
     */
    public fun bindEmptyState(@DrawableRes image: Int, @StringRes message: Int) {
        // Clears full span on each rebind, since this holder passes false, so a recycled view
        // never keeps a full-span setting.
        super.bind()

        emptyImage.setImageResource(image)
        emptyTitle.setText(message)
    }

    /**
     * Updates the view with appropriate image and message when the carousel is empty.
     *
     * @param image - Image to show when card is empty
     * @param message - Message to show when card is empty
     */
    public fun bindEmptyState(@DrawableRes image: Int, message: String) {
        // Same as the resource overload, for messages already resolved to text.
        super.bind()

        emptyImage.setImageResource(image)
        emptyTitle.setText(message)
    }

    /**
     * LAYOUT_ID resource id for inflating layout.
     */
    public companion object {
        /**
         * Callers inflate this layout for this holder; the ids looked up above must exist in it.
         */
        public val LAYOUT_ID: Int = R.layout.carousel_empty_view
    }
}
