/*
 * Filters the topics once at construction and indexes every position into the filtered list. For
 * example, with five topics where the second is hidden, there are four rows and row 1 shows the
 * third topic. Each row is a single TextView carrying the topic's icon and title, and a tap
 * reports its topic to the listener.
 */
package com.taltelin.mobile.menu.faq

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.menu.faq.domain.FaqListTopic

/**
 * The FAQ topics, each a row with its icon and title; a topic whose visibility policy says hidden
 * is left out. A tap goes to [FaqListClickListener.onFaqClicked].
 */
class FaqListAdapter(
    topics: List<FaqListTopic>,
    private val listener: FaqListClickListener
) : RecyclerView.Adapter<FaqListAdapter.TopicViewHolder>() {

    /**
     * A topic with no policy is shown; otherwise its visible flag decides. Policies that change
     * later are not applied.
     */
    private val shownTopics = topics.filter { it.visibilityPolicy?.visible ?: true }

    interface FaqListClickListener {
        fun onFaqClicked(topic: FaqListTopic)
    }

    /**
     * The TextView is the whole row.
     */
    class TopicViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
        }
        return TopicViewHolder(row)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = shownTopics[position]
        holder.title.setText(topic.title)
        // Icon at the start side: left in left-to-right layouts, right in right-to-left ones.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(topic.leftDrawable, 0, 0, 0)
        // Set on every bind, so a recycled row reports the topic it now shows.
        holder.title.setOnClickListener { listener.onFaqClicked(topic) }
    }

    override fun getItemCount(): Int = shownTopics.size
}
