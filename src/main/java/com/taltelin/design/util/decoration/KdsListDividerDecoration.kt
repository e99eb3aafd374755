/*
 * Draws a translucent divider along the bottom edge of each attached RecyclerView row. The left
 * edge of each divider is indented by an amount chosen from that row's adapter view type. The
 * drawable and both insets are resolved once from the Context and reused on every frame.
 */
package com.taltelin.design.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R

@StabilityInferred(parameters = 0)
public open class KdsListDividerDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    val primaryDivider: Drawable? = context.getDrawable(R.drawable.kds_divider_primary)
    private val paddingStartWithoutIcon: Int = context.resources.getDimensionPixelSize(R.dimen.kds_size_8)
    private val paddingStartWithIcon: Int = context.resources.getDimensionPixelSize(R.dimen.kds_space_64)

    /**
     * Runs after the rows are drawn, so the dividers sit on top of the row content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val childViewHolder = parent.getChildAdapterPosition(child)
                val viewType = parent.adapter?.getItemViewType(childViewHolder)

                // View type 0 gets the kds_space_64 inset and type 1 gets the kds_size_8 inset.
                // Any other type, or a null adapter, gets no inset.
                val startPadding = when (viewType) {
                    0 -> paddingStartWithIcon
                    1 -> paddingStartWithoutIcon
                    else -> 0
                }

                primaryDivider?.let {
                    it.setBounds(
                        child.paddingLeft + startPadding, child.bottom, c.width, child.bottom + it.intrinsicHeight
                    )
                    // 255 * 0.2 gives 51, which is about a fifth of full opacity.
                    it.alpha = (255 * 0.2f).toInt()
                    it.draw(c)
                }
            }
        }
    }
}
