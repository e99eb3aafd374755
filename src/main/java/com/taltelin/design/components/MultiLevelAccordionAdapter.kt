/*
 * Shows a list of titled rows, and any row whose data holds a list of sub-pairs gets a nested
 * KdsMultiLevelAccordion inside a collapsible body. Data enters through dataSet.
 * onCreateViewHolder sets up the selection control, and onBindViewHolder fills in the text, count
 * and accessibility description, builds the nested accordion and attaches the click handlers.
 * prevHolder remembers the row opened most recently, so that with singleSectionExpanded the
 * previous row is closed before another one opens. Opening and closing animate the body height and
 * rotate the chevron. Setting dataSet or mLevel clears the holder sets and rebinds every row.
 */
package com.taltelin.design.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible

/**
 * @constructor Constructor for MultiLevelAccordionAdapter
 * @param context requires Context
 * @param singleSectionExpanded  controls whether multiple sections can be open at a time
 * @param singleSelection enables single item selection by default
 * @param listener  a business logic that needs to be executed when an item is selected.
 ***/

@StabilityInferred(parameters = 0)
class MultiLevelAccordionAdapter(
    private val context: Context,
    private val singleSectionExpanded: Boolean,
    private val singleSelection: Boolean,
    private val countSubItems: Boolean,
    level: Int,
    private val listener: OnSectionSelectListener,
) : RecyclerView.Adapter<MultiLevelAccordionAdapter.ViewHolder>() {
    /**
     * In each entry, first is the row title and second may be a list of sub-pairs that becomes the
     * nested accordion. Null entries are skipped when bound.
     */
    var dataSet: List<Pair<String, Any>?>? = null
        set(value) {
            field = value
            selectedViewHolderList.clear()
            viewHolderList.clear()
            notifyDataSetChanged()
        }
    /**
     * Row last opened by a click. It is closed when another row opens if singleSectionExpanded is
     * set, and it is not reset when dataSet changes.
     */
    private var prevHolder: ViewHolder? = null
    private val expandedContentDesc: String = context.getString(R.string.kds_expanded_button)
    private val collapsedContentDesc: String = context.getString(R.string.kds_collapsed_button)
    private val subItemDescription: String = context.getString(R.string.multilevel_accordion_subitems)
    val selectedViewHolderList = HashSet<ViewHolder>()
    /**
     * Holds every holder that has been created or bound, and closeAllViewHolders walks it. Because
     * it is a HashSet, adding the same holder on each bind keeps a single entry.
     */
    val viewHolderList = HashSet<ViewHolder>()
    /**
     * Nesting depth of this adapter. New holders copy it, and nested accordions are built only
     * while it is in 0..4.
     */
    var mLevel: Int = level
        set(value) {
            field = value
            selectedViewHolderList.clear()
            viewHolderList.clear()
            notifyDataSetChanged()
        }

    init {
        selectedViewHolderList.clear()
        viewHolderList.clear()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var currentLevel: Int = 0
        val checkBox: CheckBox = view.findViewById(R.id.multi_level_accordion_checkbox)
        val radioButton: RadioButton = view.findViewById(R.id.multi_level_accordion_radiobutton)
        val titleText: TextView = view.findViewById(R.id.accordion_header_tv)
        val sectionView: FrameLayout = view.findViewById(R.id.multi_accordion_body_layout)
        val chevronView: ImageView = view.findViewById(R.id.expand_accordion_iv)
        val countTv: TextView = view.findViewById(R.id.count_tv)
        var dataSetSize: Int = 0
        var expandStatus = collapsedContentDesc
        /**
         * The setter rebuilds the content description from the title, status, sub-item count and
         * expandStatus. For title "Fruits", status "Selected" and 3 sub-items it gives
         * "FruitsSelected, radio button, 3" followed by subItemDescription and expandStatus.
         */
        var status = "Unselected"
            set(value) {
                field = value
                itemView.contentDescription = titleText.text.toString() + status + ", radio button, ${dataSetSize}$subItemDescription$expandStatus"
            }
        var isAccordionExpanded = false
            set(value) {
                // Only expandStatus changes here. The content description is refreshed later, when
                // status is set or when open or close rebuilds it.
                field = value
                expandStatus = if (value) expandedContentDesc else collapsedContentDesc
            }
        var innerAccordion: KdsMultiLevelAccordion? = null
        /**
         * Enables or disables both selection controls, whichever one is visible.
         */
        var enabled: Boolean = true
            set(value) {
                field = value
                if (value) {
                    radioButton.enable()
                    checkBox.enable()
                } else {
                    radioButton.disable()
                    checkBox.disable()
                }
            }
        val divider: View = view.findViewById(R.id.accordion_bottom_divider)
        val topDivider: View = view.findViewById(R.id.accordion_top_divider)

        /**
         * Marks the row collapsed and calls closeAllSection on the nested accordion, without
         * animating this row's own body or chevron.
         */
        fun closeInnerAccordion() {
            isAccordionExpanded = false
            innerAccordion?.closeAllSection()
        }

        /**
         * openHolderSection opens inner accordion section present in the given position
         */
        fun openHolderSection() {
            // The flag is set first so that the description built at the end reads as expanded.
            // fillAfter keeps the chevron in its rotated pose after the animation ends.
            isAccordionExpanded = true
            itemView.requestFocus()
            expand(sectionView)
            topDivider.visible()
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.rotate_chevron_clockwise_to_top)
            animation.fillAfter = true
            chevronView.startAnimation(animation)
            itemView.contentDescription = titleText.text.toString() + status + ", radio button, ${dataSetSize}$subItemDescription" + (if (isAccordionExpanded) expandedContentDesc else collapsedContentDesc)
        }

        /**
         * closeHolderSection close inner accordion section present in the given position
         */
        fun closeHolderSection() {
            // The nested accordion is closed first, then the chevron rotates back and the body
            // collapses. The top divider is hidden only when the collapse animation ends.
            this.closeInnerAccordion()
            closeAnimation(this)
            isAccordionExpanded = false
            collapse(sectionView, topDivider)
            itemView.contentDescription = titleText.text.toString() + status + ", radio button, ${dataSetSize}$subItemDescription" + (if (isAccordionExpanded) expandedContentDesc else collapsedContentDesc)
        }
    }


    interface OnSectionSelectListener {
        fun onSectionSelect(viewHolder: ViewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.kds_multilevel_accordion_section, parent, false)
        val holder = ViewHolder(view)
        holder.currentLevel = mLevel
        if (singleSelection) {
            holder.radioButton.visible()
            holder.checkBox.invisible()
            // When the radio becomes checked, a collapsed row with children opens through its
            // click handler. A collapsed row without children closes the previously opened row if
            // singleSectionExpanded is set. An already expanded row asks its nested accordion to
            // close its inner sections. In every checked case the listener is then told.
            // Unchecking, including the reset in onBindViewHolder, only sets status.
            holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    holder.status = "Selected"
                    if (!holder.isAccordionExpanded) {
                        if (holder.innerAccordion != null) {
                            // This runs the click handler set in onBindViewHolder. Since the radio
                            // is already checked, the handler takes its open path.
                            holder.itemView.callOnClick()
                        } else if (singleSectionExpanded) {
                            prevHolder?.closeHolderSection()
                            prevHolder = null
                        }
                    } else {
                        holder.innerAccordion?.closeInnerAccordionSections()
                    }
                    listener.onSectionSelect(holder)
                } else holder.status = "Unselected"
            }
        } else {
            // No checked listener is attached to the checkbox here, so checkbox changes do not
            // reach the listener through this adapter.
            holder.radioButton.invisible()
            holder.checkBox.visible()
        }
        viewHolderList.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the entry or its title is null, the bind stops here and the holder keeps its earlier
        // content.
        val title = dataSet?.get(position)?.first ?: return
        viewHolderList.add(holder)
        holder.enabled = enabled
        // A recycled holder may still be checked from an earlier position; unchecking the radio
        // button also resets its status.
        holder.radioButton.isChecked = false
        holder.checkBox.isChecked = false
        holder.expandStatus = if (holder.isAccordionExpanded) expandedContentDesc else collapsedContentDesc
        val subMap = mutableListOf<Pair<String, Any>>()
        var subMapSize = 0
        holder.dataSetSize = 0
        holder.chevronView.gone()
        (dataSet?.get(position)?.second as? List<Pair<String, Any>?>)?.let { dataList ->
            if (dataList.size > 0) {
                subMapSize = dataList.size
                subMap.addAll((dataList.filterIsInstance<Pair<String, Any>>()))
                if (subMap.size > 0) {
                    holder.dataSetSize = dataList.size
                    holder.chevronView.visible()
                } else {
                    subMapSize = 0
                }
            }
        }
        holder.itemView.contentDescription = title + holder.status + ", radio button, ${subMapSize}$subItemDescription" + holder.expandStatus
        holder.titleText.text = title
        // The count label appears only when countSubItems is set and there is at least one
        // sub-item, formatted through the parentheses string resource.
        if (subMapSize > 0 && countSubItems) {
            holder.countTv.text = holder.itemView.context.resources.getString(
                R.string.multi_level_accordion_parentheses,
                subMapSize
            )
            holder.countTv.visible()
        } else {
            holder.countTv.gone()
        }
        val params = holder.checkBox.layoutParams as ViewGroup.MarginLayoutParams
        holder.checkBox.layoutParams = params
        // A recycled holder left expanded from an earlier position is closed, with animation,
        // before its body is rebuilt.
        if (holder.isAccordionExpanded) {
            holder.closeHolderSection()
        }
        // The nested accordion is rebuilt on every bind and only while mLevel is in 0..4. Each
        // child gets mLevel + 1, so nesting stops after level 5.
        holder.innerAccordion = null
        holder.sectionView.removeAllViews()
        if (holder.innerAccordion == null && (mLevel >= 0 && mLevel < 5)) {
            // Element is added in view
            if (subMap.size > 0) {
                // The nested accordion gets the same three flags and level mLevel + 1, and starts
                // collapsed with its body and top divider hidden. In single-selection mode its
                // selection is forwarded as the first holder in the reported set.
                val accordion = KdsMultiLevelAccordion(context)
                accordion.initialize(
                    singleSectionExpanded, singleSelection, countSubItems
                )
                accordion.setOnSelectListener(object : KdsMultiLevelAccordion.OnSelectListener {
                    override fun onSelect(viewholders: HashSet<ViewHolder>) {
                        if (singleSelection) {
                            listener.onSectionSelect(viewholders.first())
                        }
                    }

                })
                holder.sectionView.removeAllViews()
                holder.sectionView.addView(accordion)
                holder.innerAccordion = accordion
                accordion.sectionPair = subMap
                accordion.accordionLevel = mLevel + 1
                holder.isAccordionExpanded = false
                holder.sectionView.gone()
                holder.topDivider.gone()
                // If the radio is unchecked, a click only checks it, and the radio listener then
                // calls this handler again to open the row. If it is checked, a collapsed row
                // closes the previous one when singleSectionExpanded is set, becomes prevHolder
                // and opens. An expanded row closes and, under single expansion, clears
                // prevHolder.
                holder.itemView.setOnClickListener {
                    if (holder.radioButton.isChecked) {
                        if (!holder.isAccordionExpanded) {
                            if (prevHolder != null) {
                                if (singleSectionExpanded && prevHolder != null) {
                                    prevHolder?.closeHolderSection()
                                }
                            }
                            prevHolder = holder
                            holder.openHolderSection()
                        } else {
                            holder.closeHolderSection()
                            if (singleSectionExpanded) {
                                prevHolder = null
                            }
                        }
                        holder.itemView.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        )
                    } else {
                        holder.radioButton.isChecked = true
                    }
                }
            } else {
                // A leaf row has no body to open, so a click announces "Select" and checks the
                // radio, which triggers the selection listener. When mLevel is outside 0..4, no
                // click handler is set during this bind.
                holder.itemView.setOnClickListener {
                    holder.itemView.announceForAccessibility("Select")
                    holder.radioButton.isChecked = true
                }
            }
        }
        // Every row shows its bottom divider except the last one, which hides both dividers.
        holder.divider.visible()
        dataSet?.size?.let {
            if (position + 1 == it) {
                holder.topDivider.gone()
                holder.divider.gone()
            }
        }
    }

    override fun getItemCount() = dataSet?.size ?: 0

    /**
     * Rebinding every row pushes this value onto each holder in onBindViewHolder.
     */
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The reference is cleared only under single expansion. Otherwise the same row stays in
     * prevHolder and may be closed again later.
     */
    fun closePrevHolder() {
        this.prevHolder?.closeHolderSection()
        if (singleSectionExpanded) {
            this.prevHolder = null
        }
    }

    /**
     * Closes each tracked holder that is expanded, whether or not it is on screen.
     */
    fun closeAllViewHolders() {
        for (viewHolder in viewHolderList) {
            if (viewHolder.isAccordionExpanded) {
                viewHolder.closeHolderSection()
            }
        }
    }

    /**
     * closeAnimation sets the chevron animation controller to default
     */
    private fun closeAnimation(holder: ViewHolder?) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_chevron_anticlockwise_to_down)
        animation.fillAfter = true
        holder?.let { it.chevronView.startAnimation(animation) }
    }

    /**
     * Measures the view at the parent's exact width with unbounded height to get its natural
     * height. It then starts the view at 1 px and grows it in proportion to the animation time. At
     * the end the height switches to WRAP_CONTENT, so later content changes can still resize the
     * body.
     */
    private fun expand(v: View) {
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            (v.parent as View).width, View.MeasureSpec.EXACTLY
        )
        val wrapContentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 1
        v.visible()
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }


    private fun collapse(v: View, goneView: View) {
        // Starts from the view's last measured height and shrinks it linearly. On the final frame
        // the view is hidden rather than set to height 0, so its layout height keeps the last
        // intermediate value until expand sets it again.
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.gone()
                } else {
                    val resizeHeight = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.layoutParams.height = resizeHeight
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                goneView.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }
}
