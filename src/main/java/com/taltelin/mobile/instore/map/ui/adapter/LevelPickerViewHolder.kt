/*
 * Draws one floor row of the map level picker and reports taps back by position. The constructor
 * looks up the row's views, reads the corner radius once, and gives the selection icon a fill
 * drawable. bind fills in the title, checkmark and product badge, then reshapes both the card and
 * that drawable for the row's place in the column. Taps go to MapLevelPickerListener, which the
 * adapter implements.
 */
package com.taltelin.mobile.instore.map.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R

internal class LevelPickerViewHolder(
    itemView: View,
    private val pickerListener: MapLevelPickerListener
) : RecyclerView.ViewHolder(itemView) {
    private val title = itemView.findViewById<TextView>(R.id.level_title)
    private val badge: TextView = itemView.findViewById(R.id.level_badge)
    private val card: MaterialCardView = itemView.findViewById(R.id.level_card)
    private val selectedIcon: View = itemView.findViewById(R.id.selected_icon)
    /**
     * Read once per holder and used as the radius for every rounded corner that bind sets.
     */
    private val cornerRadius =
        itemView.context.resources.getDimension(com.taltelin.mobile.instore.R.dimen.kds_radius_8)
    /**
     * One drawable per holder, kept across binds; bind only swaps its shape, so the fill color set
     * in init stays.
     */
    private val selectedShape = MaterialShapeDrawable()

    init {

        // The fill color is resolved from a theme attribute, so the icon background follows the
        // current theme.
        selectedShape.fillColor = ColorStateList.valueOf(
            itemView.context.resolveColorAttribute(com.taltelin.mobile.instore.R.attr.surfaceAction)
        )
        // adapterPosition is read at click time, not at bind time, so it tracks moves. It can be
        // NO_POSITION, in which case the click is ignored.
        itemView.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) pickerListener.onLevelSelected(position)
        }
    }

    fun bind(data: MapLevelConfig, cardCornerPosition: CardCorners) {

        title.text = data.title
        selectedIcon.isVisible = data.selected
        // The badge is hidden for a zero or negative count, but its text is still set on every
        // bind.
        badge.isVisible = data.productCount > 0
        badge.text = data.productCount.toString()

        // cardShape starts from the card's current model, so only its corners change below;
        // vectorShape starts from a fresh default model, so corners not set below keep that
        // model's values.
        val cardShape = card.shapeAppearanceModel.toBuilder()
        val vectorShape = ShapeAppearanceModel().toBuilder()

        when (cardCornerPosition) {
            CardCorners.TOP -> {
                // top corners rounded, zeroing bottom corners due to reuse case
                cardShape.apply {
                    setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                    setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                }

                // Only the left-hand corners of the icon shape follow the card; its right corners
                // keep the default model's values.
                vectorShape.apply {
                    setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                }
            }
            CardCorners.BOTTOM -> {
                // bottom corners rounded, zeroing out rounded corners from top due to reuse case
                cardShape.apply {
                    setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                    setTopRightCorner(CornerFamily.ROUNDED, 0f)
                    setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                }
                vectorShape.apply {
                    setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                    setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                }
            }
            CardCorners.NONE -> {
                // no corners rounded
                cardShape.apply {
                    setAllCorners(CornerFamily.ROUNDED, 0f)
                }

                vectorShape.apply {
                    setAllCorners(CornerFamily.ROUNDED, 0f)
                }
            }
        }
        // Both shapes are freshly built on each bind, so a recycled holder never keeps the
        // previous row's corners.
        card.shapeAppearanceModel = cardShape.build()
        selectedShape.shapeAppearanceModel = vectorShape.build()
        ViewCompat.setBackground(selectedIcon, selectedShape)
    }

    /**
     * Called with the row's adapter position, never with NO_POSITION.
     */
    interface MapLevelPickerListener {
        fun onLevelSelected(adapterPosition: Int)
    }

    /*
        Simple enum used to map what corners are desired to be rounded in the card view
     */
    internal enum class CardCorners {
        TOP,
        BOTTOM,
        NONE
    }
}
