/*
 * Shows a list of titled, expandable sections in a RecyclerView backed by an AccordionAdapter.
 * updateAccordion builds a new adapter from the current sections, flags and callback and attaches
 * it, and the singleSectionExpanded, boldHeader and callback setters all call it. The expand,
 * collapse and click helpers wait for the RecyclerView's next layout pass through a one-shot
 * layout listener, then tap the section's item view, so the item's own click handling does the
 * toggling.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R
import kotlin.Pair

class KdsAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Format: Pair first field title, second the view to be used in the item expand section.
     */
    //This is for setting up initial whole accordion
    var sectionPair: List<Pair<String, View>> = mutableListOf()
        set(value) {
            // The field keeps a mutable copy, while the existing adapter receives the list exactly
            // as passed in; no new adapter is built here.
            field = value.toMutableList()
            accordionAdapter?.sectionList = value
            accordionAdapter?.notifyDataSetChanged()
        }
    /**
     * Replaced, not reused, on every updateAccordion call, so it always reflects the flags and
     * callback in force at that moment.
     */
    private var accordionAdapter: AccordionAdapter? = null
    //If is true, only one section can be expanded at a time, other sections will be closed
    var singleSectionExpanded = false
        set(value) {
            field = value
            updateAccordion()
        }

    // Show border between section only if is true
    var shouldShowBorder = true

    /**
     * Changing shouldShowBorder alone does not rebuild the adapter; it takes effect at the next
     * updateAccordion, which this setter triggers during init right after the border attribute is
     * read.
     */
    private var boldHeader = false
        set(value) {
            field = value
            updateAccordion()
        }

    init {
        inflate(context, R.layout.kds_accordion_layout, this)
        val accordion = findViewById<RecyclerView>(R.id.rv_accordion)
        val layoutManager = LinearLayoutManager(context)
        accordion.setLayoutManager(layoutManager)
        // Builds an adapter with default flags so one exists before attributes are read; setting
        // singleSectionExpanded and boldHeader below rebuilds it twice more.
        updateAccordion()

        val styleable = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsAccordion,
            0, 0
        )

        singleSectionExpanded = styleable.getBoolean(R.styleable.KdsAccordion_singleSectionExpanded, false)
        shouldShowBorder = styleable.getBoolean(R.styleable.KdsAccordion_shouldShowBorder, true)
        boldHeader = styleable.getBoolean(R.styleable.KdsAccordion_boldHeader, false)
        styleable.recycle()
    }

    /**
     * Positions outside 0 until sectionPair.size are ignored; for the rest, the tap waits for the
     * next layout and is skipped if no view holder is bound at that position then.
     */
    fun performSectionClick(pos: Int) {
        if (pos <= -1 || pos >= sectionPair.size)
            return
        val accordion = findViewById<RecyclerView>(R.id.rv_accordion)
        accordion.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself first makes each call act on one layout pass only.
                view.removeOnLayoutChangeListener(this)
                val vh = accordion.findViewHolderForAdapterPosition(pos)
                vh?.itemView?.performClick()
            }
        })
    }

    /**
     * Taps only when the section is currently collapsed, so calling this on an expanded section
     * leaves it open instead of toggling it closed.
     */
    fun expandSection(pos: Int) {
        if (pos <= -1 || pos >= sectionPair.size)
            return
        val accordion = findViewById<RecyclerView>(R.id.rv_accordion)
        accordion.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                val vh = accordion.findViewHolderForAdapterPosition(pos)
                val accordionVh = vh as? AccordionAdapter.ViewHolder
                if (accordionVh != null && !accordionVh.isAccordionExpanded) {
                    accordionVh.itemView.performClick()
                }

            }
        })
    }

    /**
     * Mirror of expandSection: taps only when the section is currently expanded.
     */
    fun collapseSection(pos: Int) {
        if (pos <= -1 || pos >= sectionPair.size)
            return
        val accordion = findViewById<RecyclerView>(R.id.rv_accordion)
        accordion.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                val vh = accordion.findViewHolderForAdapterPosition(pos)
                val accordionVh = vh as? AccordionAdapter.ViewHolder
                if (accordionVh != null && accordionVh.isAccordionExpanded) {
                    accordionVh.itemView.performClick()
                }

            }
        })
    }

    /**
     * Reads state synchronously from the bound view holder, so it throws both for out-of-range
     * positions and when no holder is bound at pos, for example before the first layout or after
     * the item scrolls off.
     */
    @Throws(Exception::class)
    fun isSectionExpanded(pos: Int): Boolean {
        if (pos <= -1 || pos >= sectionPair.size)
            throw Exception("Input out of adapter size")
        val vh = findViewById<RecyclerView>(R.id.rv_accordion)
            .findViewHolderForAdapterPosition(pos)
        val accordionVh = vh as? AccordionAdapter.ViewHolder
        return accordionVh?.isAccordionExpanded ?: throw Exception("Input out of adapter size")
    }

    private fun updateAccordion() {
        accordionAdapter = AccordionAdapter(
            sectionPair,
            context,
            singleSectionExpanded,
            shouldShowBorder,
            boldHeader
        )
        accordionAdapter?.registerCallback(callback)
        val accordion = findViewById<RecyclerView>(R.id.rv_accordion)
        accordion.adapter = accordionAdapter
        accordionAdapter?.notifyDataSetChanged()
    }

    /**
     * Held here so every adapter rebuilt by updateAccordion is given the same callback.
     */
    private var callback: ((pos: Int, expanded: Boolean) -> Unit)? = null

    /**
     * Rebuilds the adapter because the callback is only handed over when an adapter is created.
     */
    fun registerCallback(callback: (pos: Int, expanded: Boolean) -> Unit) {
        this.callback = callback
        updateAccordion()
    }

    fun unregisterCallback() {
        this.callback = null
        updateAccordion()
    }
}
