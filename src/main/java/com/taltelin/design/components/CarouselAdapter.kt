/*
 * Shows a list of externally built views as carousel items in a RecyclerView. Each new holder
 * first shows an animated shimmer placeholder. Binding replaces the placeholder with the view at
 * that position. Setting itemViewList refreshes every row, and a click on an item is passed to
 * both kinds of registered listener.
 */
package com.taltelin.design.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.taltelin.design.R

class CarouselAdapter(private val context: Context) :
    RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    private var clickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item: LinearLayout = view.findViewById(R.id.kds_carousel_recyclerView_item)
    }

    /**
     * Every assignment, including null, triggers a full notifyDataSetChanged.
     */
    var itemViewList: List<View>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.kds_carousel_item_layout, parent, false)
        val recyclerHolder = ViewHolder(view)
        // Inflated without a parent and then added to the item, so it shows until the first bind
        // clears the item.
        val shimmerView = LayoutInflater.from(context)
            .inflate(R.layout.kds_carousel_item_placeholder_layout, null, false)
        recyclerHolder.item.addView(shimmerView)
        val shimmerLayout = shimmerView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        shimmerLayout.startShimmer()
        return recyclerHolder
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount() = itemViewList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clears the shimmer placeholder or the previously bound view before attaching this
        // position's view.
        holder.item.removeAllViews()
        val itemView = itemViewList?.getOrNull(position)
        (itemView?.parent as? ViewGroup)?.removeView(itemView)
        holder.item.addView(itemView)
        holder.item.setOnClickListener {
            // Both listeners fire when both are set. The position is the one captured at bind
            // time.
            listener?.onItemClicked(position)
            clickListener?.invoke(position)
            holder.item.announceForAccessibility("Carousel Item $position is clicked")
        }
    }

    fun registerListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Stored apart from the interface listener, so registering one form does not replace the
     * other.
     */
    fun registerListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }
}
