/*
 * Shows a list button that switches between an add-to-list plus icon and a quantity badge, and
 * updates its accessibility description to match. The layout is inflated into this container on
 * construction, and both image buttons are passed to forwardClicksTo with this view as delegate.
 */
package com.taltelin.mobile.components.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.extensions.forwardClicksTo

class ProductListIconView(context: Context, attributeSet: AttributeSet) :
        ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.product_card_list_icon_view, this)

        val listIconPlus: ImageButton = this.findViewById(R.id.listIconPlus)
        listIconPlus.forwardClicksTo(delegate = this)

        val listIcon: ImageButton = this.findViewById(R.id.listIcon)
        listIcon.forwardClicksTo(delegate = this)

        // Turning off clipping lets the badge and buttons draw outside the padding and bounds.
        this.clipToPadding = false
        this.clipChildren = false
    }
    fun showAddToListIcon() {
        this.findViewById<ImageButton>(R.id.listIconPlus).visible()
        this.findViewById<TextView>(R.id.quantityBadge).invisible()
        this.findViewById<ImageButton>(R.id.listIcon).apply {
            contentDescription = context.getString(R.string.ada_common_add_to_list)
        }
    }

    /**
     * Hides the plus and shows the badge; a quantity of 3 gives the badge text "3" and a
     * description of "3" followed by the in-list string. Invisible, rather than gone, keeps each
     * view's space in the layout.
     */
    fun showListQuantityIcon(quantity: Int) {
        val inListWord: String = context.getString(R.string.ada_common_in_list)
        this.findViewById<ImageButton>(R.id.listIconPlus).invisible()
        this.findViewById<TextView>(R.id.quantityBadge).visible()
        this.findViewById<TextView>(R.id.quantityBadge).text = "$quantity"
        this.findViewById<ImageButton>(R.id.listIcon).apply {
            contentDescription = "$quantity $inListWord"
        }
    }
}
