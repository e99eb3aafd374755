/*
 * Hosts a vertical RecyclerView of expandable sections driven by a MultiLevelAccordionAdapter, and
 * relays section selection from that adapter to outside listeners. The constructor inflates the
 * layout, reads two XML flags and calls initialize. initialize builds the adapter and registers
 * this view as its selection callback. accordionLevel and sectionPair forward their values to
 * whichever adapter initialize last installed. Under single selection the view keeps the chosen
 * view holder in a set and reports it through OnSelectListener and the item callback.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R

@Suppress("TooManyFunctions")
class KdsMultiLevelAccordion : LinearLayout, MultiLevelAccordionAdapter.OnSectionSelectListener {
    private var adapter: MultiLevelAccordionAdapter? = null
    private var onSelectListener: OnSelectListener? = null
    private var onItemSelectListener: ((item: String, level: Int) -> Unit)? = null
    private var singleSectionExpanded = true
    private var singleSelection = true
    /**
     * Holds the chosen view holder. Under single selection a different holder replaces the old
     * one. Reselecting the same holder still leaves one entry, because the set ignores duplicates.
     */
    private val selectedViewHolderList = HashSet<MultiLevelAccordionAdapter.ViewHolder>()

    var accordionLevel = 0
        set(accordionLevel) {
            field = accordionLevel
            adapter?.mLevel = accordionLevel
            // Dividers show only at the top level (0), so nested accordions at level 1 or deeper
            // draw without them.
            findViewById<View>(R.id.multi_level_accordion_top_divider).visibility =
                if (accordionLevel == 0) View.VISIBLE else View.GONE
            findViewById<View>(R.id.multi_level_accordion_bottom_divider).visibility =
                if (accordionLevel == 0) View.VISIBLE else View.GONE
        }

    var sectionPair: List<Pair<String, Any>> = mutableListOf()
        set(sectionPair) {
            // Copies the list so later changes to the caller's list do not reach the adapter. The
            // copy is passed on only when an adapter exists.
            field = sectionPair.toMutableList()
            adapter?.dataSet = field
        }

    private var countSubItems = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.kds_multi_level_accordion_layout, this, true)
        findViewById<RecyclerView>(R.id.rv_multi_level_accordion).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_multi_level_accordion).adapter = adapter

        val kdsFilterableAccordion = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsMultiLevelAccordion,
            0,
            0
        )

        singleSectionExpanded = kdsFilterableAccordion.getBoolean(
            R.styleable.KdsMultiLevelAccordion_singleSectionExpanded,
            true
        )

        countSubItems = kdsFilterableAccordion.getBoolean(
            R.styleable.KdsMultiLevelAccordion_countSubItems,
            false
        )
        kdsFilterableAccordion.recycle()

        // Builds the adapter from the two XML flags. singleSelection is not read from XML here, so
        // it keeps its field value of true.
        initialize(singleSectionExpanded, singleSelection, countSubItems)
    }

    private fun setAdapter(adapter: MultiLevelAccordionAdapter?) {
        this.adapter = adapter
        findViewById<RecyclerView>(R.id.rv_multi_level_accordion).adapter = this.adapter
    }

    fun initialize(singleSectionExpanded: Boolean, singleSelection: Boolean, countSubItems: Boolean) {
        this.singleSelection = singleSelection
        this.singleSectionExpanded = singleSectionExpanded

        // Replaces any existing adapter with a new one that takes the current accordionLevel. Data
        // given to sectionPair earlier is not handed to it, so sectionPair needs setting again
        // after a later initialize call.
        setAdapter(
            MultiLevelAccordionAdapter(
                context,
                singleSectionExpanded,
                singleSelection,
                countSubItems,
                accordionLevel,
                this
            )
        )
    }

    fun closeAllSection() {
        adapter?.closeAllViewHolders()
    }

    @Suppress("LabeledExpression")
    override fun onSectionSelect(viewHolder: MultiLevelAccordionAdapter.ViewHolder) {
        // The adapter calls this when a section is picked, and only single selection tracks and
        // reports. For example, picking B while A is held unchecks A's radio button if it is still
        // checked, empties the set and adds B. It then passes the set to onSelectListener and B's
        // title text and level to the item callback.
        if (singleSelection) {
            if (selectedViewHolderList.size > 0) {
                val viewHolderItem = selectedViewHolderList.first()
                if (viewHolderItem != viewHolder) {
                    // Uncheck the previously selected section
                    if (viewHolderItem.radioButton.isChecked) {
                        selectedViewHolderList.elementAt(0).radioButton.isChecked = false
                    }
                    selectedViewHolderList.clear()
                }
            }
            selectedViewHolderList.add(viewHolder)
            onSelectListener?.onSelect(selectedViewHolderList)
            onItemSelectListener?.invoke(selectedViewHolderList.first().titleText.text.toString(), selectedViewHolderList.first().currentLevel)
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.onSelectListener = listener
    }

    fun setOnItemSelectListener(listener: (String, Int) -> Unit) {
        this.onItemSelectListener = listener
    }

    fun closeInnerAccordionSections() {
        adapter?.closePrevHolder()
    }
    interface OnSelectListener {
        fun onSelect(viewholders: HashSet<MultiLevelAccordionAdapter.ViewHolder>)
    }
}
