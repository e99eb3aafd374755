/*
 * Shows a list of image thumbnails in a RecyclerView, inflating one cell per item and forwarding
 * taps to an optional listener. The list and the listener can be swapped at any time, and setData
 * triggers a full rebind.
 */
package com.taltelin.design.util.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R

class KdsImageViewerAdapter : RecyclerView.Adapter<KdsImageViewHolder>() {
    var imageUriList: List<Any?>? = null
    var listener: RecyclerViewItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KdsImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.kds_image_viewer_thumb_nail_item_layout, parent, false)
        val kdsImageViewHolder = KdsImageViewHolder(itemView)
        // This is attached once per holder. The listener and layoutPosition are read at tap time,
        // so a listener set later, or a cell rebound to a new position, still reports current
        // values. The thumbnail view is passed rather than the row.
        kdsImageViewHolder.setOnClickListener { view ->
            listener?.let {
                val imageView = view?.findViewById<ImageView>(R.id.kds_image_viewer_thumb_nail)
                it.recyclerViewItemClicked(imageView!!, kdsImageViewHolder.layoutPosition)
            }
        }
        return kdsImageViewHolder
    }

    override fun getItemCount(): Int = if(imageUriList == null) 0 else imageUriList!!.size

    override fun onBindViewHolder(holder: KdsImageViewHolder, position: Int) {
        holder.populateData(imageUriList?.get(position))
    }

    fun setData(data: List<Any?>) {
        imageUriList = data
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: RecyclerViewItemClickListener) {
        this.listener = listener
    }
}
