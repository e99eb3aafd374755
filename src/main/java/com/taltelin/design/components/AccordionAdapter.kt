/*
 * Shows a list of titled sections in a RecyclerView, each holding a caller-supplied body view that
 * opens and closes with a height animation and a rotating chevron. On each bind, the body view is
 * moved into the row's frame and the row starts collapsed. A click on a row reports the position
 * and its state before the click to the registered callback, then toggles the row. The prevHolder
 * field remembers the last opened row, so that in single-section mode opening a row first closes
 * that one. The expand and collapse helpers size their animation length from the section height.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible

internal class AccordionAdapter(
    sectionList: List<Pair<String, View>>,
    private val context: Context,
    private val singleSectionExpanded: Boolean,
    private val shouldShowBorder: Boolean = true,
    private val boldHeader: Boolean = false
) : RecyclerView.Adapter<AccordionAdapter.ViewHolder>() {
    /**
     * Assigning a new list only stores it and does not notify the adapter, so rows stay as they
     * are until a notify call or a new layout pass.
     */
    var sectionList = sectionList
        set(value) {
            field = value
        }

    /**
     * Receives the clicked position and whether that section was expanded before the click.
     */
    private var callback: ((Int, Boolean) -> Unit)? = null
    /**
     * Holds the last row opened by a click. A row's own closing click clears it; in single-section
     * mode it is the row closed when another opens.
     */
    private var prevHolder: ViewHolder? = null

    inner class ViewHolder(
        view: View,
        shouldShowBorder: Boolean
    ) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.accordion_header_tv)
        val sectionView: FrameLayout = view.findViewById(R.id.accordion_body_layout)
        val chevronView: ImageView = view.findViewById(R.id.expand_accordion_iv)
        private val accordionBottomDivider: View = view.findViewById(R.id.accordion_bottom_divider)

        /**
         * Reset to false on every bind, since a recycled holder may still carry the state of its
         * previous row.
         */
        var isAccordionExpanded = false
        /**
         * Marks the row open before starting the animation, so a quick second click already takes
         * the closing branch. fillAfter keeps the chevron in its rotated position after the
         * animation ends.
         */
        internal fun openHolderSection() {
            isAccordionExpanded = true
            itemView.requestFocus()
            expand(sectionView)
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.rotate_chevron_clockwise_to_top)
            animation.fillAfter = true
            chevronView.startAnimation(animation)
        }

        /**
         * Starts the chevron rotation and the height collapse together, then updates the spoken
         * description to the collapsed wording.
         */
        internal fun closeHolderSection() {
            closeAnimation(this)
            isAccordionExpanded = false
            collapse(sectionView)
            titleText.contentDescription = "${titleText.text}${context.getString(R.string.kds_collapsed_button)}"
            titleText.announceForAccessibility(titleText.contentDescription)
        }

        init {
            chevronView.setColorFilter(chevronView.context.resolveColorAttribute(R.attr.inkDefault))
            accordionBottomDivider.visibility = when (shouldShowBorder) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.kds_accordion_section, parent, false)
        return ViewHolder(view, shouldShowBorder)
    }

    /**
     * A View can have only one parent, so the body view is first detached from wherever it sits
     * (for example, another recycled row); addView would otherwise throw IllegalStateException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val collapsedText = context.getString(R.string.kds_collapsed_button)
        holder.titleText.text = sectionList[position].first
        holder.titleText.contentDescription = "${holder.titleText.text}$collapsedText"
        holder.sectionView.removeAllViews()
        val bodyView = sectionList[holder.adapterPosition].second
        (bodyView.parent as? ViewGroup)?.removeView(bodyView)
        holder.sectionView.addView(bodyView)
        holder.sectionView.gone()
        holder.isAccordionExpanded = false
        when (boldHeader) {
            true -> holder.titleText.typeface = Typeface.DEFAULT_BOLD
            else -> null
        }
        holder.itemView.setOnClickListener {
            // The callback runs before any state change, so its Boolean is the expanded state
            // before the click.
            callback?.invoke(position, holder.isAccordionExpanded)
            if (!holder.isAccordionExpanded) {
                // With singleSectionExpanded false, earlier rows stay open, but prevHolder still
                // moves to the newest one.
                if (prevHolder != null && singleSectionExpanded) prevHolder?.closeHolderSection()
                prevHolder = holder
                holder.openHolderSection()
                val expandedText = context.getString(R.string.kds_expanded_button)
                holder.titleText.contentDescription = "${holder.titleText.text}$expandedText"
                holder.titleText.announceForAccessibility(holder.titleText.contentDescription)
            } else {
                holder.closeHolderSection()
                prevHolder = null
            }
        }
        holder.titleText.announceForAccessibility(holder.titleText.contentDescription)
    }

    override fun getItemCount(): Int = sectionList.size

    fun registerCallback(callback: ((Int, Boolean) -> Unit)?) {
        this.callback = callback
    }

    private fun closeAnimation(holder: ViewHolder?) {
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.rotate_chevron_anticlockwise_to_down)
        animation.fillAfter = true
        holder?.chevronView?.startAnimation(animation)
    }

    /**
     * Measures the body at exactly the parent's width with an unconstrained height to learn its
     * natural height. It then grows from 1px to that height.
     */
    private fun expand(v: View) {
        val matchParentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        v.layoutParams.height = 1
        v.visible()
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the final frame the height becomes WRAP_CONTENT instead of the fixed pixel
                // value, so later changes in the body's content can still resize it.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        // For example, a 300px body at density 2.0 is 150dp, so it takes 150 ms.
        v.startAnimation(animation)
    }

    /**
     * Shrinks linearly from the current measured height and hides the view on the last frame. A
     * 200px section at density 2.0 is 100px tall at interpolatedTime 0.5 and lasts 100 ms.
     */
    private fun collapse(v: View) {
        val initialHeight = v.measuredHeight
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.gone()
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(animation)
    }
}
